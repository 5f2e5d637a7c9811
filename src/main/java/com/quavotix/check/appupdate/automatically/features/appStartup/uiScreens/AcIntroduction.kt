/*
 * Shows a ViewPager with one page per screensList entry, tabs tied to the pager, and an
 * IntroPageChangeListener on page changes. Next moves one page forward; any other click routed to
 * onClick, start included, finishes the introduction. Finishing writes IsFirstTimeLaunch false
 * through miniPrefs and opens the screen AcSplash.nextScreen picks from the same preferences.
 */
package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.ads.IntroPageChangeListener
import app.databinding.TabPagerBinding
import app.settings.TaggedHolder
import com.quavotix.check.appupdate.automatically.R
import ui.ClickListener

/**
 * The introduction pages, with next, skip and (on the last page) start. Skip and start end the
 * introduction for good and go on to the policy screen, or to the main screen once the policy is
 * accepted.
 */
class AcIntroduction : BaseActivity(), ClickListener {

    lateinit var binding: TabPagerBinding
    lateinit var miniPrefs: TaggedHolder
    /** Title and text of each page. */
    val screensList = listOf(
        R.string.intro_title_1 to R.string.intro_text_1,
        R.string.intro_title_2 to R.string.intro_text_2,
        R.string.intro_title_3 to R.string.intro_text_3,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_introduction)
        binding.clickHandler = this
        // finishIntroduction casts miniPrefs.primary to SharedPreferences and miniPrefs.secondary
        // to SharedPreferences.Editor, so both casts depend on what this holder carries.
        miniPrefs = TaggedHolder(this, 29)
        binding.pager.adapter = IntroPagerAdapter()
        // setupWithViewPager builds one tab per adapter page, so the adapter must be set before
        // this call.
        binding.tabs.setupWithViewPager(binding.pager)
        binding.pager.addOnPageChangeListener(IntroPageChangeListener(this))
        // btnStart gets its listener directly, and the click still goes to onClick, where any view
        // other than btnNext finishes.
        binding.btnStart.setOnClickListener(this::onClick)
        binding.btnStart.visibility = View.INVISIBLE
    }

    override fun onClick(view: View) {
        // Going past the last page does nothing harmful: ViewPager clamps currentItem, so item 3
        // with 3 pages stays at 2.
        if (view === binding.btnNext) binding.pager.currentItem = binding.pager.currentItem + 1
        else finishIntroduction()
    }

    fun finishIntroduction() {
        // commit writes synchronously before the next screen starts, so the flag is stored even if
        // the process ends soon after.
        with(miniPrefs.secondary as SharedPreferences.Editor) {
            putBoolean("IsFirstTimeLaunch", false)
            commit()
        }
        startActivity(Intent(this, AcSplash.nextScreen(miniPrefs.primary as SharedPreferences)))
        // finish removes the introduction from the back stack, so Back from the next screen
        // doesn't return here.
        finish()
    }

    inner class IntroPagerAdapter : PagerAdapter() {
        override fun getCount() = screensList.size

        /**
         * instantiateItem returns the page view itself as its key, so identity comparison matches
         * each view to its key.
         */
        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflating without attaching and then adding the page by hand means destroyItem
            // removes exactly the view that was added.
            val page = LayoutInflater.from(container.context).inflate(R.layout.item_intro_page, container, false)
            page.findViewById<TextView>(R.id.introTitle).setText(screensList[position].first)
            page.findViewById<TextView>(R.id.introText).setText(screensList[position].second)
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
