package app.expr.tokens;

/**
 * Parent of every token the expression tokenizer produces; declares no members.
 */
public interface Token {
}
