// Stand-in for jsoup's string helper (shrunk d8.b_2): a appends text with each run of whitespace
// as one space, dropping leading whitespace when asked.
package d8

object b_2 {
    @JvmStatic
    fun a(sb: StringBuilder, text: String, stripLeading: Boolean) {
        var lastWasSpace = stripLeading
        for (ch in text) {
            if (ch.isWhitespace()) {
                if (!lastWasSpace) sb.append(' ')
                lastWasSpace = true
            } else {
                sb.append(ch)
                lastWasSpace = false
            }
        }
    }
}
