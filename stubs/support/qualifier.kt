// Stand-in for the qualifier package that app.support.KotlinUtilsKt imports (no registry serves it under
// that name): only the members KotlinUtilsKt calls.
package qualifier

class Qualifier(private val name: String) {
    fun getValue() = name

    override fun toString() = name
}
