/*
 * Shows usage detail for one package: a header with its icon and name, a list of entries, and a
 * banner ad. The package name and time interval arrive as intent extras and go to both of the view
 * model's loaders. Each of its three LiveData results is handed to AppUsageCallback, tagged 0, 1
 * or 2. Leaving, by system back or the toolbar's home, always goes through the back interstitial.
 */
package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appUsage

import app.appslist.EntryAdapter
import appusage.AppUsageCallback
import adconfig.AdPlacement
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.quavotix.check.appupdate.automatically.R
import app.databinding.CardListItemBinding
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import usage.AppUsageDetailViewModel
import usage.UsageStatsReader

@AndroidEntryPoint
class AcUsageDetail : BaseActivity() {
    private val viewModel: AppUsageDetailViewModel by viewModels()

    var binding: CardListItemBinding? = null

    lateinit var mAdapter: EntryAdapter
    private var selectedPackage: String? = null
    private var timeInterval: Int? = null

    /**
     * super is not called here, so leaving depends on finishOnClose, which is set before the
     * interstitial is requested.
     */
    override fun onBackPressed() {
        finishOnClose = true
        showInterstitial(R.string.bk_ad, AdPlacement.IS_INTER_BACK)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyBarColors(
            this@AcUsageDetail,
            R.color.colorSurface,
            R.color.colorPrimary
        )

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_usage_detail)

        // These keys must match the ones FragmentAppUsage.openUsageDetail writes; without the
        // package extra selectedPackage stays null and the non-null assertions at the load calls
        // throw.
        selectedPackage = intent.getStringExtra("KEY_INTENT_SELECTED_PACK")
        // getIntExtra falls back to 0 when the extra is absent, so timeInterval is never null
        // after this.
        timeInterval =
            intent.getIntExtra("KEY_INTENT_SELECTED_PACK_TIME_INTERVAL", 0)

        // A package that cannot be found gets the placeholder drawable instead of its icon.
        val mIcon: Drawable? = try {
            packageManager.getApplicationIcon(selectedPackage)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ContextCompat.getDrawable(this@AcUsageDetail, R.drawable.ic_app_placeholder)
        }

        binding?.apply {
            Glide.with(this@AcUsageDetail).load(mIcon)
                .transition(DrawableTransitionOptions.withCrossFade()).into(icon)
            val appName: String = UsageStatsReader.getAppName(packageManager, selectedPackage)
            label.text = appName
        }

        /*
		 *Setup the application view list
		 */
        mAdapter = EntryAdapter(this, arrayListOf<Any>())
        // The adapter starts with an empty list; recyclerView is nullable in this binding, so the
        // setup is skipped when the layout has none.
        binding?.apply {
            recyclerView?.apply {
                layoutManager =
                    LinearLayoutManager(this@AcUsageDetail)
                setHasFixedSize(true)
                adapter = mAdapter
            }
        }

        // Both loaders receive the same package and interval, so header stats and event list cover
        // the same range.
        viewModel.loadUsageStats(selectedPackage!!, timeInterval!!)
        viewModel.loadUsageEvents(selectedPackage!!, timeInterval!!)

        // The integer passed to AppUsageCallback tells it which of the three results it is
        // handling.
        viewModel.usageLiveData.observe(this) { AppUsageCallback(this, 0).invoke(it) }

        viewModel.detailLiveData.observe(this) { AppUsageCallback(this, 1).invoke(it) }

        viewModel.listLiveData.observe(this) { AppUsageCallback(this, 2).invoke(it) }

        with(binding!!) {
            loadBanner(
                container,
                R.string.banner_detail,
                AdPlacement.IS_BANNER_USAGE_DETAIL,
                true
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // The toolbar's home arrow takes the same interstitial path as the system back button.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
