/*
 * Singleton punctuation token for a dot, printed as . in output.
 */
package app.expr.tokens;

public final class Dot implements Punctuation {

   public static final Dot INSTANCE = new Dot();

   @Override
   public final String toString() {
      return ".";
   }
}
