package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appUsage

import adapters.UsageDetailAdapter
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
import com.quavotix.check.appupdate.automatically.databinding.AcUsageDetailBinding
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import usage.AppUsageDetailViewModel
import app.util.AppUtils

@AndroidEntryPoint
class AcUsageDetail : BaseActivity() {
    private val viewModel: AppUsageDetailViewModel by viewModels()

    private var binding: AcUsageDetailBinding? = null

    private lateinit var mAdapter: UsageDetailAdapter
    private var selectedPackage: String? = null
    private var timeInterval: Int? = null

    override fun onBackPressed() {
        isBackPressed = true
        showInterstitial(R.string.bk_ad, AdPlacement.IS_INTER_BACK)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyBarColors(
            this@AcUsageDetail,
            R.color.colorSurface,
            R.color.colorPrimary
        )

        binding = DataBindingUtil.setContentView(this, R.layout.ac_usage_detail)

        selectedPackage = intent.getStringExtra("KEY_INTENT_SELECTED_PACK")
        timeInterval =
            intent.getIntExtra("KEY_INTENT_SELECTED_PACK_TIME_INTERVAL", 0)

        val mIcon: Drawable? = try {
            packageManager.getApplicationIcon(selectedPackage)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ContextCompat.getDrawable(this@AcUsageDetail, R.drawable.ic_app_placeholder)
        }

        binding?.apply {
            Glide.with(this@AcUsageDetail).load(mIcon)
                .transition(DrawableTransitionOptions.withCrossFade()).into(footerText)
            val appName: String = AppUtils.getAppName(packageManager, selectedPackage)
            label.text = appName
        }

        /*
		 *Setup the application view list
		 */
        mAdapter = UsageDetailAdapter(this, mutableListOf())
        binding?.apply {
            recyclerView?.apply {
                layoutManager =
                    LinearLayoutManager(this@AcUsageDetail)
                setHasFixedSize(true)
                adapter = mAdapter
            }
        }

        viewModel.loadUsageStats(selectedPackage!!, timeInterval!!)
        viewModel.loadUsageEvents(selectedPackage!!, timeInterval!!)

        viewModel.usageLiveData.observe(this) { }

        viewModel.detailLiveData.observe(this) { }

        viewModel.listLiveData.observe(this) { }

        with(binding!!) {
            loadBanner(
                bannerContainer,
                R.string.banner_detail,
                AdPlacement.IS_BANNER_USAGE_DETAIL,
                true
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
