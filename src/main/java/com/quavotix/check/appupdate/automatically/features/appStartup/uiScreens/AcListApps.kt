/*
 * Shows a list of apps for the button chosen on the previous screen, and starts the update scan
 * when the scan control is clicked. onCreate binds the layout, gives the adapter the apps list,
 * asks dispatchPackages to fill the DalleRixHost view model for the clicked position, then
 * observes the model's result, total and progress, plus the inherited ad state. A click checks for
 * a cellular or Wi-Fi transport and either shows ConnectivityDialog or stores an AcScanUpdates
 * intent as nextIntent before requesting an interstitial. The search item is created hidden in
 * onCreateOptionsMenu.
 */
package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens

import ui.ClickListener
import androidx.databinding.DataBindingUtil
import nativeads.NativeAdLoadedCallback
import app.model.AppInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import adconfig.AdPlacement
import app.ads.ActivityInjector
import base.ContextReadyListener
import app.ads.FunctionObserver
import app.ads.ListAppsCallback
import app.ads.ListAppsLambda
import app.ads.NativeAdListener
import app.dallerix.DalleRixHost
import app.dallerix.dispatchPackages
import app.appslist.AppsAdapter
import app.databinding.AcListBinding
import app.update.DynamicHolder
import app.ui.tasks.TaskRunnable
import dialogs.ConnectivityDialog

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import adconfig.AdChecks
import androidx.appcompat.widget.SearchView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions

import com.quavotix.check.appupdate.automatically.R

class AcListApps : ActivityInjector(0), MenuItem.OnActionExpandListener, ClickListener {

    companion object {
        /**
         * Used when the starting intent has no KEY_INTENT_CLICKED_BUTTON_POSITION extra, so
         * dispatchPackages then receives 0.
         */
        const val INITIAL_POSITION = 0
    }

    /**
     * Runs during construction, so injected is false and the listener is registered before the
     * context becomes available.
     */
    init {
        injected = false
        addOnContextAvailableListener(ContextReadyListener(this, 1))
    }

    var binding: AcListBinding? = null
    lateinit var adapterApps: AppsAdapter
    private val viewModel: DalleRixHost by viewModels()
    private var searchView: SearchView? = null
    /**
     * Handed to AppsAdapter in onCreate while still empty.
     */
    private val apps = ArrayList<AppInfo>()
    var searchMenuItem: MenuItem? = null
    private var scanIntent: Intent? = null
    var selectedApp: AppInfo? = null
    var pendingIntent: Intent? = null
    private var isUpdateList = false
    /**
     * Removed from mainHandler in onPause, so a pending post of it does not run after the activity
     * leaves the foreground.
     */
    val hideDialogRunnable = TaskRunnable(this, 8)

    /**
     * Both launchers are field initializers because registerForActivityResult must be called
     * before the activity reaches STARTED; here it happens at construction.
     */
    val connectivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ListAppsCallback(this, 0))

    private val detailsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ListAppsCallback(this, 1))

    /**
     * The base class gets detailsLauncher from here, not connectivityLauncher.
     */
    public override fun launcher(): ActivityResultLauncher<Intent> = detailsLauncher

    override fun onClick(view: View) {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        val networkCapabilities = activeNetwork?.let { cm.getNetworkCapabilities(it) }
        // Only cellular or Wi-Fi counts: with no active network the capabilities are null and the
        // result is false, and an Ethernet-only network is also false, so the dialog is shown.
        val hasInternet = networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
                || networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        if (!hasInternet) ConnectivityDialog(this, connectivityLauncher).show()
        else {
            val scanIntent = Intent(
                this@AcListApps, AcScanUpdates::class.java
            )
            scanIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            this@AcListApps.scanIntent = scanIntent
            scanIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Stored in the inherited nextIntent before the interstitial is requested; this method
            // does not call startActivity itself.
            nextIntent = this@AcListApps.scanIntent
            showInterstitial(R.string.interstitial_list, AdPlacement.IS_INTER_LIST)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<AcListBinding>(this, R.layout.activity_ac_list_apps)
        binding?.clickHandler = this
        // Defaults to false when the extra is absent; the value becomes the adapter's isChecked.
        isUpdateList = intent.getBooleanExtra("key_intent_is_update_list", false)
        binding?.toolbar?.let { toolbar ->
            toolbar.title = intent.getStringExtra("KEY_INTENT_APP_LIST_HEADING")
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        adapterApps = AppsAdapter(this, apps)
        adapterApps.isChecked = isUpdateList
        // With stable ids, RecyclerView expects getItemId to return the same id for the same app
        // across updates.
        adapterApps.setHasStableIds(true)
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@AcListApps, RecyclerView.VERTICAL, false)
            adapter = adapterApps
        }
        adapterApps.onItemClickListener = ListAppsCallback(this, 2)
        // Both adapter lists are emptied before loading starts, so the first result is not
        // appended to leftover entries.
        adapterApps.filteredApps.clear()
        adapterApps.apps.clear()

        val model = viewModel
        // Load the list for the clicked button in the view model's scope
        dispatchPackages(intent.getIntExtra("KEY_INTENT_CLICKED_BUTTON_POSITION", INITIAL_POSITION), model)
        // These observers follow this activity's lifecycle: they get values only while it is
        // started and are removed when it is destroyed.
        viewModel.apply {
            result.observe(this@AcListApps, FunctionObserver(0, ListAppsLambda(this@AcListApps, 1)))
            total.observe(this@AcListApps, FunctionObserver(0, ListAppsLambda(this@AcListApps, 2)))
            progress.observe(this@AcListApps, FunctionObserver(0, ListAppsLambda(this@AcListApps, 3)))
        }

        // A native ad is requested only when the placement is enabled for the current consent info
        // and a network is available; otherwise nothing is loaded.
        if (AdChecks.isPlacementEnabled(consentInfo, AdPlacement.IS_NATIVE_LIST) && AdChecks.isNetworkAvailable(this)) {
            AdLoader.Builder(this, resources.getString(R.string.native_ad_id))
                .forNativeAd(NativeAdLoadedCallback(this, 10))
                .withAdListener(NativeAdListener(this, 1))
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()
                )
                .build()
                .loadAd(AdRequest.Builder().build())

        }
        // Observed whether or not a native ad was requested above.
        adStateData.observe(this, FunctionObserver(0, ListAppsLambda(this, 0)))
    }


    override fun onPause() {
        // Pending runs are cancelled before the base class pauses.
        mainHandler.removeCallbacks(hideDialogRunnable)
        super.onPause()
    }

    /**
     * Returning true lets the search action view collapse; false would keep it expanded.
     */
    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        return true
    }

    /**
     * Returning true lets the search action view expand.
     */
    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // The toolbar up arrow acts as back; every other item goes to the base implementation.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        searchMenuItem = menu.findItem(R.id.search)
        // The search item starts hidden even though its listeners are attached below.
        searchMenuItem?.isVisible = false
        searchView = searchMenuItem?.actionView as SearchView
        searchMenuItem?.setOnActionExpandListener(this)
        searchView?.setOnQueryTextListener(DynamicHolder(this, 3))
        return super.onCreateOptionsMenu(menu)
    }
}
