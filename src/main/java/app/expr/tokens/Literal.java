package app.expr.tokens;

/**
 * Represents a literal value.
 */
public interface Literal extends Operand {
}
