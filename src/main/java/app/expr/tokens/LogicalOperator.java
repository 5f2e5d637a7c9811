/*
 * Marker type for logical operator tokens such as And and Or.
 */
package app.expr.tokens;

public interface LogicalOperator extends Operator {
}
