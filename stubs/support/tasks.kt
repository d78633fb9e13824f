// Stand-in for the tasks package that app.support.KotlinUtilsKt imports (no registry serves it under
// that name): only the members KotlinUtilsKt calls.
package tasks

// A completed task holding its result.
class Task<T>(val result: T)

object Tasks {
    @JvmStatic
    fun <T> forResult(result: T) = Task(result)
}

fun interface Transformer<A, B> {
    fun apply(input: A?): Task<B>
}
