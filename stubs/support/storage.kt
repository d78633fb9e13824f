// Stand-in for the storage package that app.support.KotlinUtilsKt imports (no registry serves it under
// that name): only the members KotlinUtilsKt calls.
package storage

interface StorageManager {
    fun prepare()
}

class LockBasedStorageManager private constructor() : StorageManager {
    // Nothing to set up when no locks are taken.
    override fun prepare() = Unit

    companion object {
        @JvmField
        val NO_LOCKS = LockBasedStorageManager()
    }
}
