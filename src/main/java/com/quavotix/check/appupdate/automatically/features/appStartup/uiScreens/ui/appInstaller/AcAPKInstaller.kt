/*
 * Hosts the APK-installer flow: a toolbar with an up arrow and a NavHostFragment whose controller
 * is looked up in onCreate. It also takes two kinds of returns on behalf of its fragments. One is
 * the result of the settings screen that FragmentStoragePermission opens through installLauncher.
 * The other is the storage-permission answer for request code 932. In both cases it leaves the
 * grant-permission destination once the user is done, so the flow goes back to where it came from.
 * navController is lateinit, so both callbacks assume onCreate has already run.
 */
package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appInstaller

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.quavotix.check.appupdate.automatically.R
import com.quavotix.check.appupdate.automatically.databinding.ActivityApkInstallerBinding
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AcAPKInstaller : BaseActivity() {

    /**
     * Assigned in init because registerForActivityResult must be called before the activity is
     * started. Fragments reach it by casting their host activity, so this stays public.
     */
    val installLauncher: ActivityResultLauncher<Intent>
    lateinit var navController: NavController

    init {
        installLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                it?.let {
                    // Any result, whatever its code, pops the grant-permission screen, but only
                    // while it is still the current destination, so an unrelated screen is never
                    // popped.
                    if (navController.currentDestination?.id == R.id.dest_grant_permission_a_p_k_i) {
                        navController.popBackStack()
                    }
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityApkInstallerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.install_apk)
        // The graph (res/xml/installer_navigation) starts on FragmentPickApk.
        navController = (supportFragmentManager.findFragmentById(R.id.installerNavHost) as NavHostFragment).navController
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean =
        when (menuItem.itemId) {
            android.R.id.home -> {
                // The up arrow gets the same handling as the back key rather than
                // NavController.navigateUp.
                super.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(menuItem)
        }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 932 must match the request code FragmentStoragePermission passes to requestPermissions,
        // or this branch never runs.
        when (requestCode) {
            // storage permission request sent by FragmentStoragePermission
            932 -> {
                if (grantResults.isNotEmpty()) {

                    // Index 0 is read as the write grant and index 1 as the read grant, so this
                    // relies on that order in BaseActivity.storagePermissions.
                    val write = grantResults[0] == PackageManager.PERMISSION_GRANTED
                    val read = grantResults[1] == PackageManager.PERMISSION_GRANTED

                    // If either permission is denied nothing happens, and the permission screen
                    // stays open for another try.
                    if (write && read) {

                        // Leaves through the storage-permission screen's back action and pops up
                        // to and including dest_grant_permission_a_p_k_i, so pressing back
                        // afterwards does not return to the permission screen.
                        navController.navigate(
                            FragmentStoragePermissionDirections.backFromStoragePermissionFragment(),
                            NavOptions.Builder().setPopUpTo(
                                R.id.dest_grant_permission_a_p_k_i, true
                            ).build()
                        )
                    }
                }
            }
        }
    }
}
