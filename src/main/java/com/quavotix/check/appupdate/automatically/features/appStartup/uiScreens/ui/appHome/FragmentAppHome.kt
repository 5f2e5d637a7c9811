/*
 * Home screen that turns button taps into navigation intents and either fills its ad slot with a
 * large native ad or hides it. The data-bound layout calls onClick through the listener set in
 * onViewCreated. onClick builds an intent for the tapped view, or shows a dialog and stops when
 * scanning without a usable network. launchIntent passes the intent to the activity-scoped
 * HomeViewModel instead of starting it here.
 */
package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appHome

import adconfig.AdPlacement
import app.ads.di.NativeAdSize
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import nativeads.NativeAdFragment
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import ui.ClickListener
import com.quavotix.check.appupdate.automatically.R
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcListApps
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcMain
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcPhoneUpdates
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcScanUpdates
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appInstaller.AcAPKInstaller
import app.databinding.FragmentAppHome3Binding
import adconfig.AdChecks
import homemodel.HomeViewModel

class FragmentAppHome : NativeAdFragment(), ClickListener {
    var binding: FragmentAppHome3Binding? = null
    /**
     * Shared with the host activity and its other fragments, so intents emitted on navigationEvent
     * reach whoever observes that shared instance.
     */
    val viewModel: Lazy<HomeViewModel> = activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_home_3, container, false, null) as FragmentAppHome3Binding?
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        binding?.apply {
            mClickListener = this@FragmentAppHome
            // The binding is marked dirty under its own lock and asked to rebind, so its
            // expressions are evaluated again once the listener is set.
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(1)
            requestRebind()
        }
        // Check if banner ad should be displayed or not
        if (AdChecks.isPlacementEnabled(AdChecks.remoteConfig(), AdPlacement.IS_BANNER_HOME).not()) {
            // Banner and native are exclusive here: the large native ad loads into nativeContainer
            // only when the banner placement is off, using three attribute string resources and
            // IS_NATIVE_HOME. Otherwise the container is set to GONE.
            loadNativeAd(
                binding!!.nativeContainer,
                NativeAdSize.LARGE,
                listOf(*
                    arrayOf(
                        R.string.ad_attribute_app_home_native_wrapper,
                        R.string.ad_attribute_app_home_native_wrapper_card,
                        R.string.ad_attribute_app_home_native_wrapper_inner
                    )
                ),
                AdPlacement.IS_NATIVE_HOME
            )
        } else {
            binding?.nativeContainer?.visibility = View.GONE
        }
    }

    fun launchIntent(intent: Intent?) {

        // A null intent is ignored. Assigning flags replaces any existing ones with
        // FLAG_ACTIVITY_CLEAR_TOP alone, so a running instance of the target activity is brought
        // forward and the activities above it are cleared.
        intent?.apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            (viewModel.value as HomeViewModel).navigationEvent.emit(this)
        }

    }

    /**
     * Handles click events of views being used in xml layout
     */
    override fun onClick(view: View) {
        // Stays null for any id without a branch, so such clicks end in a launchIntent call that
        // does nothing.
        var intent: Intent? = null
        when (view.id) {
            R.id.mAppsNeedUpdate -> {
                // Both list buttons open AcListApps and differ only in the position extra, 1 or 2,
                // and in the heading.
                intent =
                    Intent(requireContext(), AcListApps::class.java).apply {
                        putExtra(
                            "KEY_INTENT_CLICKED_BUTTON_POSITION",
                            1
                        )
                        putExtra(
                            "KEY_INTENT_APP_LIST_HEADING",
                            getString(R.string.apps_need_update)
                        )
                    }
            }

            R.id.mAppsUpToDate -> {
                intent =
                    Intent(requireContext(), AcListApps::class.java).apply {
                        putExtra(
                            "KEY_INTENT_CLICKED_BUTTON_POSITION",
                            2
                        )
                        putExtra(
                            "KEY_INTENT_APP_LIST_HEADING",
                            getString(R.string.apps_up_to_date)
                        )
                    }
            }

            R.id.mSdWhisperInstall -> {
                intent = Intent(requireContext(), AcAPKInstaller::class.java)

            }

            R.id.mScan -> {
                val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                val capabilities = if (network != null) connectivityManager.getNetworkCapabilities(network) else null
                // Only cellular or Wi-Fi count as connected; an active network on Ethernet alone,
                // or no active network at all, gives false.
                val isConnected = capabilities?.let {
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                } ?: false
                // The host must be AcMain or the cast throws; a null dialog shows nothing, but the
                // return still keeps the scan screen from opening.
                if (!isConnected) {
                    // No network, show dialog
                    (requireActivity() as AcMain).noNetworkDialog?.show()
                    return
                }

                intent = Intent(requireContext(), AcScanUpdates::class.java)

            }

            R.id.mPhoneUpdate -> {
                intent= Intent(requireContext(), AcPhoneUpdates::class.java)
            }





        }
        launchIntent(intent)

    }
}
