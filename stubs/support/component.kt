// Stand-in for the component package that app.support.KotlinUtilsKt imports (no registry serves it under
// that name): only the members KotlinUtilsKt calls.
package component

import application.KoinApplication
import scope.Scope

interface KoinComponent {
    fun getKoinApplication(): KoinApplication
}

interface KoinScopeComponent {
    fun getScope(): Scope
}
