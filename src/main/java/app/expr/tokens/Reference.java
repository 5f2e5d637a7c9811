package app.expr.tokens;

/**
 * Groups operand tokens that name a value, such as variables; declares no members.
 */
public interface Reference extends Token {
}
