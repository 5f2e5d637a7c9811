package app.dispatch

import storage.StorageException

class StorageErrorWrapper(@JvmField val repository: JsonStorage) {
    @JvmField
    val cache: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    /**
     * The result keeps the input order and size; an empty input gives an empty list.
     */
    companion object {
        /** Turns each storage exception into an error that carries its message. */
        @JvmStatic
        fun wrapErrors(errors: ArrayList<StorageException>): ArrayList<StorageError> =
            errors.mapTo(ArrayList(errors.size)) { StorageError(it.message, it) }
    }
}
