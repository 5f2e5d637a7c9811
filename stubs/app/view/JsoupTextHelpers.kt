// Stand-ins for jsoup's package-private text helpers (TextNode.lastCharIsWhitespace,
// Element.preserveWhitespace) that MultiBinder's text visitor calls.
package app.view

import org.jsoup.nodes.Element
import org.jsoup.nodes.Node

// Whether the text built so far ends in a space.
fun lastCharIsWhitespace(sb: StringBuilder): Boolean = sb.isNotEmpty() && sb[sb.length - 1] == ' '

// Whitespace is kept as written inside a pre element.
fun preserveWhitespace(node: Node?): Boolean = node is Element && node.tag().name == "pre"
