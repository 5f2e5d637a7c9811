/*
 * Singleton equality operator token, printed as == in output.
 */
package app.expr.tokens;

public final class Equal implements EqualityOperator {

   public static final Equal INSTANCE = new Equal();

   @Override
   public final String toString() {
      return "==";
   }
}
