/*
 * Singleton logical operator token whose printed form is &&.
 */
package app.expr.tokens;

public final class And implements LogicalOperator {

   public static final And INSTANCE = new And();

   @Override
   public final String toString() {
      return "&&";
   }
}
