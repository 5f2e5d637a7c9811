/*
 * Checks one entry of a package list against its store listing. It returns an AppInfo marked
 * NEW_UPDATE_AVAILABLE only when the listed date is later than both local install times. Every
 * other outcome, including any exception inside the try, returns null.
 */
package app.dallerix

import android.content.pm.PackageInfo
import app.model.AppInfo
import org.jsoup.Jsoup
import app.ads.di.UpdateStatus
import util.DateFormatter
import java.text.SimpleDateFormat
import java.util.Locale

class PackageUpdateChecker(
    private val packages: List<PackageInfo>,
    private val index: Int,
    private val viewModel: UpdateViewModel
) {
    suspend fun check(): AppInfo? {
        // The index must be inside packages. An out-of-range index throws here, before the try, so
        // the caller receives the exception.
        val pi = packages[index]
        val context = viewModel.app.context
        var appInfo: AppInfo? = null
        try {
            val appId = pi.applicationInfo.packageName
            val url = StorePage.detailsUrl(appId)
            val doc = Jsoup.connect(url)
                .timeout(4000).ignoreHttpErrors(true).followRedirects(true)
                .get()

            // Date shown on the store listing, compared with the local install and update times
            val lastUpdated = doc.select("div.xg1aie").text()
            val myFromDt  = pi.firstInstallTime
            val myLTDt = pi.lastUpdateTime
            val pattern = "MMM dd, yyyy"
            val mySimpleDateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)

            // Empty or unparseable date text throws ParseException, caught below, so the package
            // is reported as having no update.
            val gpDate = mySimpleDateFormat.parse(lastUpdated)
            val gpMilliSeconds = gpDate?.time

            if(gpMilliSeconds != null) {
                if(gpMilliSeconds > myFromDt  && gpMilliSeconds > myLTDt) {
                    val icon = pi.applicationInfo.loadIcon(context.packageManager)
                    val name = pi.applicationInfo.loadLabel(context.packageManager).toString()
                    // Icon, label and formatted dates are loaded only for packages that pass the
                    // date check.
                    val fromDate = DateFormatter.formatDate(pi.firstInstallTime)
                    val latestDate = DateFormatter.formatDate(pi.lastUpdateTime)

                    appInfo =
                        AppInfo(System.currentTimeMillis(), icon, name, appId, fromDate, latestDate)
                    appInfo.status = UpdateStatus.NEW_UPDATE_AVAILABLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return appInfo
    }
}
