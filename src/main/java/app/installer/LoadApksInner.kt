/*
 * Walks shared storage top-down for files whose extension is apk in any case, reads each with
 * ApkFile.read, and returns the readable ones sorted by label; the caller's coroutine scope is
 * passed in so the walk can be cancelled.
 */
package app.installer

import android.os.Environment
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * The storage scan of ScanViewModel.loadApks (run on IO by LoadApksCoroutine): every file named
 * *.apk under shared storage, outside hidden folders, sorted by label. A file that is not an APK
 * archive is logged and left out.
 */
class LoadApksInner(
    private val viewModel: ScanViewModel
) : suspend (CoroutineScope) -> List<ApkFile> {
    override suspend fun invoke(scope: CoroutineScope): List<ApkFile> {
        val packageManager = viewModel.client.context.packageManager
        val found = ArrayList<ApkFile>()
        // onEnter returning false skips a hidden folder's whole subtree; ensureActive inside
        // forEach throws once the scope is cancelled, so a cancelled scan stops between files.
        Environment.getExternalStorageDirectory().walkTopDown()
            .onEnter { !it.isHidden }
            .filter { it.isFile && it.extension.equals("apk", ignoreCase = true) }
            .forEach { file ->
                scope.ensureActive()
                val apk = ApkFile.read(packageManager, file)
                if (apk != null) found.add(apk) else Log.e("ViewModel", "loadAPKs: not an APK archive: ${file.path}")
            }
        // The sort runs after the walk, by label ignoring case, so "alpha" comes before "Beta"
        // whatever their paths.
        found.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
        return found
    }
}
