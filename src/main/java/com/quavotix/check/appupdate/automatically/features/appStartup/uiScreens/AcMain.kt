/*
 * Hosts the app's main screen: a toolbar, side drawer and bottom bar wired to one NavController,
 * plus a banner and update checks. onCreate builds the navigation graph bindings, creates the
 * dialogs and starts an app update query, which onResume repeats. Taps from either menu go through
 * onNavigationItemSelected, which picks between direct navigation, a permission screen, a
 * connectivity dialog or an interstitial that carries nextIntent. The dialog fields stay null
 * until onCreate fills them, so every handler reaches them through safe calls.
 */
package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens

import app.ads.LambdaDispatcher
import app.ui.tasks.TaskRunnable
import app.databinding.ActivityMainBinding
import app.settings.TaggedHolder
import dialogs.ConnectivityDialog
import dialogs.ExitDialog
import dialogs.ConsentRetryAction
import app.ads.ActivityInjector
import base.ContextReadyListener
import app.ads.FunctionObserver
import app.ads.MainResultCallback
import app.ads.SuccessCallback
import app.ads.UpdateStateHandler
import app.util.AppUtils
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.navigation.fragment.NavHostFragment
import homemodel.HomeViewModel
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.quavotix.check.appupdate.automatically.R
import adconfig.AdPlacement
import adconfig.AdChecks
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

class AcMain : ActivityInjector(1), NavigationView.OnNavigationItemSelectedListener {

    init {
        // The flag is reset before the context listener is registered, so the listener starts from
        // an uninjected state.
        injected = false
        addOnContextAvailableListener(ContextReadyListener(this, 2))
    }

    lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController
    lateinit var appBarConfiguration: AppBarConfiguration

