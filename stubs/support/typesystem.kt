// Stand-in for the typesystem package that app.support.KotlinUtilsKt imports (no registry serves it under
// that name): only the members KotlinUtilsKt calls.
package typesystem

enum class TypeVariance {
    INV,
    IN,
    OUT
}
