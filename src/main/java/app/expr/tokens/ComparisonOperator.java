/*
 * Marker type for ordering comparison tokens such as <, <=, >, >=.
 */
package app.expr.tokens;

public interface ComparisonOperator extends Operator {
}
