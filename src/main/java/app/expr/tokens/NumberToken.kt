/*
 * Numeric literal token that compares and hashes by its boxed value, so Int 1 and Long 1 differ.
 */
package app.expr.tokens

class NumberToken(val value: Number) : Literal {
    override fun equals(other: Any?): Boolean =
        other is NumberToken && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "Num(value=$value)"
}
