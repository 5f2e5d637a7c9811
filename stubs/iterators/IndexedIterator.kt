// Stand-in for the Kotlin stdlib AbstractList iterator that the shrinker merged into a kind-switch
// class; only dalneren.ReadOnlyList creates it (kind 5 = plain forward iteration over a list).
package iterators

class IndexedIterator<E>(private val list: List<E>, private val kind: Int) : Iterator<E> {
    private var index = 0

    override fun hasNext(): Boolean = index < list.size

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        return list[index++]
    }
}
