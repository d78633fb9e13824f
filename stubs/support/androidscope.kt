// Stand-in for the androidscope package that app.support.KotlinUtilsKt imports (no registry serves it under
// that name): only the members KotlinUtilsKt calls.
package androidscope

import scope.Scope

interface AndroidScopeComponent {
    fun getScope(): Scope
}
