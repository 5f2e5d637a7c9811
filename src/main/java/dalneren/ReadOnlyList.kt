package dalneren

import iterators.IndexedIterator

/**
 * Abstract class that implements the read-only [kotlin.collections.List] interface but doesn't implement [kotlin.collections.MutableList].
 * This class provides a read-only view of a list and ensures that modifications are not allowed on it.
 * It also provides basic implementations for common list operations such as getting the size, checking if the list is empty, and checking if it contains an element.
 *
 * @param E the type of elements in the list
 */
abstract class ReadOnlyList<E> : List<E> {

    abstract fun getCount(): Int

    override fun contains(element: E): Boolean {
        return !isEmpty() && any { it == element }
    }

    override fun containsAll(elements: Collection<E>): Boolean {
        return elements.all { contains(it) }
    }

    /**
     * Matches any List with equal elements in the same order, regardless of its class.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is List<*>) return false
        if (size == other.size) {
            val otherIterator = other.iterator()
            forEach {
                if (it != otherIterator.next()) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * This is the standard List hash. For [1, 2]: 31*(31*1+1)+2 = 994; a null element counts as 0.
     */
    override fun hashCode(): Int {
        var hashCode = 1
        forEach {
            hashCode = (31 * hashCode) + (it?.hashCode() ?: 0)
        }
        return hashCode
    }

    override fun indexOf(element: E): Int {
        forEachIndexed { index, e ->
            if (e == element) return index
        }
        return -1
    }

    override fun isEmpty(): Boolean = size == 0

    override fun iterator(): Iterator<E> = IndexedIterator(this, 5)

    /**
     * Searches backwards from the end. After previous(), nextIndex() is the index of the element
     * just returned.
     */
    override fun lastIndexOf(element: E): Int {
        val iterator = listIterator(size)
        while (iterator.hasPrevious()) {
            if (iterator.previous() == element) return iterator.nextIndex()
        }
        return -1
    }

    override fun listIterator(): ListIterator<E> = ReadOnlyListIterator(this, 0)

    override fun listIterator(index: Int): ListIterator<E> = ReadOnlyListIterator(this, index)

    /**
     * Returns a view that reads through to this list rather than a copy.
     */
    override fun subList(fromIndex: Int, toIndex: Int): List<E> = ReadOnlySubList(this, fromIndex, toIndex)

    override val size: Int
        get() = getCount() // Override size property and return the count

    override fun toString(): String {
        return joinToString(", ", "[", "]", transform = Any?::toString)
    }

}
