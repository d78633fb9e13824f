// Stand-in for the captured package that app.support.KotlinUtilsKt imports (no registry serves it under
// that name): only the members KotlinUtilsKt calls.
package captured

import types.Substitution
import types.Type
import types.TypeAttributes
import types.TypeProjection

class CapturedTypeConstructor(val projection: TypeProjection)

class CapturedType(
    val projection: TypeProjection,
    val constructor: CapturedTypeConstructor,
    val isMarkedNullable: Boolean,
    val attributes: TypeAttributes
) : Type

class CapturingSubstitution(val delegate: Substitution, val needApproximation: Boolean) : Substitution
