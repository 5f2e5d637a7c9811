/*
 * Singleton closing parenthesis token, printed as ) in output.
 */
package app.expr.tokens;

public final class CloseParen implements Token {

   public static final CloseParen INSTANCE = new CloseParen();

   @Override
   public final String toString() {
      return ")";
   }
}
