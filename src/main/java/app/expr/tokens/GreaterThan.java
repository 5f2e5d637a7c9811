/*
 * Singleton comparison operator token for greater-than, printed as >.
 */
package app.expr.tokens;

public final class GreaterThan implements ComparisonOperator {

   public static final GreaterThan INSTANCE = new GreaterThan();

   @Override
   public final String toString() {
      return ">";
   }
}
