/*
 * Cursor over a token list for parsing, with position pointing at the next unread token. Equality
 * and hashing use only tokens and rawExpr, so two states at different positions are still equal.
 */
package app.expr.tokens

class ParsingState(
    val rawExpr: String,
    val tokens: ArrayList<Token>
) {
    var position = 0

    /**
     * Neither peek nor consume checks bounds; call hasMore first, or an IndexOutOfBoundsException
     * follows.
     */
    fun peek() = tokens[position]
    /**
     * Returns the index before incrementing, e.g. at position 2 it returns 2 and leaves position
     * at 3.
     */
    fun nextIndex() = position++
    fun hasMore() = position < tokens.size
    fun consume(): Token = tokens[nextIndex()]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParsingState) return false
        if (tokens != other.tokens) return false
        if (rawExpr != other.rawExpr) return false
        return true
    }
    override fun hashCode(): Int {
        var result = tokens.hashCode()
        result = 31 * result + rawExpr.hashCode()
        return result
    }

    override fun toString(): String = "ParsingState(tokens=$tokens, rawExpr=$rawExpr)"
}
