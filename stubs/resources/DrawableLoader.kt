// Stand-in for androidx.core internals (served, but these shrunk shapes are private there), used only by
// the unreached parts of app.div.binding.DivBackgroundHelper.
package resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object DrawableLoader {
    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
