/*
 * Launches AcPhoneUpdates and compares its text fields with the Build values of the device running
 * the test, then taps OK and checks that a settings screen was started.
 */
package com.quavotix.check.appupdate.automatically

import android.content.Intent
import android.os.Build
import android.widget.TextView
import com.quavotix.check.appupdate.automatically.AppStart.Companion.launch
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcPhoneUpdates
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The phone and OS information screen, as the home button opens it. */
@RunWith(RobolectricTestRunner::class)
class PhoneInfoTest {
    @Test
    fun showsThisDevicesValuesAndOpensSystemUpdate() {
        val app = RuntimeEnvironment.getApplication()
        val screen = launch(Intent(app, AcPhoneUpdates::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()
        // The screen puts "Android " in front of the release for this field, and shows the release
        // alone in releaseText.
        assertEquals("Android " + Build.VERSION.RELEASE, text(R.id.androidText))
        assertEquals(Build.VERSION.RELEASE, text(R.id.releaseText))
        assertEquals(Build.VERSION.SDK_INT.toString(), text(R.id.sdkText))
        assertEquals(Build.ID, text(R.id.buildIdText))
        // The codename is compared with a fixed string, not with a Build field.
        assertEquals("VANILLA_ICE_CREAM", text(R.id.codenameText))
        screen.findViewById<android.view.View>(R.id.okButton).performClick()
        val fired = shadowOf(screen).nextStartedActivity
        // Either the system update settings action or the general settings action passes, so the
        // test does not pin which one the screen chooses.
        assertTrue(fired.action == "android.settings.SYSTEM_UPDATE_SETTINGS" || fired.action == android.provider.Settings.ACTION_SETTINGS)
    }
}
