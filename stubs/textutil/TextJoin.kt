// Stand-in for Lottie's network-cache helpers (Lottie is served; these shrunk shapes are not), used only by
// the unreached cache parts of app.div.binding.DivBackgroundHelper.
package textutil

object TextJoin {
    @JvmStatic
    fun join(first: String, second: String): String = first + second
}
