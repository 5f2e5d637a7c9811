/*
 * Singleton comma token, a plain Token rather than Punctuation.
 */
package app.expr.tokens;

public final class Comma implements Token {

   public static final Comma INSTANCE = new Comma();

   @Override
   public final String toString() {
      return ",";
   }
}
