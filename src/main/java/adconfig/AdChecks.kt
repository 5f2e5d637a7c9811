/*
 * Both checks are static helpers that callers combine before loading an ad: the placement's flag
 * is read from the given config, and the network test asks the system for the active network's
 * transports.
 */
package adconfig

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The checks every ad load makes: the placement's remote-config flag and a usable network.
 */
object AdChecks {

    /** The app's remote config (the same instance everywhere). */
    @JvmStatic
    fun remoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /** True when the remote-config flag named after the placement is true. */
    @JvmStatic
    fun isPlacementEnabled(config: FirebaseRemoteConfig, placement: AdPlacement): Boolean =
        config.getBoolean(placement.name)

    /** Only a cellular or Wi-Fi transport counts as internet, as in the screens' own checks. */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or none whose capabilities can be read, counts as no internet.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        // Only the transport is checked, not whether the network actually reaches the internet, so
        // Wi-Fi without internet still passes and Ethernet alone does not.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
}
