/*
 * Shows a fixed window of a ReadOnlyList, from fromIndex inclusive to toIndex exclusive, by adding
 * the start offset to each index and reading the backing list.
 */
package dalneren

import androidx.appcompat.app.a_2
import java.util.RandomAccess

class ReadOnlySubList<E>

    constructor(
    private val list: ReadOnlyList<E>,
    fromIndex: Int,
    toIndex: Int,
) : ReadOnlyList<E>(), RandomAccess {

    private val offset = fromIndex

    init {
        // Validates the range against the backing list
        a_2.h(fromIndex, toIndex, list.getCount())
    }

    private val count = toIndex - fromIndex

    override fun getCount(): Int {
        return count
    }

    override operator fun get(index: Int): E {
        // For fromIndex 2 and toIndex 5, count is 3, so get(1) reads element 3 of the backing list
        // and get(3) throws.
        if (index !in 0 until count) {
            throw IndexOutOfBoundsException("index: $index, size: $count")
        }
        return list.get(offset + index)
    }
}
