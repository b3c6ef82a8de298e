package app.net2

import analytics.Logger2
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Monitors network connections and stores a reference to the current network capabilities
 *
 * **Required permission:** [android.Manifest.permission.ACCESS_NETWORK_STATE]
 *
 * @param context Context whose application context is used
 */
internal class NetworkMonitor(context: Context) {

    private val logger = Logger2()
    /**
     * The application context is kept so the monitor never holds on to an Activity that was passed
     * in.
     */
    private val context = context.applicationContext

    /** Provides the current network connection capability */
    private val capabilities : AtomicReference<NetworkCapabilities?> = AtomicReference(null)
    val connected = AtomicBoolean(false)

    /**
     * Register network callbacks
     *
     * @throws Exception When callback registration fails
     */
    fun registerIfPermitted() {
        val resolution = context.packageManager.checkPermission(
                Manifest.permission.ACCESS_NETWORK_STATE,
                context.packageName)

        // Without the permission nothing is registered, so connected stays false and capabilities
        // stays null.
        if (resolution == PackageManager.PERMISSION_GRANTED) {
            try {
                registerCallback()
            } catch (exc: Exception) {
                logger.debug("Network callback registration failed", exc)
                // Ensure request state is reset
                connected.set(false)
                capabilities.set(null)
                // State is reset before rethrowing, so the caller still sees the failure.
                throw exc
            }
        } // else fail silently
    }

    /**
     * Used to signal if device has a Wi-fi or cellular network connected
     *
     * Required permission: [android.Manifest.permission.ACCESS_NETWORK_STATE]
     */
    fun registerCallback() {
        // With two transport types, the request matches a network that has either Wi-Fi or
        // cellular.
        val request = 	NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()

        // Get connectivity manager to configure callback
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager

        // Each call registers another callback, and every such callback writes the same two
        // fields.
        connectivityManager.registerNetworkCallback(request, object :  	ConnectivityManager.NetworkCallback() {
            /** Matched networks that are currently up, with their last known capabilities */
            private val networks = HashMap<Network, NetworkCapabilities?>()

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                if (network !in networks) networks[network] = null
                // Capabilities arrive only through onCapabilitiesChanged, so connected can be true
                // briefly while capabilities is still null.
                connected.set(true)
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                networks[network] = networkCapabilities
                capabilities.set(networkCapabilities)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                networks.remove(network)
                // Notify network is unavailable only when no matched network remains
                connected.set(networks.isNotEmpty())
                // Fall back to the capabilities of another matched network that is still up.
                capabilities.set(networks.values.lastOrNull { it != null })
            }
        })
    }
}
