package app.expr.tokens;

/**
 * Represents the unary minus operator sign.
 */
public final class NegateOperator implements UnaryOperator {

   public static final NegateOperator INSTANCE = new NegateOperator();

   @Override
   public final String toString() {
      return "-";
   }
}
