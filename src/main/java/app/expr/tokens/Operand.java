package app.expr.tokens;

/**
 * Groups operand tokens, the values an operator works on: literals and variables; declares no
 * members.
 */
public interface Operand extends Token {
}
