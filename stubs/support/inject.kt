// Stand-in for the inject package that app.support.KotlinUtilsKt imports (no registry serves it under
// that name): only the members KotlinUtilsKt calls.
package inject

fun interface Provider<T> {
    fun get(): T
}
