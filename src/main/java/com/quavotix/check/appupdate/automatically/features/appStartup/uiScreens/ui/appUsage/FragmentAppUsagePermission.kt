/*
 * Asks the user to grant usage access. Its button opens the system Usage Access settings through
 * AcMain's usageAccessLauncher, so the host activity must be AcMain or the cast in onClick throws.
 * AdFlags.isSettingsOpened is set before the launch. A small native ad is shown only when the home
 * banner placement is disabled.
 */
package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appUsage

import adconfig.AdPlacement
import app.ads.di.AdFlags
import app.ads.di.NativeAdSize
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adconfig.AdChecks
import nativeads.NativeAdFragment
import com.quavotix.check.appupdate.automatically.R
import com.quavotix.check.appupdate.automatically.databinding.FragmentAppUsagePermissionBinding
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcMain

class FragmentAppUsagePermission : NativeAdFragment(), View.OnClickListener {
    private var binding: FragmentAppUsagePermissionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAppUsagePermissionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null // Prevent memory leaks
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When IS_BANNER_HOME is enabled the native container is hidden and no native ad is
        // requested; otherwise one loads under IS_NATIVE_USAGE_PERMISSION, using the two listed
        // ids.
        if (AdChecks.isPlacementEnabled(AdChecks.remoteConfig(), AdPlacement.IS_BANNER_HOME)) {
            binding?.nativeContainer?.visibility = View.GONE
        } else {
            val container = binding!!.nativeContainer
            loadNativeAd(
                container,
                NativeAdSize.SMALL_BANNER,
                listOf(R.string.native_id, R.string.native_id_2),
                AdPlacement.IS_NATIVE_USAGE_PERMISSION
            )
        }
        binding?.apply {
            // The fragment itself is the click listener, so onClick runs for the allow button.
            btnAllow?.setOnClickListener(this@FragmentAppUsagePermission)
        }
    }

    override fun onClick(v: View) {
        val intent = Intent(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
        // Set before launching so the flag is already true when the settings screen opens.
        AdFlags.isSettingsOpened = true
        (requireActivity() as AcMain).usageAccessLauncher.launch(intent)
    }
}
