/*
 * Fixed list data comes in through the constructor, while version, size, installer and status are
 * filled in later and may stay null, which AppInfoCallback shows as blank text or, for status, as
 * failed.
 */
package app.model

import android.graphics.drawable.Drawable
import app.ads.di.UpdateStatus

/**
 * One installed app as the lists show it. The dates are already formatted; id is the time the
 * entry was made.
 */
class AppInfo(
    val id: Long,
    val icon: Drawable?,
    val name: String,
    val packageName: String,
    val installDate: String,
    val updateDate: String
) {
    var versionName: String? = null
    var size: String? = null
    var installer: String? = null
    var status: UpdateStatus? = null

    /** Checked in the uninstaller's list. */
    @JvmField var selected = false
}
