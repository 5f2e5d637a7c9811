/*
 * Singleton arithmetic operator token for multiplication, printed as *.
 */
package app.expr.tokens;

public final class Multiply implements ArithmeticOperator {

   public static final Multiply INSTANCE = new Multiply();

   @Override
   public final String toString() {
      return "*";
   }
}
