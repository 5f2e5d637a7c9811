// Stand-in for DivKit storage's error types (unserved Yandex mobile ads SDK), used by
// app.dispatch.StorageErrorWrapper: the exception is the storage stand-in, the error carries its message.
package app.dispatch

import storage.StorageException

class StorageError(val message: String?, val cause: StorageException)
