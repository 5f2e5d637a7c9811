/*
 * Shows a read-only screen of facts about the device's Android build, with a native ad. onCreate
 * does all the work once: it sets up edge-to-edge drawing and inset margins, picks an ad loader,
 * wires the two buttons, then fills each text view from Build fields, system properties, a Play
 * services check and a file-existence scan. Only the binding is kept, and no value is refreshed
 * after creation.
 */
package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens

import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.GooglePlayServicesUtilLight

import adconfig.AdPlacement.IS_BANNER_PHONE_UPDATE

import app.ads.di.NativeAdSize.MEDIUM

import com.quavotix.check.appupdate.automatically.R

import app.databinding.PhoneUpdatesBinding

import app.ads.UpdateSettingsClickListener

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup

import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AcPhoneUpdates : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Set in onCreate before any use; the nullable type forces !! or ?. at each access.
     */
    private var binding: PhoneUpdatesBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both scrims are transparent, so the status bar shows the layout behind it in light and
        // dark mode alike.
        val statusBarStyle = SystemBarStyle.auto(
            lightScrim = Color.TRANSPARENT,
            darkScrim = Color.TRANSPARENT
        )

        enableEdgeToEdge(
            statusBarStyle = statusBarStyle
        )


        binding = PhoneUpdatesBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Because the window draws edge to edge, the root view's margins come from the insets so
        // content clears the status bar and any cutout; the bottom margin is left untouched.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root)) { v, windowInsets ->
            val statusBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val displayCutoutInsets = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout())

            val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
            mlp.topMargin = statusBarsInsets.top
            // On Android 9 and up the side margins follow the display cutout only; below that they
            // follow the system bars.
            val leftMargin = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Android 9 and above code here
                displayCutoutInsets.left
            } else {
                // Older versions of Android code here
                statusBarsInsets.left
            }
            mlp.leftMargin =  leftMargin
            val rightMargin = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Android 9 and above code here
                displayCutoutInsets.right
            } else {
                // Older versions of Android code here
                statusBarsInsets.right
            }

            mlp.rightMargin = rightMargin

            // Returning the insets unconsumed lets child views receive them too.
            windowInsets
        }


        // isRussian chooses between two ad loaders; both fill nativeadView under the same
        // placement key, and only the second takes a size and an ad unit string.
        if(isRussian) loadYandexNative(findViewById(R.id.nativeadView), IS_BANNER_PHONE_UPDATE)
        else
            loadNative(findViewById(R.id.nativeadView), MEDIUM, R.string.phone_updates_banner_id, IS_BANNER_PHONE_UPDATE)


        binding?.apply {
            // Both buttons use the same listener type, differing only in the flag passed:
            // DEFAULT_FLAG, which is 0, versus 1.
            backButton.setOnClickListener(UpdateSettingsClickListener(this@AcPhoneUpdates, DEFAULT_FLAG))
            okButton.setOnClickListener(UpdateSettingsClickListener(this@AcPhoneUpdates, 1))
            // Picks a logo per API level; paired levels such as N and N_MR1 share one image, and
            // any level not listed, older or newer, gets the default logo.
            val resourceId = when (Build.VERSION.SDK_INT) {
                Build.VERSION_CODES.N, Build.VERSION_CODES.N_MR1 -> R.drawable.logo_android7
                Build.VERSION_CODES.O -> R.drawable.logo_android8_0
                Build.VERSION_CODES.O_MR1 -> R.drawable.logo_android81
                Build.VERSION_CODES.P -> R.drawable.logo_android9
                Build.VERSION_CODES.Q -> R.drawable.logo_android10
                Build.VERSION_CODES.R -> R.drawable.logo_android11
                Build.VERSION_CODES.S, Build.VERSION_CODES.S_V2 -> R.drawable.logo_android12
                Build.VERSION_CODES.TIRAMISU -> R.drawable.logo_android13
                Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> R.drawable.logo_android14
                Build.VERSION_CODES.VANILLA_ICE_CREAM -> R.drawable.logo_android15
                else -> R.drawable.logo_default
            }
            logo.setImageResource(resourceId)

            // RELEASE is the user-visible version string, e.g. "14", shown as "Android 14" here
            // and again without the prefix in releaseText.
            val currentApiVersion = Build.VERSION.RELEASE

            val androidVersion = ("Android " + currentApiVersion)
            androidText.setText(androidVersion)

            // Finds the codename by reflection: scans VERSION_CODES for a static int field equal
            // to SDK_INT and uses its name, so level 34 gives UPSIDE_DOWN_CAKE; first throws
            // NoSuchElementException if no field matches.
            val codename = Build.VERSION_CODES::class.java.fields.first { java.lang.reflect.Modifier.isStatic(it.modifiers) && it.getInt(null) == Build.VERSION.SDK_INT }.name
            codenameText.setText(codename)


            releaseText.setText(currentApiVersion.toString())

            sdkText.setText(Build.VERSION.SDK_INT.toString())

            buildIdText.setText(Build.ID.toString())

            // Build.TIME is the build timestamp in epoch milliseconds, printed as full month name,
            // day and year in the device locale.
            dateText.setText(SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(Date(Build.TIME)))

            // Fixed text chosen by SDK_INT, not read from the device; patchText below shows the
            // device's own patch level.
            val securityPatch = when (Build.VERSION.SDK_INT) {
                Build.VERSION_CODES.N -> "August 22, 2016"
                Build.VERSION_CODES.N_MR1 -> "October 4, 2016"
                Build.VERSION_CODES.O -> "August 21, 2017"
                Build.VERSION_CODES.O_MR1 -> "December 5, 2017"
                Build.VERSION_CODES.P -> "August 6, 2018"
                Build.VERSION_CODES.Q -> "September 3, 2019"
                Build.VERSION_CODES.R -> "September 8, 2020"
                Build.VERSION_CODES.S -> "October 4, 2021"
                Build.VERSION_CODES.S_V2 -> "March 7, 2022"
                Build.VERSION_CODES.TIRAMISU -> "August 15, 2022"
                Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> "October 4, 2023"
                Build.VERSION_CODES.VANILLA_ICE_CREAM -> "July 18, 2024"
                else -> "Enable to get date"
            }
            securityDateText.setText(securityPatch)


            // os.arch comes from the runtime; a null or empty value is shown as "Not Found".
            var arch = System.getProperty("os.arch")

            if (arch == null || arch.isEmpty()) {
                arch = "Not Found"
            }

            archText.setText(arch)


            // Get the security patch level string
            val securityPatchString = Build.VERSION.SECURITY_PATCH

            // Parse the security patch level string into a Date object
            var date: Date? = null

            try {
                // SECURITY_PATCH is expected in year-month-day form; an empty or malformed string
                // throws ParseException, leaves date null, and the screen shows "error".
                date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(securityPatchString)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // Format the Date object into a human-readable string
            val formattedDate = if (date != null) {
                SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(date).toString()
            } else {
                "error"
            }

            patchText.setText(formattedDate)

            // A result of 0 is ConnectionResult.SUCCESS; only then is the installed Play services
            // version code read and shown, otherwise "Not available".
            val playServicesVersion = if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(this@AcPhoneUpdates, GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0) {
                val playServicesVersion = GooglePlayServicesUtilLight.getApkVersion(this@AcPhoneUpdates)
                Log.d("Play Services Version", playServicesVersion.toString())
                playServicesVersion.toString()
            } else {
                Log.d("Play Services Version", "Google Play Services is not available")
                "Not available"
            }

            playServicesText.setText(playServicesVersion)

            // Each entry is tested with File.exists, and the first one found ends the scan.
            val paths = arrayOf(
                "/system/app/Superuser.apk",
                "/sbin/su",
                "/system/bin/su",
                "/system/xbin/su",
                "/data/local/xbin/su",
                "/data/local/bin/su",
                "/system/sd/xbin/su",
                "/system/bin/failsafe/su",
                "/data/local/su",
                "/su/bin",
                "/system/usr/we-need-root",
                "/system/xbin/mu",
                "/system/bin/.ext/.su",
                "/system/usr/su-backup",
                "/system/xbin/sudo",
                "/system/bin/.su",
                "/system/bin/supolicy",
                "/system/bin/daemonsu",

                )

            // Default root status
            var rootStatus = ""

            // Check each path in the paths array
            for (path in paths) {
                if (File(path).exists()) {
                    // If any of the paths exist, set root status to "Device is rooted" and break the loop
                    rootStatus = "Device is rooted"
                    break
                }
            }

            // If none of the paths exist, set root status to "Device is not rooted"
            if (rootStatus.isEmpty()) {
                rootStatus = "Device is not rooted"
            }

            // Show the root status
            rootText.setText(rootStatus)


            // The radio version is null when the radio is off or missing
            val radioVersion = Build.getRadioVersion() ?: getString(R.string.not_available)


            radioText.setText(radioVersion)

            // os.version is the kernel version reported by the runtime; null or empty falls back
            // to the same not_available string used for the radio.
            var osverOsVersison = System.getProperty("os.version")

            if (osverOsVersison == null || osverOsVersison.isEmpty()) {
                osverOsVersison = getString(R.string.not_available)
            }

            osVersionText.setText(osverOsVersison)


        }
    }

}
