/*
 * Singleton additive operator token for addition, printed as +.
 */
package app.expr.tokens;

public final class Plus implements AdditiveOperator {

   public static final Plus INSTANCE = new Plus();

   @Override
   public final String toString() {
      return "+";
   }
}
