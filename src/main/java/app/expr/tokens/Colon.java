/*
 * Singleton punctuation token for a colon, printed as :.
 */
package app.expr.tokens;

public final class Colon implements Punctuation {

   public static final Colon INSTANCE = new Colon();

   @Override
   public final String toString() {
      return ":";
   }
}
