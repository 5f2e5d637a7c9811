/*
 * Singleton bracket token; it keeps Object's default toString text.
 */
package app.expr.tokens;

public final class Bracket implements Token {

   public static final Bracket INSTANCE = new Bracket();
}
