// Stand-in for datastore's single-process store file holder, read by LazyFactory kind 10:
// produceFile gives the file; activeFiles, under activeFilesLock, lists the paths in use.
package datastore

class FileRegistry(@JvmField val produceFile: () -> Any?) {
    companion object {
        @JvmField val activeFilesLock = Any()
        @JvmField val activeFiles = LinkedHashSet<String>()
    }
}
