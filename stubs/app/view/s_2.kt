// Stand-in for jsoup's TextNode under its shrunk name (app.view.s_2): y() is its text.
package app.view

open class s_2(private val text: String) : q_2() {
    fun y(): String = text

    companion object {
        // Whether the text built so far ends in a space.
        @JvmStatic
        fun B(sb: StringBuilder): Boolean = sb.isNotEmpty() && sb[sb.length - 1] == ' '
    }
}
