package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens

import A6.LambdaDispatcher
import B3.TaskRunnable
import B4.ActivityMainBinding
import B4.D_2
import Q2.TaggedHolder
import S4.ConnectivityDialog
import S4.ExitDialog
import U2.ConsentRetryAction
import V4.ActivityInjector
import V4.ContextAvailableListener
import V4.FalseFunctionWrapper
import V4.FunctionObserver
import V4.MainResultCallback
import V4.SuccessCallback
import V4.UpdateStateHandler
import Z2.AppUtils
import Z2.u1_2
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
import androidx.fragment.app.N_2
import androidx.navigation.fragment.NavHostFragment
import app.dallerix.UpdateViewModel
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.navigation.k_2
import com.google.android.material.navigation.m_2
import com.google.android.material.navigation.o
import com.quavotix.check.appupdate.automatically.R
import f5.AdPlacement
import java.lang.ref.WeakReference
import s0.l_2
import s0.t_2
import s0.v_2
import s0.x_2
import s0.z_2

class AcMain : ActivityInjector(1), o, l_2, k_2 {

    init {
        injected = false
        addOnContextAvailableListener(ContextAvailableListener(this, 2))
    }

    lateinit var binding: ActivityMainBinding
    lateinit var navController: z_2
    lateinit var appBarConfiguration: j0.a_2

