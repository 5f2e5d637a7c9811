/*
 * Fills a RecyclerView with the languages list through EntryAdapter, with this activity as its
 * listener. A tap saves the entry's code and a selected flag through miniPrefs, then restarts the
 * task at the screen AcSplash.nextScreen picks from those preferences.
 */
package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.appslist.EntryAdapter
import app.databinding.RecyclerBinding
import app.settings.TaggedHolder
import com.quavotix.check.appupdate.automatically.R
import listener.EntryListener
import app.model.Entry

/**
 * Lists the app's languages. The choice is saved under "language_key" (BaseActivity applies it to
 * every screen) and the app goes on in the splash screen's order.
 */
class AcLanguages : BaseActivity(), EntryListener {

    lateinit var binding: RecyclerBinding
    lateinit var miniPrefs: TaggedHolder
    /**
     * A tap's position indexes this list, and the adapter shows this same list, so the order on
     * screen and the saved code always match.
     */
    val languages = arrayListOf(
        Entry("English", "en"),
        Entry("Русский", "ru"),
        Entry("Español", "es"),
        Entry("Français", "fr"),
        Entry("Deutsch", "de"),
        Entry("Português", "pt"),
        Entry("हिन्दी", "hi"),
        Entry("العربية", "ar"),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bhasha)
        miniPrefs = TaggedHolder(this, 29)
        val adapter = EntryAdapter()
        adapter.items = languages
        adapter.extra = this
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun onAppClicked(position: Int) {
        with(miniPrefs.secondary as SharedPreferences.Editor) {
            // position must be within languages; an out-of-range position throws
            // IndexOutOfBoundsException.
            putString("language_key", languages[position].code)
            putBoolean("KEY_PREF_LANGUAGE_SELECTED", true)
            // Both keys go in one synchronous commit, finished before nextScreen reads the
            // preferences.
            commit()
        }
        val next = AcSplash.nextScreen(miniPrefs.primary as SharedPreferences)
        // A new task recreates every screen in the chosen language.
        startActivity(Intent(this, next).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        // finish ends this screen at once, while CLEAR_TASK on the start removes the rest of the
        // old task.
        finish()
    }
}
