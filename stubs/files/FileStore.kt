// Stand-in for Firebase Crashlytics' file store (renamed files.FileStore; not served).
package files

import java.io.File

class FileStore(@JvmField val filesDir: File)
