package app.expr.tokens;

/**
 * Groups the == and != tokens and declares no members.
 */
public interface EqualityOperator extends Operator {
}
