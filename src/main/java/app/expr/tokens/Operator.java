/*
 * Marker type for operator tokens; every Operator is also Punctuation.
 */
package app.expr.tokens;

public interface Operator extends Punctuation {
}
