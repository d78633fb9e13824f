// Stand-in for the priority package that app.support.KotlinUtilsKt imports (no registry serves it under
// that name): only the members KotlinUtilsKt calls.
package priority

enum class Priority {
    DEFAULT,
    HIGHEST,
    VERY_LOW
}
