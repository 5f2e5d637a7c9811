/*
 * Exercises AcMain's in-app update handling with Play Core's FakeAppUpdateManager. check places
 * the manager in main.appUpdateManager and runs UpdateStateHandler on its update info, repeating
 * the step AcMain runs on create but against a chosen update state. The last test calls
 * onActivityResult directly with request code 432 to cover the outcome of the flow.
 */
package com.quavotix.check.appupdate.automatically

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ads.UpdateStateHandler
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.quavotix.check.appupdate.automatically.AppStart.Companion.launchMain
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcMain
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The in-app update of this app, with the Play library's own fake manager handed to AcMain. */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun main() = launchMain()

    /** Runs the handler AcMain gives the update info on create. */
    private fun check(main: AcMain, fake: FakeAppUpdateManager) {
        main.appUpdateManager = fake
        // The listener fires once the manager's task completes, and the idle below lets it and any
        // flow it starts run.
        fake.appUpdateInfo.addOnSuccessListener { UpdateStateHandler(main, 0).invoke(it) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Searches the view tree depth first for a TextView whose text matches exactly, so a message
     * inside nested layouts is still found.
     */
    private fun View.hasText(text: String): Boolean =
        (this is TextView && this.text.toString() == text) ||
            (this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) })

    @Test
    fun anAvailableUpdateStartsTheImmediateFlow() {
        val main = main()
        // Reports available version code 2 with the IMMEDIATE type allowed.
        val fake = FakeAppUpdateManager(main).apply { setUpdateAvailable(2, AppUpdateType.IMMEDIATE) }
        check(main, fake)
        assertTrue(fake.isImmediateFlowVisible)
    }

    @Test
    fun withNoUpdateNothingStarts() {
        val main = main()
        val fake = FakeAppUpdateManager(main).apply { setUpdateNotAvailable() }
        check(main, fake)
        assertFalse(fake.isImmediateFlowVisible)
    }

    @Test
    fun resultOkShowsTheMessageAndCancelFinishes() {
        val main = main()
        // RESULT_OK for 432 shows the success message and leaves the activity open, while
        // RESULT_CANCELED for the same code finishes it.
        shadowOf(main).callOnActivityResult(432, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.window.decorView.hasText("Application updated successfully."))
        assertFalse(main.isFinishing)
        shadowOf(main).callOnActivityResult(432, Activity.RESULT_CANCELED, null)
        assertTrue(main.isFinishing)
    }
}
