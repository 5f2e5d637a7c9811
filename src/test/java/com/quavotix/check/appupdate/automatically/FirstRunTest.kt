/*
 * Checks the first-run chain from AcSplash through AcLanguages, AcIntroduction and AcPolicies to
 * AcMain, reading which activity each screen starts. Each test launches a fresh splash, so the
 * preferences stored beforehand decide where it goes. With nothing saved it opens languages; with
 * KEY_PREF_LANGUAGE_SELECTED it opens the introduction; with IsFirstTimeLaunch also false it opens
 * the policies; and with the policy acceptance stored as well it opens main. nextOf removes the
 * intent it returns, so a second call on the same activity returns the next start or null.
 */
package com.quavotix.check.appupdate.automatically

import android.content.Context
import android.content.Intent
import android.view.View
import com.quavotix.check.appupdate.automatically.AppStart.Companion.launch
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcIntroduction
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcLanguages
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcMain
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcPolicies
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcSplash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The first-run flow, each screen as the splash starts it. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)

    private fun startApp() = launch(Intent(app, AcSplash::class.java))
    private fun nextOf(activity: android.app.Activity) = shadowOf(activity).nextStartedActivity

    @Test
    fun firstStartOpensLanguages() {
        assertEquals(AcLanguages::class.java.name, nextOf(startApp()).component!!.className)
    }

    @Test
    fun choosingLanguageSavesAndAppliesItThenShowsIntroduction() {
        val languages = launch(nextOf(startApp())) as AcLanguages
        val list = languages.binding.recyclerView
        // Layout creates the view holders the click below needs.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // Looks the row up by its code, so the test does not depend on where Russian sits in the
        // list.
        val russian = languages.languages.indexOfFirst { it.code == "ru" }
        list.findViewHolderForAdapterPosition(russian)!!.itemView.performClick()
        // A single row tap stores both the code and the selected flag.
        assertEquals("ru", prefs.getString("language_key", null))
        assertTrue(prefs.getBoolean("KEY_PREF_LANGUAGE_SELECTED", false))
        val intro = launch(nextOf(languages))
        assertTrue(intro is AcIntroduction)
        // The introduction's configuration is Russian, so the choice is applied and not only
        // stored.
        assertEquals("ru", intro.resources.configuration.locales[0].language)
    }

    @Test
    fun introductionNextThenSkipLeadsToPolicies() {
        prefs.edit().putBoolean("KEY_PREF_LANGUAGE_SELECTED", true).commit()
        val intro = launch(nextOf(startApp())) as AcIntroduction
        intro.binding.btnNext.performClick()
        // Next moved the pager from page 0 to page 1, and Skip then ends the introduction from
        // there.
        assertEquals(1, intro.binding.pager.currentItem)
        intro.binding.btnSkip.performClick()
        // The default is true, so reading false shows that Skip wrote the flag.
        assertFalse(prefs.getBoolean("IsFirstTimeLaunch", true))
        assertEquals(AcPolicies::class.java.name, nextOf(intro).component!!.className)
    }

    @Test
    fun acceptingPolicyNeedsTheCheckboxThenOpensMain() {
        prefs.edit().putBoolean("KEY_PREF_LANGUAGE_SELECTED", true).putBoolean("IsFirstTimeLaunch", false).commit()
        val policies = launch(nextOf(startApp())) as AcPolicies
        val accept = policies.findViewById<View>(R.id.accept_button)
        // Without the tick the accept button takes no tap.
        assertFalse(accept.isEnabled)
        assertNull(nextOf(policies))
        policies.findViewById<View>(R.id.checkBox).performClick()
        // Ticking the checkbox is what enables the accept button.
        assertTrue(accept.isEnabled)
        accept.performClick()
        // The default is false, so reading true shows that the accept tap stored the acceptance.
        assertTrue(prefs.getBoolean("KEY_PREF_PRIVACEY_POLICY_ACCEPTANCE", false))
        assertEquals(AcMain::class.java.name, nextOf(policies).component!!.className)
    }

    @Test
    fun laterStartGoesToMainOnceAccepted() {
        prefs.edit().putBoolean("KEY_PREF_LANGUAGE_SELECTED", true).putBoolean("IsFirstTimeLaunch", false)
            .putBoolean("KEY_PREF_PRIVACEY_POLICY_ACCEPTANCE", true).commit()
        assertEquals(AcMain::class.java.name, nextOf(startApp()).component!!.className)
    }
}
