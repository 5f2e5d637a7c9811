/*
 * Marker type for arithmetic operator tokens such as Divide and Multiply.
 */
package app.expr.tokens;

public interface ArithmeticOperator extends Operator {
}
