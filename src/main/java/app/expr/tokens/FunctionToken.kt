/*
 * Names a function in a token stream; equality comes from the data class.
 */
package app.expr.tokens

data class FunctionToken(val name: String) : Token {
    override fun toString(): String = "Function(name=$name)"
}
