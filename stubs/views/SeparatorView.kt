// Stand-in for DivKit internals (shipped inside the unserved Yandex mobile ads SDK), called only from
// the unreached parts of app.div.binding.DivBackgroundHelper. Members are the ones that file calls.
package views

import android.content.Context
import android.view.View

open class SeparatorView(context: Context) : View(context) {
    fun setDividerColor(color: Int) {}
    fun setHorizontal(horizontal: Boolean) {}
}
