/*
 * Singleton operator token for the caret, printed as ^.
 */
package app.expr.tokens;

public final class Caret implements Operator {

   public static final Caret INSTANCE = new Caret();

   @Override
   public final String toString() {
      return "^";
   }
}
