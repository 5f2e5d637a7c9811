/*
 * Shows details for one installed package, named by the KEY_INTENT_SELECTED_PACK extra, which the
 * view model loads and this screen observes. Its buttons open the system app-details screen, start
 * an uninstall or launch the app. Each action goes through its own launcher or a plain
 * startActivity call. gIsAppOnForeground is set true just before the settings screen or the app is
 * opened, and cleared in onDestroy. Back goes through showInterstitial instead of closing
 * directly.
 */
package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens

import adconfig.AdPlacement
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import base.AppInfoCallback
import base.ContextReadyListener
import app.ads.FunctionObserver
import base.UpdateAppInjector
import app.parsing.CaseDispatcher
import app.databinding.SettingsBaseBinding
import app.listeners.BannerClickHandler
import com.quavotix.check.appupdate.automatically.R
import kotlinx.coroutines.launch
import ui.ClickListener
import support.ActivityResultHandler
import utils.gIsAppOnForeground
import app.dallerix.PackageViewModel

class AcUpdateAppNew : BaseActivity(), ClickListener {

    var binding: SettingsBaseBinding? = null

    /**
     * Null when the extra is absent; the Open button then has no launch intent and ends in the
     * catch toast.
     */
    var selectedPackage: String? = null

    init {
        addOnContextAvailableListener(ContextReadyListener(this, 5))
    }

    val viewModel: PackageViewModel by viewModels()

    /**
     * Both launchers are registered as fields during construction, which the Activity Result API
     * requires before the activity reaches STARTED.
     */
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), CaseDispatcher(23)
    )

    val uninstallLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 9)
    )

    /**
     * The injected flag limits this to the first call. The cast throws ClassCastException if
     * generatedComponent is not an UpdateAppInjector.
     */
    override fun injectIfNeeded() {
        if (!injected) {
            injected = true
            generatedComponent() as UpdateAppInjector
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_app_new)

        binding?.clickHandler = this

        binding?.backButton?.setOnClickListener(BannerClickHandler(this, 1))

        progressDialog?.text = getString(R.string.loading)

        intent.getStringExtra("KEY_INTENT_SELECTED_PACK")?.let { pack ->
            selectedPackage = pack
            // The loading state is not checked, so a re-created screen, which keeps its intent,
            // starts the load again.
            viewModel.viewModelScope.launch {
                viewModel.loadPackage(pack)
            }
        }

        viewModel.result.observe(this, FunctionObserver(3, AppInfoCallback(this, 0)))
        viewModel.loading.observe(this, FunctionObserver(3, AppInfoCallback(this, 1)))

        loadBanner(
            binding!!.bannerContainer,
            R.string.banner_update_app,
            AdPlacement.IS_NATIVE_UPDATE_APP,
            true
        )
    }

    /**
     * Acts only on request code 343: RESULT_OK is passed on to the caller and the screen closes,
     * while any other code shows the not-uninstalled toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 343) {
            if (resultCode == RESULT_OK) {
                setResult(resultCode)
                finish()
            } else Toast.makeText(
                this,
                getString(R.string.uninstall_not_done),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Does not call super. finishOnClose is set before showInterstitial runs, so the flag is
     * already in place when the interstitial flow ends.
     */
    override fun onBackPressed() {
        finishOnClose = true
        showInterstitial(R.string.interstitial_back, AdPlacement.IS_INTER_BACK)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnAppSettings -> {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // fromParts builds a package:<name> URI, which the app-details settings screen
                    // needs to open that app's page.
                    data = Uri.fromParts("package", selectedPackage, null)
                    gIsAppOnForeground = true
                    settingsLauncher.launch(this)
                }
            }

            R.id.btnUninstall -> {
                Intent(Intent.ACTION_DELETE).apply {
                    data = Uri.parse("package:$selectedPackage")
                    // Asks the system uninstaller to return its result code, which
                    // uninstallLauncher then receives.
                    putExtra(Intent.EXTRA_RETURN_RESULT, true)
                    uninstallLauncher.launch(this)
                }
            }

            R.id.btnOpen -> {
                // getLaunchIntentForPackage gives null for a package with no launcher entry.
                // Starting a null intent, or a failed start, lands in the catch and shows the
                // toast.
                val launchIntent = selectedPackage?.let { packageManager.getLaunchIntentForPackage(it) }
                try {
                    gIsAppOnForeground = true
                    Log.d("SoftwareUpdater_", "app launcher called")
                    startActivity(launchIntent)
                } catch (e: Exception) {
                    Log.d("SoftwareUpdater_", "onClick: Exception$e")
                    Toast.makeText(this, getString(R.string.unable_to_open_app), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared here so the flag set before opening another app does not outlast this screen.
        gIsAppOnForeground = false
    }
}
