package app.expr.tokens;

/**
 * Represents the unary plus operator sign.
 */
public final class UnaryPlus implements UnaryOperator {

   public static final UnaryPlus INSTANCE = new UnaryPlus();

   @Override
   public final String toString() {
      return "+";
   }
}
