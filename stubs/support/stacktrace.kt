// Stand-in for the stacktrace package that app.support.KotlinUtilsKt imports (no registry serves it under
// that name): only the members KotlinUtilsKt calls.
package stacktrace

fun interface StackTraceTrimmer {
    fun trim(stackTraceElements: Array<StackTraceElement>): Array<StackTraceElement>?
}
