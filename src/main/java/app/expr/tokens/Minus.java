/*
 * Singleton additive operator token for binary minus, printed as -.
 */
package app.expr.tokens;

public final class Minus implements AdditiveOperator {

   public static final Minus INSTANCE = new Minus();

   @Override
   public final String toString() {
      return "-";
   }
}
