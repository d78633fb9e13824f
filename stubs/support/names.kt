// Stand-in for the names package that app.support.KotlinUtilsKt imports (no registry serves it under
// that name): only the members KotlinUtilsKt calls.
package names

import kotlin.reflect.KClass

object ClassNames {
    fun getFullName(kClass: KClass<*>): String = kClass.java.name
}
