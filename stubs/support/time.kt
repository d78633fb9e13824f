// Stand-in for the time package that app.support.KotlinUtilsKt imports (no registry serves it under
// that name): only the members KotlinUtilsKt calls.
package time

interface Clock {
    fun elapsedRealtime(): Long
}
