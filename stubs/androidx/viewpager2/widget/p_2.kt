// Stand-in for ViewPager2's internals (shrunk androidx.viewpager2.widget.p_2; the served ViewPager2
// is final): the current page, s = user input enabled, d() = move to a page.
package androidx.viewpager2.widget

import android.content.Context
import android.widget.FrameLayout

class p_2(context: Context) : FrameLayout(context) {
    var currentItem = 0

    @JvmField
    var s = true

    fun d(item: Int, smoothScroll: Boolean) {
        // Unlike ViewPager2, nothing scrolls and smoothScroll is ignored.
        currentItem = item
    }
}
