/*
 * Singleton punctuation token with no text; toString is Object's default.
 */
package app.expr.tokens;

public final class Empty implements Punctuation {

   public static final Empty INSTANCE = new Empty();
}
