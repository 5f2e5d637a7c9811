/*
 * Singleton unary operator token whose printed form is !.
 */
package app.expr.tokens;

public final class Bang implements UnaryOperator {

   public static final Bang INSTANCE = new Bang();

   @Override
   public final String toString() {
      return "!";
   }
}
