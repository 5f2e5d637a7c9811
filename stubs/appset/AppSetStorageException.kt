// Stand-in for play-services-appset's storage exception.
package appset

class AppSetStorageException(message: String) : Exception(message)
