// Stand-in for the global package that app.support.KotlinUtilsKt imports (no registry serves it under
// that name): only the members KotlinUtilsKt calls.
package global

import application.KoinApplication

// Holds the started application, null before one starts.
object GlobalContext {
    var koinApplication: KoinApplication? = null
}
