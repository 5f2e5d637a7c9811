// Stand-in for emoji2's EmojiSpan (shrunk h0.u_2; emoji2 is not among the served packages): the
// span type AppUtils looks for in edited text.
package h0

abstract class u_2