    val viewModel by viewModels<UpdateViewModel>()
    /**
     * Launchers are registered as properties because registerForActivityResult must be called
     * before the activity is started.
     */
    val updateLauncher2 = registerForActivityResult(N_2(3), MainResultCallback(this, 0))
    val consentLauncher = registerForActivityResult(N_2(3), MainResultCallback(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Each lookup sets missingId before it runs, so the exception below names the first view
        // that could not be found.
        var missingId = R.id.adLabel
        val inflated = run bind@{
            val adLabel = a8.b_2.u<TextView>(rootView, R.id.adLabel) ?: return@bind null
            missingId = R.id.bannerContainer
            val bannerContainer = a8.b_2.u<RelativeLayout>(rootView, R.id.bannerContainer) ?: return@bind null
            missingId = R.id.bottomNavView
            val bottomNavView = a8.b_2.u<BottomNavigationView>(rootView, R.id.bottomNavView) ?: return@bind null
            missingId = R.id.contentLayout
            a8.b_2.u<ConstraintLayout>(rootView, R.id.contentLayout) ?: return@bind null
            // The root of activity_main must be a DrawerLayout; it is the binding root and the
            // drawer.
            val drawerLayout = rootView as DrawerLayout
            missingId = R.id.nav_host_fragment_content_main
            a8.b_2.u<FragmentContainerView>(rootView, R.id.nav_host_fragment_content_main) ?: return@bind null
            missingId = R.id.sideNavView
            val sideNavView = a8.b_2.u<NavigationView>(rootView, R.id.sideNavView) ?: return@bind null
            missingId = R.id.toolbar
            val toolbar = a8.b_2.u<MaterialToolbar>(rootView, R.id.toolbar) ?: return@bind null
            ActivityMainBinding(
                drawerLayout, adLabel, bannerContainer, bottomNavView, drawerLayout, sideNavView, toolbar
            )
        }
        binding = inflated ?: throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        val bottomNav: m_2 = binding.bottomNavView
        val navView = binding.sideNavView
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navController = navHostFragment.navController

        // On these destinations the toolbar shows the drawer icon instead of an up arrow, and
        // navigate-up opens the drawer.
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
        appBarConfiguration = j0.a_2(destinationIds, binding.drawerLayout, FalseFunctionWrapper())
        navController.b(v0.a_2(this, appBarConfiguration))
        // The navigation helpers' item listeners are replaced further down by this activity, which
        // handles taps in a(). The destination listeners stay in place to keep the checked item in
        // sync.
        bottomNav.setOnItemSelectedListener(h2.k_2(navController))
        navController.b(v0.b_2(WeakReference(bottomNav), navController, 1))
        navView.setNavigationItemSelectedListener(B4.g(navController, 15, navView))
        navController.b(v0.b_2(WeakReference(navView), navController, 0))
        navController.b(this)
        navView.setNavigationItemSelectedListener(this)
        bottomNav.setOnItemSelectedListener(this)

        noNetworkDialog = ConnectivityDialog(this, consentLauncher)

        viewModel.state.observe(this, FunctionObserver(1, LambdaDispatcher(this, 20)))
        val i2 = AdPlacement.IS_BANNER_HOME
        // When the home banner placement is off, the bottom bar loses its elevation and the ad
        // label is hidden.
        if (!androidx.appcompat.app.a_2.w(adsConfig, i2)) {
            binding.bottomNavView.elevation = resources.getDimension(R.dimen.dimen_0dp)
            binding.adLabel.visibility = View.GONE
        }
        loadBanner(binding.bannerContainer, R.string.banner_home, i2, false)

        // The update component is created once per process under the class lock. Later activities
        // reuse it.
        val appUpdateComponent = synchronized(com.google.android.play.core.appupdate.b_2::class.java) {
            if (com.google.android.play.core.appupdate.b_2.a == null) {
                val component = E1.g(applicationContext ?: this, 10, false)
                com.google.android.play.core.appupdate.b_2.a =
                    com.google.android.play.core.appupdate.d_2(component)
            }
            com.google.android.play.core.appupdate.b_2.a
        }
        val manager = appUpdateComponent.c.zza_3() as com.google.android.play.core.appupdate.e_2?
        appUpdateManager = manager
        // A null manager skips the update check here and in onResume.
        manager?.a()?.d(d3.k_2.a, SuccessCallback(UpdateStateHandler(this, 0), 1))

        // The consent prompt runs only on API 30 and up, and until the preference is set to true.
        // Below API 30, consentPrefs stays null.
        if (Build.VERSION.SDK_INT >= 30) {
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
        // The update state is checked again on every resume, with a different handler mode than in
        // onCreate.
        appUpdateManager?.a()?.d(d3.k_2.a, SuccessCallback(UpdateStateHandler(this, 2), 0))
    }

    override fun onPause() {
        super.onPause()
        // Closing the drawer on pause means the activity never comes back with it open.
        closeDrawer()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = navController
        val configuration = appBarConfiguration
        val currentDestination = navController.h()
        val currentWrapper = configuration.d
        // On a top-level destination with a drawer configured, up opens the start drawer (8388611
        // is Gravity.START) and does not navigate.
        if (currentWrapper != null &&
            currentDestination != null && configuration.a(currentDestination)
        ) {
            val layout = currentWrapper as DrawerLayout
            val drawerView = layout.e(8388611)
                ?: throw IllegalArgumentException(
                    "No drawer view found with gravity " + DrawerLayout.j(8388611)
                )
            layout.p(drawerView)
            return true
        }
        // Only one entry is on the back stack, so up cannot pop. It relaunches the task at a
        // parent instead.
        if (navController.i() == 1) {
            val activity = navController.b
            val extras = activity?.intent?.extras
            if (extras?.getIntArray("android-support-nav:controller:deepLinkIds") == null) {
                // Walk up to the first parent that does not start at the current destination
                var destination: v_2 = navController.h()!!
                var parent: x_2
                // This skips parents whose start destination is the current one, since they would
                // show the same screen. Reaching the root graph returns false.
                do {
                    val childId = destination.i_3
                    parent = destination.c ?: return false
                    destination = parent
                } while (parent.m == childId)

                val args = Bundle()
                // When the activity was opened with a data URI, the original intent and the
                // arguments matched from it are passed on to the parent.
                if (activity != null && activity.intent != null && activity.intent.data != null) {
                    args.putParcelable("android-support-nav:controller:deepLinkIntent", activity.intent)
                    val graph = navController.c!!
                    val intent = activity.intent
                    val match = graph.g(u1_2(intent))
                    if (match?.c != null) {
                        args.putAll(match.b.b(match.c))
                    }
                }
                // Relaunch the task with the parent as its only destination
                val builder = D_2(navController)
                // The builder's list is cleared so the parent becomes the only destination in the
                // new task.
                val destinations = builder.e as ArrayList<t_2>
                destinations.clear()
                destinations.add(t_2(parent.i_3, null))
                if (builder.d != null) {
                    builder.K()
                }
                (builder.c as Intent).putExtra("android-support-nav:controller:deepLinkExtras", args)
                builder.r().b()
                activity?.finish()
                return true
            }
            if (navController.f) {
                // Opened from a deep link: rebuild its explicit back stack without the last entry
                val intent = activity!!.intent
                val deepLinkExtras = intent.extras!!
                val deepLinkIds = deepLinkExtras
                    .getIntArray("android-support-nav:controller:deepLinkIds")!!.toMutableList()
                val deepLinkArgs = deepLinkExtras
                    .getParcelableArrayList<Bundle>("android-support-nav:controller:deepLinkArgs")
                // The last id is the current destination. Args are trimmed in step so their
                // indexes keep matching the ids. Example: ids [10, 20, 30] with the current
                // destination 30 rebuild a stack of [10, 20].
                var destinationId = deepLinkIds.removeLast()
                deepLinkArgs?.removeLast()
                // If only one id was present, or the last id does not match the current
                // destination, nothing is rebuilt and up returns false.
                if (deepLinkIds.isNotEmpty()) {
                    val destination = z_2.f(navController.j(), destinationId)
                    if (destination is x_2) {
                        destinationId = e1.f_2.g(destination).i_3
                    }
                    val current = navController.h()
                    if (current != null && destinationId == current.i_3) {
                        val builder = D_2(navController)
                        val args = d4.v0_2.e("android-support-nav:controller:deepLinkIntent" to intent)
                        val extrasBundle = deepLinkExtras.getBundle("android-support-nav:controller:deepLinkExtras")
                        if (extrasBundle != null) {
                            args.putAll(extrasBundle)
                        }
                        (builder.c as Intent).putExtra("android-support-nav:controller:deepLinkExtras", args)
                        deepLinkIds.forEachIndexed { index, id ->
                            val arg = deepLinkArgs?.get(index)
                            (builder.e as ArrayList<t_2>).add(t_2(id, arg))
                            if (builder.d != null) {
                                builder.K()
                            }
                        }
                        builder.r().b()
                        activity.finish()
                        return true
                    }
                }
            }
        } else if (!navController.g.isEmpty()) {
            val current = navController.h()!!
            if (navController.o(current.i_3, true, false) && navController.c()) {
                return true
            }
        }
        return false
    }

    fun closeDrawer() {
        val drawer = binding.drawerLayout
        val drawerView = drawer.e(8388611)
        if (drawerView != null && DrawerLayout.m(drawerView)) {
            drawer.c()
        }
    }

    override fun a(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_scan -> {
                val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetwork
                if (networkInfo != null) {
                    val connection = connectivityManager.getNetworkCapabilities(networkInfo)
                    // Only cellular or Wi-Fi counts as online. A network with other transports
                    // alone, such as ethernet, opens the no-network dialog.
                    if (connection != null && (connection.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        ) || connection.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI
                        ))
                    ) {
                        nextIntent = Intent(this, AcScanUpdates::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        interstitialIntent = nextIntent
                        showInterstitial(2132017344, AdPlacement.IS_INTER_HOME)
                        return true
                    }
                }
                closeDrawer()
                noNetworkDialog?.show()
                // Returning false leaves the scan item unselected.
                return false
            }

            R.id.nav_exit -> {
                // With no exit dialog, every activity in the task is finished.
                exitDialog?.show() ?: finishAffinity()
                return true
            }

            R.id.nav_lang -> {
                nextIntent = Intent(this, AcLanguages::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                interstitialIntent = nextIntent
                showInterstitial(2132017344, AdPlacement.IS_INTER_HOME)
                return true
            }

            R.id.nav_installed -> {
                // Tapping while already on the installed list or the permission screen only closes
                // the drawer, so no duplicate destination is pushed.
                if (navController.h()?.i_3 != R.id.nav_installed &&
                    navController.h()?.i_3 != R.id.nav_permission) {
                    // Without the permission, the user is sent to the permission screen and not to
                    // the list.
                    if (AppUtils.isPermissionGranted(this)) {
                        navController.m(item.itemId, null)
                    } else {
                        navController.m(R.id.nav_permission, null)
                    }
                } else {
                    closeDrawer()
                }
                return true
            }
            else -> {
                navController.m(item.itemId, null)
                return true
            }
        }
    }

    override fun e(
        controller: z_2,
        destination: v_2,
        arguments: Bundle?
    ) {
        // Every destination change resets the navigation icon and closes the drawer.
        binding.toolbar.setNavigationIcon(R.drawable.ic_nav_open_close_drawer)
        closeDrawer()
    }

    override fun onBackPressed() {
        // Back on the home screen shows the exit dialog. Without a dialog it falls through to the
        // default back handling.
        if (navController.h()?.i_3 == R.id.nav_home) {
            exitDialog?.run { show(); return }
        }
        super.onBackPressed()
    }

    var nextIntent: Intent? = null
    var exitDialog: ExitDialog? = null
    var noNetworkDialog: ConnectivityDialog? = null
    var consentPrefs: TaggedHolder? = null
    val taskRunner: TaskRunnable = TaskRunnable(this, 9)
}
