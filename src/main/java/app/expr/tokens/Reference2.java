package app.expr.tokens;

/**
 * Groups operand tokens that carry a value, the parent of literals; declares no members.
 */
public interface Reference2 extends Token {
}
