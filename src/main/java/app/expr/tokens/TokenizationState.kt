package app.expr.tokens

class TokenizationState(val source: CharArray) {
    var position = 0
    val tokens = ArrayList<Token>()

    fun current() = if (position >= source.size) '\u0000' else source[position]

    /**
     * Returns the position before the move, e.g. at 4 with amount 2 it returns 4 and leaves
     * position at 6. Amount is not checked against the bounds.
     */
    fun advance(amount: Int): Int {
        return position.also {
            position += amount
        }
    }

    companion object {
        fun TokenizationState.peekNext(): Char {
            val nextPos = position + 1
            return if (nextPos < source.size) source[nextPos] else '\u0000'
        }

        fun TokenizationState.peekPrevious(): Char {
            val nextPos = position - 1
            return if (nextPos >= 0) source[nextPos] else '\u0000'
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TokenizationState

        if (!source.contentEquals(other.source)) return false

        return true
    }

    override fun hashCode(): Int {
        return source.contentHashCode()
    }

    override fun toString(): String = "TokenizationState(source=${source.contentToString()})"
}
