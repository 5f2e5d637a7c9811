/*
 * Singleton separator token using Object's default toString text.
 */
package app.expr.tokens;

public final class Separator implements Token {

   public static final Separator INSTANCE = new Separator();
}
