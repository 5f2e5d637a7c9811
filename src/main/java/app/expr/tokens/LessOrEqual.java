/*
 * Singleton comparison operator token for less-or-equal, printed as <=.
 */
package app.expr.tokens;

public final class LessOrEqual implements ComparisonOperator {

   public static final LessOrEqual INSTANCE = new LessOrEqual();

   @Override
   public final String toString() {
      return "<=";
   }
}
