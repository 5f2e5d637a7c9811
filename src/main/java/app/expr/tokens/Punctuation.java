/*
 * Marker subtype of Token, parent of Operator and UnaryOperator.
 */
package app.expr.tokens;

public interface Punctuation extends Token {
}