    val viewModel by viewModels<HomeViewModel>()
    /**
     * Both launchers are registered as field initializers, which runs during construction, before
     * the activity is started as registerForActivityResult requires.
     */
    val usageAccessLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainResultCallback(this, 0))
    val consentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainResultCallback(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        val bottomNav = binding.bottomNavView
        val navView = binding.sideNavView
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navController = navHostFragment.navController

        // These destinations count as top level, so the toolbar shows the drawer toggle on them
        // instead of an up arrow.
        val topLevelDestinationSet = setOf(
            R.id.nav_home,
            R.id.nav_installed,
            R.id.nav_system,
            R.id.nav_scan,
            R.id.nav_lang,
            R.id.nav_setting,
        )
        val destinationIds = HashSet<Int>()
        destinationIds.addAll(topLevelDestinationSet)
        // Passing the drawer layout lets navigateUp open the drawer when the current destination
        // is top level.
        appBarConfiguration = AppBarConfiguration.Builder(destinationIds).setOpenableLayout(binding.drawerLayout).build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        NavigationUI.setupWithNavController(bottomNav, navController)
        NavigationUI.setupWithNavController(navView, navController)
        navController.addOnDestinationChangedListener(this::onDestinationChanged)
        // These two listeners are set after setupWithNavController and replace the ones it
        // installed, so every tap on either menu is routed through onNavigationItemSelected.
        // Swapping the order would silently bypass the custom routing.
        navView.setNavigationItemSelectedListener(this)
        bottomNav.setOnItemSelectedListener(this::onNavigationItemSelected)

        noNetworkDialog = ConnectivityDialog(this, consentLauncher)

        viewModel.navigationEvent.observe(this, FunctionObserver(1, LambdaDispatcher(this, 20)))
        // With the home banner disabled, the bottom bar loses its elevation and the ad label is
        // hidden. loadBanner is still called with the same placement below.
        if (!AdChecks.isPlacementEnabled(consentInfo, AdPlacement.IS_BANNER_HOME)) {
            binding.bottomNavView.elevation = resources.getDimension(R.dimen.dimen_0dp)
            binding.adLabel.visibility = View.GONE
        }
        loadBanner(binding.bannerContainer, R.string.banner_home, AdPlacement.IS_BANNER_HOME, false)

        // The manager is kept in a field so onResume can query update info again later.
        val manager = AppUpdateManagerFactory.create(applicationContext ?: this)
        appUpdateManager = manager
        manager.appUpdateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD, SuccessCallback(UpdateStateHandler(this, 0), 1))

        // The consent check runs only on API 30 and above, so consentPrefs stays null on older
        // devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val prefs = TaggedHolder(this, 29)
            consentPrefs = prefs
            if (!(prefs.primary as SharedPreferences).getBoolean("KEY_PREF_IN_QUERY_CONSENT_ACCEPTANCE", false)) {
                ConnectivityDialog(this, ConsentRetryAction(this, 4)).show()
            }
        }
        exitDialog = ExitDialog(this, this)

    }

    override fun onResume() {
        super.onResume()
        // The safe calls matter because appUpdateManager is a nullable field, even though onCreate
        // sets it before any resume.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener(TaskExecutors.MAIN_THREAD, SuccessCallback(UpdateStateHandler(this, 2), 0))
    }

    override fun onPause() {
        super.onPause()
        // Closing the drawer on pause means it is shut when the user comes back from another
        // activity.
        closeDrawer()
    }

    override fun onSupportNavigateUp(): Boolean {
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()
    }

    fun closeDrawer() {
        val drawer = binding.drawerLayout
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers()
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_scan -> {
                val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetwork
                if (networkInfo != null) {
                    val connection = connectivityManager.getNetworkCapabilities(networkInfo)
                    // A connection counts only if it has cellular or Wi-Fi transport. For example,
                    // a network with Ethernet transport alone falls through to the dialog.
                    if (connection != null && (connection.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        ) || connection.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI
                        ))
                    ) {
                        // The intent is only stored here. showInterstitial is expected to start it
                        // after the ad.
                        nextIntent = Intent(this, AcScanUpdates::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        showInterstitial(R.string.interstitial_home, AdPlacement.IS_INTER_HOME)
                        return true
                    }
                }
                closeDrawer()
                noNetworkDialog?.show()
                // Returning false keeps the scan item from being shown as selected when no
                // connection was found.
                return false
            }

            R.id.nav_exit -> {
                // finishAffinity runs only when the left side is null, for example when exitDialog
                // is not set yet.
                exitDialog?.show() ?: finishAffinity()
                return true
            }

            R.id.nav_lang -> {
                nextIntent = Intent(this, AcLanguages::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                showInterstitial(R.string.interstitial_home, AdPlacement.IS_INTER_HOME)
                return true
            }

            R.id.nav_installed -> {
                // Tapping the item while already on the installed screen or its permission screen
                // only closes the drawer, so no duplicate entry is pushed onto the back stack.
                if (navController.currentDestination?.id != R.id.nav_installed &&
                    navController.currentDestination?.id != R.id.nav_permission) {
                    if (AppUtils.hasUsageStatsPermission(this)) {
                        navController.navigate(item.itemId, null)
                    } else {
                        navController.navigate(R.id.nav_permission, null)
                    }
                } else {
                    closeDrawer()
                }
                return true
            }
            else -> {
                // This relies on the menu item id being a destination id in the navigation graph.
                // An unmatched id makes navigate throw.
                navController.navigate(item.itemId, null)
                return true
            }
        }
    }

    fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Every destination change sets the same drawer icon and closes the drawer, including
        // after navigation started from code.
        binding.toolbar.setNavigationIcon(R.drawable.ic_nav_open_close_drawer)
        closeDrawer()
    }

    override fun onBackPressed() {
        if (navController.currentDestination?.id == R.id.nav_home) {
            // On the home screen, back shows the exit dialog and returns without calling super. It
            // falls through to the default back handling only when exitDialog is null.
            exitDialog?.run { show(); return }
        }
        super.onBackPressed()
    }

    var exitDialog: ExitDialog? = null
    var noNetworkDialog: ConnectivityDialog? = null
    var consentPrefs: TaggedHolder? = null
    val hideDialogRunnable: TaskRunnable = TaskRunnable(this, 9)
}
