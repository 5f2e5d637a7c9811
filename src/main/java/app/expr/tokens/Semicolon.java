/*
 * Singleton semicolon token; it has no custom toString text.
 */
package app.expr.tokens;

public final class Semicolon implements Token {

   public static final Semicolon INSTANCE = new Semicolon();
}
