// Stand-in for DivKit's storage layer (unserved Yandex mobile ads SDK), called only from the unreached
// executeStatements of app.div.binding.DivBackgroundHelper.
package storage

class StorageException(message: String, val extra: Any?, cause: Throwable?) : RuntimeException(message, cause)
