/*
 * Holds the launch helpers the other tests import, plus one test that walks the app from its
 * launcher intent. start launches each screen and prints its class name, then follows the intent
 * that screen started. launch builds any activity from the class named in an intent, and
 * launchMain stores the consent preference before it opens AcMain.
 */
package com.quavotix.check.appupdate.automatically

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcMain

/**
 * The start command: does the host's part under Robolectric. It starts the manifest's launcher
 * activity with the app's own Application, follows each activity the app starts, and prints which
 * screen is showing.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        var steps = 0
        // steps++ < 10 stops the walk after ten activities even if the screens keep starting each
        // other; a null next intent ends it sooner.
        while (intent != null && steps++ < 10) {
            val activity = launch(intent)
            println("Showing: ${activity.javaClass.simpleName}")
            // The intent this activity started during setup, or null if it started none.
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    companion object {
        /** Creates, starts and resumes the activity the intent names, then runs what it posted. */
        fun launch(intent: Intent): Activity {
            // The intent must name an explicit component, and the class is loaded by that name.
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            // setup() runs the activity through create, start, post-create, resume and visible, in
            // that order.
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            return activity
        }

        /** Opens AcMain as a returning user does, with the query-all-packages consent [consented]. */
        fun launchMain(consented: Boolean = true): AcMain {
            val app = RuntimeEnvironment.getApplication()
            // Committed before the launch so AcMain sees it on create; false leaves the consent
            // dialog up, as MainShellTest checks.
            app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit()
                .putBoolean("KEY_PREF_IN_QUERY_CONSENT_ACCEPTANCE", consented).commit()
            return launch(Intent(app, AcMain::class.java)) as AcMain
        }
    }
}
