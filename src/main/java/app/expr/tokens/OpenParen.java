/*
 * Singleton opening parenthesis token, printed as ( in output.
 */
package app.expr.tokens;

public final class OpenParen implements Token {

   public static final OpenParen INSTANCE = new OpenParen();

   @Override
   public final String toString() {
      return "(";
   }
}
