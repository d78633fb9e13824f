// Stand-in for the koin package that app.support.KotlinUtilsKt imports (no registry serves it under
// that name): only the members KotlinUtilsKt calls.
package koin

import scope.Scope

class Koin(val rootScope: Scope)
