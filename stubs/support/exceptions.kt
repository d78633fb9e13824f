// Stand-in for the exceptions package that app.support.KotlinUtilsKt imports (no registry serves it under
// that name): only the members KotlinUtilsKt calls.
package exceptions

class MissingContextException(message: String, val code: Int) : RuntimeException(message)
