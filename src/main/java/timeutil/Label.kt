/*
 * Wraps a string so that equality, hash and text output all come from it alone.
 */
package timeutil

class Label(val text: String) {

    override fun equals(other: Any?): Boolean {
        return other is Label && text == other.text
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return text
    }
}
