package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appUsage

import app.appslist.AppUsageAdapter
import adconfig.AdPlacement
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.a_2
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.quavotix.check.appupdate.automatically.R
import com.quavotix.check.appupdate.automatically.databinding.FragmentAppUsageBinding
import dagger.hilt.android.AndroidEntryPoint
import permissions.PermissionUtils
import app.dallerix.ApkViewModel
import usage.AppUsageViewModel

@AndroidEntryPoint
class FragmentAppUsage : Fragment() {
    private var binding: FragmentAppUsageBinding?=null

    private val usageViewModel: ApkViewModel by activityViewModels()

    private val appUsageViewModel: AppUsageViewModel by viewModels()

    private lateinit var adapterAppsUsage: AppUsageAdapter

    private var usageMode = 0
    private var timeInterval: Long = 0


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
        isInterstitialShown = a_2.w(a_2.r(), AdPlacement.IS_INTER_LIST)

        /*
		 * Setup the adapter for the RecyclerView
		 */adapterAppsUsage = AppUsageAdapter(requireContext(), ArrayList()) { }
        binding?.apply {
            tabLayout.apply {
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

        appUsageViewModel.liveData.observe(viewLifecycleOwner, { result ->
            if (result.isEmpty()) {
                binding?.progressBar?.visibility = View.GONE
                binding?.tvEmpty?.text = getString(R.string.app_usage_permission_desc)
                binding?.tvEmpty?.visibility = View.VISIBLE
                return@observe
            }
            binding?.progressBar?.isVisible = false

            adapterAppsUsage.setList(result)
        })

        appUsageViewModel.otherLiveData.observe(viewLifecycleOwner, { })

        binding?.apply {
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    usageMode = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }

        /* Load the usage data only when usage access is granted */
        if (!PermissionUtils.hasUsageStatsPermission(requireContext())) {
            return
        }


        appUsageViewModel.loadAppsUsage(requireContext(), 0, 0)
    }




}
