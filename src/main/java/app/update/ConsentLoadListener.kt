/*
 * As a fun interface it can be given as a lambda taking the tapped ApkFile.
 */
package app.update

import app.installer.ApkFile

/** Row listener of the APK list (AppItemAdapter, bound by ItemVApksBinding): a tap on one file. */
fun interface ConsentLoadListener {
    fun onItemClick(apk: ApkFile)
}
