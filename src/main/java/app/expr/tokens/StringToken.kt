/*
 * String literal token that compares and hashes by its text value.
 */
package app.expr.tokens

class StringToken(val value: String) : Literal {
    override fun equals(other: Any?): Boolean =
        other is StringToken && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "Str(value=$value)"
}
