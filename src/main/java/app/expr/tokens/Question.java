/*
 * Singleton punctuation token for the question mark, printed as ?.
 */
package app.expr.tokens;

public final class Question implements Punctuation {

   public static final Question INSTANCE = new Question();

   @Override
   public final String toString() {
      return "?";
   }
}
