// Stand-in for the types package that app.support.KotlinUtilsKt imports (no registry serves it under
// that name): only the members KotlinUtilsKt calls.
package types

import descriptors.KotlinType
import storage.StorageManager

enum class Variance {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}

interface Type

interface TypeProjection {
    fun getProjectionKind(): Variance

    fun isStarProjection(): Boolean

    fun getType(): Type
}

// An invariant projection of the type.
class TypeProjectionImpl(private val type: Type) : TypeProjection {
    override fun getProjectionKind() = Variance.INVARIANT

    override fun isStarProjection() = false

    override fun getType() = type
}

// A type computed on first use.
class LazyType(storageManager: StorageManager, compute: () -> Type) : Type {
    val type by lazy(compute)
}

class TypeAttributes private constructor() {
    companion object {
        val empty = TypeAttributes()
    }
}

interface Substitution

class IndexedSubstitution(
    val parameters: Array<KotlinType>,
    val arguments: Array<TypeProjection>,
    val approximateContravariantCapturedTypes: Boolean
) : Substitution
