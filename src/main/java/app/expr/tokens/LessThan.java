/*
 * Singleton comparison operator token for less-than, printed as <.
 */
package app.expr.tokens;

public final class LessThan implements ComparisonOperator {

   public static final LessThan INSTANCE = new LessThan();

   @Override
   public final String toString() {
      return "<";
   }
}
