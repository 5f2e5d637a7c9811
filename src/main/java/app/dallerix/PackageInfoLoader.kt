/*
 * Builds the detail entry for one package. It maps the PackageInfo, names the installer on Android
 * R and above, then compares the store listing's date with the local install times to set a
 * status. A missing package yields null; any other failure keeps the mapped entry, marked
 * FAILED_TO_GET_UPDATE.
 */
package app.dallerix

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import app.model.AppInfo
import org.jsoup.Jsoup
import app.ads.di.UpdateStatus
import java.text.SimpleDateFormat
import java.util.Locale

class PackageInfoLoader(
    private val viewModel: PackageViewModel,
    private val packageName: String
) {
    suspend fun load(): AppInfo? {
        val pm = viewModel.app.context.packageManager
        var appInfo: AppInfo? = null
        try {
            val pi: PackageInfo = pm.getPackageInfo(packageName, 0)

            // The same entry the list loaders publish: icon, name, dates, version and size.
            appInfo = PackageMapper(viewModel.app.context).mapPackage(pi) ?: return null

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val installer = pm.getInstallerPackageName(packageName)
                // The Play Store id gives the store name, null gives Manually, and any other
                // installer id gives UnKnown.
                appInfo.installer = when {
                    installer == "com.android.vending" -> "Google Play Store"
                    installer == null -> "Manually"
                    else -> "UnKnown"
                }
            }

            val url = StorePage.detailsUrl(packageName)
            val doc = Jsoup.connect(url)
                .timeout(6000).ignoreHttpErrors(true).followRedirects(true)
                .get()

            // Date shown on the store listing, compared with the local install and update times
            val lastUpdated = doc.select("div.xg1aie").text()
            val myFromDt = pi.firstInstallTime
            val myLTDt = pi.lastUpdateTime
            val pattern = "MMM dd, yyyy"
            val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)

            // Empty or unparseable text throws ParseException, which the general handler turns
            // into FAILED_TO_GET_UPDATE. A parsed date is midnight in the device's time zone.
            val gpDate = sdf.parse(lastUpdated)
            val gpMilliSeconds = gpDate?.time
            appInfo.status = when {
                gpMilliSeconds == null -> UpdateStatus.APP_NOT_LIVE
                // The listing date must be later than both first install and last update, so an
                // update installed on the listed day counts as already updated.
                gpMilliSeconds > myFromDt && gpMilliSeconds > myLTDt -> UpdateStatus.NEW_UPDATE_AVAILABLE
                else -> UpdateStatus.ALREADY_UPDATED
            }
        } catch (e: PackageManager.NameNotFoundException) {
            appInfo = null
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
            appInfo?.status = UpdateStatus.FAILED_TO_GET_UPDATE
        }
        return appInfo
    }
}
