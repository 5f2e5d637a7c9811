package permissions

import android.app.AppOpsManager
import android.content.Context
import android.os.Process

/** The usage-access check, as app.util.AppUtils.hasUsageStatsPermission does it. */
object PermissionUtils {

    /** True when this app may read usage statistics (AppOps GET_USAGE_STATS is MODE_ALLOWED). */
    @JvmStatic
    fun hasUsageStatsPermission(context: Context): Boolean {
        val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
            ?: return false
        return appOpsManager.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            Process.myUid(),
            context.packageName
        ) == AppOpsManager.MODE_ALLOWED
    }
}
