/*
 * Singleton equality operator token for inequality, printed as !=.
 */
package app.expr.tokens;

public final class NotEqual implements EqualityOperator {

   public static final NotEqual INSTANCE = new NotEqual();

   @Override
   public final String toString() {
      return "!=";
   }
}
