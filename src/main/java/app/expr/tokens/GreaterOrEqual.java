/*
 * Singleton comparison operator token for greater-or-equal, printed as >=.
 */
package app.expr.tokens;

public final class GreaterOrEqual implements ComparisonOperator {

   public static final GreaterOrEqual INSTANCE = new GreaterOrEqual();

   @Override
   public final String toString() {
      return ">=";
   }
}
