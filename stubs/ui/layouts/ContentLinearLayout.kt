// Stand-in for a DivKit linear container (unserved), built by the unreached ui.views.ViewFactory.
package ui.layouts

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class ContentLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
