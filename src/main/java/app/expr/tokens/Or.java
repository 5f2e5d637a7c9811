/*
 * Singleton logical operator token whose printed form is ||.
 */
package app.expr.tokens;

public final class Or implements LogicalOperator {

   public static final Or INSTANCE = new Or();

   @Override
   public final String toString() {
      return "||";
   }
}
