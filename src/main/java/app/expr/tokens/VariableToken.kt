package app.expr.tokens

/**
 * Token representing a reference to a variable
 * @property name The name of the referenced variable
 */
class VariableToken(val name: String) : Operand {
    /**
     * Only the name decides equality, so it is case-sensitive and a StringToken with that text is
     * different.
     */
    override fun equals(other: Any?): Boolean =
        other is VariableToken && name == other.name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = "Variable(name=$name)"
}
