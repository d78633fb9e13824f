// Stand-in for the appcompat package that app.support.KotlinUtilsKt imports (no registry serves it under
// that name): only the members KotlinUtilsKt calls.
package appcompat

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

interface HintParent {
    fun getHint(): CharSequence?
}

// Hands drawable lookups on to AppCompat.
class DrawableManager private constructor() {
    fun getDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    companion object {
        private val instance = DrawableManager()

        @JvmStatic
        fun get() = instance
    }
}
