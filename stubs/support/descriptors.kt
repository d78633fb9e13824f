// Stand-in for the descriptors package that app.support.KotlinUtilsKt imports (no registry serves it under
// that name): only the members KotlinUtilsKt calls.
package descriptors

import types.Variance

interface KotlinType {
    fun getVariance(): Variance
}
