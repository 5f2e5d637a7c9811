/*
 * Singleton brace token; it keeps Object's default toString text.
 */
package app.expr.tokens;

public final class Brace implements Token {

   public static final Brace INSTANCE = new Brace();
}
