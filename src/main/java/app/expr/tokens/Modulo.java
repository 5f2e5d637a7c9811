/*
 * Singleton arithmetic operator token for remainder, printed as %.
 */
package app.expr.tokens;

public final class Modulo implements ArithmeticOperator {

   public static final Modulo INSTANCE = new Modulo();

   @Override
   public final String toString() {
      return "%";
   }
}
