/*
 * Drives the intro screen's buttons from the pager. Selecting the last page hides Next and Skip
 * and fades Start in from transparent over 130 ms; any other page hides Start and shows the other
 * two. Scroll callbacks do nothing.
 */
package app.ads

import android.view.View
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcIntroduction

class IntroPageChangeListener(private val activity: AcIntroduction) : OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // With 4 screens, only position 3 takes this branch. An empty list gives -1, which no
        // position matches.
        if (position == activity.screensList.size - 1) {
            // Last page: swap the navigation controls for the start button.
            activity.binding.btnStart.alpha = 0f

            activity.binding.btnNext.visibility = View.INVISIBLE
            activity.binding.btnSkip.visibility = View.INVISIBLE

            activity.binding.btnStart.visibility = View.VISIBLE
            activity.binding.btnStart.animate().alpha(1f).setDuration(130L)
                .start()
        } else {
            activity.binding.btnStart.visibility = View.INVISIBLE
            activity.binding.btnNext.visibility = View.VISIBLE
            activity.binding.btnSkip.visibility = View.VISIBLE
        }
    }
}
