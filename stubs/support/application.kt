// Stand-in for the application package that app.support.KotlinUtilsKt imports (no registry serves it under
// that name): only the members KotlinUtilsKt calls.
package application

import koin.Koin

class KoinApplication(val koin: Koin)
