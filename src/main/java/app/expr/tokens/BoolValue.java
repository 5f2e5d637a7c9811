/*
 * Literal token holding a boolean. Two tokens are equal when their values match, true hashes to 1
 * and false to 0.
 */
package app.expr.tokens;

public final class BoolValue implements Literal {

   public final boolean value;

   public BoolValue(boolean value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object obj) {
      return obj instanceof BoolValue && value == ((BoolValue) obj).value;
   }

   @Override
   public final int hashCode() {
      return value ? 1 : 0;
   }

   @Override
   public final String toString() {
      return "Bool(" + "value=" + value + ')';
   }
}
