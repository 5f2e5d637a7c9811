/*
 * Singleton punctuation token whose printed form is the two characters !:.
 */
package app.expr.tokens;

public final class ElvisOperator implements Punctuation {

   public static final ElvisOperator INSTANCE = new ElvisOperator();

   @Override
   public final String toString() {
      return "!:";
   }
}
