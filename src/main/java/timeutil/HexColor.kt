package timeutil

class HexColor(val value: Int) {

    companion object {
        @JvmStatic
        fun toHex(argb: Int): String {
            // toHexString gives two's-complement digits for negatives, so -1 gives "#FFFFFFFF",
            // and 0xFF00 is padded to "#0000FF00".
            return "#" + Integer.toHexString(argb).padStart(8, '0').uppercase()
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is HexColor && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return toHex(value)
    }
}
