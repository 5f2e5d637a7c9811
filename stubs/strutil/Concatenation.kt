// Stand-in for Lottie's network-cache helpers (Lottie is served; these shrunk shapes are not), used only by
// the unreached cache parts of app.div.binding.DivBackgroundHelper.
package strutil

object Concatenation {
    @JvmStatic
    fun concat(first: String, second: String, third: String): String = first + second + third
}
