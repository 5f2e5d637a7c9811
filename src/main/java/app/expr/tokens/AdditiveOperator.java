package app.expr.tokens;

/**
 * Groups the additive + and - tokens and declares no members.
 */
public interface AdditiveOperator extends Operator {
}
