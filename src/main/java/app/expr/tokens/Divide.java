/*
 * Singleton arithmetic operator token for division, printed as /.
 */
package app.expr.tokens;

public final class Divide implements ArithmeticOperator {

   public static final Divide INSTANCE = new Divide();

   @Override
   public final String toString() {
      return "/";
   }
}
