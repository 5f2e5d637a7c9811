// Stand-in for a ViewPager PageTransformer under its shrunk name Q0.g (AppUtils implements it):
// e places a page for its scroll position.
package Q0

import android.view.View

interface g {
    fun e(view: View, position: Float)
}
