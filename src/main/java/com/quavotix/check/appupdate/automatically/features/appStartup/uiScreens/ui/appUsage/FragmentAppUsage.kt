/*
 * Lists apps by usage under Daily, Weekly and Monthly tabs, and opens AcUsageDetail for a tapped
 * row. Data comes from the activity-scoped ApkViewModel. Its loadedAPKfiles and loadingAPKs
 * streams go to AppUsageListCallback, tagged 0 and 1. Tab selections go to SelectionListener,
 * tagged 1. Loading starts at creation only when usage access is granted. usageMode is forwarded
 * to the detail screen as its time interval.
 */
package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appUsage

import app.appslist.AppUsageAdapter
import adconfig.AdPlacement
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adconfig.AdChecks
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.quavotix.check.appupdate.automatically.R
import com.quavotix.check.appupdate.automatically.databinding.FragmentAppUsageBinding
import dagger.hilt.android.AndroidEntryPoint
import app.util.AppUtils
import app.dallerix.ApkViewModel
import appusage.AppUsageListCallback
import ui.listeners.SelectionListener

@AndroidEntryPoint
class FragmentAppUsage : Fragment() {
    var binding: FragmentAppUsageBinding?=null

    /**
     * activityViewModels shares this instance with the host activity and its other fragments, so
     * loaded data outlives this fragment's view.
     */
    val usageViewModel: ApkViewModel by activityViewModels()


    lateinit var adapterAppsUsage: AppUsageAdapter

    /**
     * Sent unchanged as KEY_INTENT_SELECTED_PACK_TIME_INTERVAL when a row is opened.
     */
    var usageMode = 0
    private var timeInterval: Long = 0

    /** Sum of the listed apps' foreground time (set by the list observer). */
    var totalUsage: Long = 0


    private var isInterstitialShown = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewBinding = FragmentAppUsageBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null  // Cleanup binding reference
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isInterstitialShown = AdChecks.isPlacementEnabled(AdChecks.remoteConfig(), AdPlacement.IS_INTER_LIST)

        /*
		 * Setup the adapter for the RecyclerView
		 */adapterAppsUsage = AppUsageAdapter(requireContext(), ArrayList()) { openUsageDetail(it) }
        binding?.apply {
            tabLayout.apply {
                // The daily tab is added selected; the next two pass tabCount == 0, which is false
                // once a tab exists, so they are added unselected.
                newTab().apply {
                    setText(getString(R.string.usage_daily))
                }.let { addTab(it, true) }
                newTab().apply {
                    setText(getString(R.string.usage_weekly))
                }.let { addTab(it, tabCount == 0) }
                newTab().apply {
                    setText(getString(R.string.usage_monthly))
                }.let { addTab(it, tabCount == 0) }


            }

            recyclerView.apply {
                layoutManager =
                    LinearLayoutManager(requireContext())
                setHasFixedSize(true)
                adapter = adapterAppsUsage
            }
        }

        /*
		 * Set up the viewModel, and update the UI when data change
		 */

        usageViewModel.loadedAPKfiles.observe(viewLifecycleOwner, { result ->
            AppUsageListCallback(this, 0).invoke(result)
            // Both branches hide the progress bar; only an empty result also shows the usage
            // permission text in tvEmpty.
            if (result.isEmpty()) {
                binding?.progressBar?.visibility = View.GONE
                binding?.tvEmpty?.text = getString(R.string.app_usage_permission_desc)
                binding?.tvEmpty?.visibility = View.VISIBLE
                return@observe
            }
            binding?.progressBar?.isVisible = false

        })

        // The loading flag is passed on as it changes.
        usageViewModel.loadingAPKs.observe(viewLifecycleOwner, { AppUsageListCallback(this, 1).invoke(it) })

        binding?.apply {
            // Only a new selection reaches SelectionListener; reselecting the current tab does
            // nothing.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    SelectionListener(this@FragmentAppUsage, 1).onTabSelected(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }

        /* Load the usage data only when usage access is granted */
        if (!AppUtils.hasUsageStatsPermission(requireContext())) {
            // Without usage access the fragment stops before the initial load, so the list stays
            // empty until a tab is picked.
            return
        }


        // The daily tab was selected before the listener was attached, so it is passed to
        // SelectionListener directly to start the first load.
        binding?.tabLayout?.getTabAt(0)?.let { SelectionListener(this, 1).onTabSelected(it) }
    }


    /** Opens one app's usage detail (AcUsageDetail) for the range of the selected tab. */
    private fun openUsageDetail(position: Int) {
        // getOrNull ignores a position outside usageList, such as one from a tap after the list
        // has shrunk.
        val usage = adapterAppsUsage.usageList.getOrNull(position) ?: return
        startActivity(
            Intent(requireContext(), AcUsageDetail::class.java)
                .putExtra("KEY_INTENT_SELECTED_PACK", usage.packageName)
                .putExtra("KEY_INTENT_SELECTED_PACK_TIME_INTERVAL", usageMode)
        )
    }


}
