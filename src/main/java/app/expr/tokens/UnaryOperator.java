/*
 * Marker type for one-operand operator tokens, such as Bang.
 */
package app.expr.tokens;

public interface UnaryOperator extends Punctuation {
}
