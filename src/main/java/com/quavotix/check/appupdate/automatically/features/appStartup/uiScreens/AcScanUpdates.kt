/*
 * Scans installed packages for available updates and shows the scan's progress. onCreate builds
 * the candidate list and sizes the progress bar to it. On a fresh creation it starts
 * viewModel.scanPackages, and every creation observes progress and result. Until progress reaches
 * max, Back and Up ask for confirmation through exitDialog instead of closing. The button moves on
 * to the app list only when the shared updateList holds entries.
 */
package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens

import adconfig.AdPlacement
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.ads.ActivityInjector
import base.ContextReadyListener
import app.ads.FunctionObserver
import app.ads.ScanUpdatesCallback
import callbacks.ActivityCallback
import androidx.appcompat.widget.Toolbar
import app.databinding.LottieBaseBinding
import com.quavotix.check.appupdate.automatically.R
import dialogs.PromptDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.ClickListener
import app.ads.di.NativeAdSize
import app.dallerix.UpdateViewModel

class AcScanUpdates : ActivityInjector(2), ClickListener {

    /**
     * Null before setContentView and after onDestroy, so uses go through safe calls; the !! at
     * loadNative is reached only after setContentView has set it.
     */
    var binding: LottieBaseBinding? = null
    var exitDialog: PromptDialog? = null

    init {
        injected = false
        addOnContextAvailableListener(ContextReadyListener(this, 3))
    }

    val viewModel: UpdateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyBarColors(this, R.color.whiteNav, R.color.whiteNav)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_updates)

        binding?.clickHandler = this

        setBackArrow(binding?.toolbar)

        // Built once per instance and reused; onBackPressed shows it only when it is not already
        // showing, so repeated back presses never stack copies.
        exitDialog = PromptDialog(this, this, ActivityCallback(this, 4)).apply {
            title = getString(R.string.stop_scanning)
            message = getString(R.string.scan_stop_message)
            positiveText = getString(R.string.confirm)
            negativeText = getString(R.string.cancel)
        }

        // updateList lives in the companion and outlives each instance, so it is emptied before a
        // new scan to drop entries from an earlier run. A screen re-created (turned) keeps its scan.
        if (savedInstanceState == null && updateList.isNotEmpty())
            updateList.clear()

        val packageList: MutableList<PackageInfo> = packageManager.getInstalledPackages(
            PackageManager.GET_META_DATA
        )
        val tempList: MutableList<PackageInfo> = ArrayList()

        // Trace per package: an updated system app is added by the first check and, if it also
        // carries FLAG_SYSTEM, skipped by the second; a never-updated system app is dropped; an
        // app without FLAG_SYSTEM is added at the end. The !! throws if applicationInfo is null.
        for (packageInfo in packageList) {
            if (packageInfo.applicationInfo!!.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP != 0) {
                tempList.add(packageInfo)
            }
            if (packageInfo.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                continue
            }
            tempList.add(packageInfo)
        }

        // Max is the last index: 40 candidates give max 39, and onBackPressed treats progress
        // equal to max as the scan being finished.
        binding?.progressBar?.max = tempList.size - 1

        // Started on the next main-thread turn, once the observers below are active.
        if (savedInstanceState == null) viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.scanPackages(tempList)
        }
        // Registered on every creation, so a re-created screen keeps following the scan that the
        // surviving view model started for an earlier instance.
        viewModel.progress.observe(this, FunctionObserver(2, ScanUpdatesCallback(this, 0)))
        viewModel.result.observe(this, FunctionObserver(2, ScanUpdatesCallback(this, 1)))

        loadNative(binding!!.nativeContainer, NativeAdSize.SMALL, R.string.native_scanning, AdPlacement.IS_NATIVE_SCANNING)
    }

    /**
     * Every item is reported as handled; only the Up arrow does anything.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return true
    }

    /**
     * Does not call super, so the screen closes only through finish here; once binding is cleared
     * in onDestroy, back does nothing.
     */
    override fun onBackPressed() {
        binding?.let {
            if (it.progressBar.max == it.progressBar.progress)
                finish()
            else exitDialog?.let { dialog ->
                if (!dialog.isShowing)
                    dialog.show()
            }
        }
    }

    /**
     * Moves to AcListApps only if updateList has entries, passing button position 0, the "updates
     * available" heading and the update-list flag, then finishes this screen; an empty list only
     * shows a toast.
     */
    override fun onClick(view: View) {
        if (updateList.isNotEmpty()) {
            val intent = Intent(this, AcListApps::class.java)
            intent.flags =
                (Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("KEY_INTENT_CLICKED_BUTTON_POSITION", 0)
            intent.putExtra(
                "KEY_INTENT_APP_LIST_HEADING",
                getString(R.string.updates_available)
            )
            intent.putExtra("key_intent_is_update_list", true)
            startActivity(intent)
            finish()
        } else Toast.makeText(this, getString(R.string.no_updates_found), Toast.LENGTH_SHORT).show()
    }

    /** The toolbar is the action bar, with the Up arrow. */
    private fun setBackArrow(toolbar: Toolbar?) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference to the views so the destroyed activity's layout is not held through
        // binding.
        binding = null
    }

    companion object {
        /**
         * Exposes the list as a static field to Java callers; it outlives every instance and is
         * read here only by onClick and cleared in onCreate.
         */
        @JvmField
        val updateList: ArrayList<Any> = arrayListOf()
    }
}
