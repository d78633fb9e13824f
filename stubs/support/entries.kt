// Stand-in for the entries package that app.support.KotlinUtilsKt imports (no registry serves it under
// that name): only the members KotlinUtilsKt calls.
package entries

data class EntryState(val disabled: Boolean?, val removed: Boolean)
