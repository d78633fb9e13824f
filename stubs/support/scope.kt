// Stand-in for the scope package that app.support.KotlinUtilsKt imports (no registry serves it under
// that name): only the members KotlinUtilsKt calls.
package scope

import kotlin.reflect.KClass
import qualifier.Qualifier

// Looks instances up by their class.
class Scope(private val instances: Map<KClass<*>, Any>) {
    /**
     * Ignores qualifier and parameters, unlike Koin, which resolves by qualifier and class.
     */
    fun get(qualifier: Qualifier?, clazz: KClass<*>, parameters: Any?): Any =
        instances[clazz] ?: throw IllegalStateException("No definition for ${clazz.java.name}")
}
