/*
 * Singleton that reports what kind of connection the device has and notifies registered listeners
 * when connectivity changes. Its init block hooks into the system once. From API 24 it uses a
 * default-network callback; below that it uses a connectivity broadcast receiver registered
 * through registerReceiver2. Each event recomputes networkType from the system and passes it to
 * every listener in the shared list. The query helpers ask the system again on each call rather
 * than caching. Callers add listeners with doOnNetStatusChanged or its aliases, which return a
 * handle that removes them.
 */
package com.mimenix.infrastructure.util

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import com.bytedance.sysoptimizer.ReceiverRegisterCrashOptimizer
import com.bytedance.sysoptimizer.ReceiverRegisterLancet
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.extensions.ICancelable
import com.mimenix.infrastructure.log.InfraLog
import java.util.concurrent.CopyOnWriteArrayList

object NetworkUtils {

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val cm =  ModuleCommon.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    // The type passed on is not derived from the network argument; networkType
                    // re-reads whatever network is active at this moment.
                    listeners.forEach { it.invoke(networkType) }
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    // After a loss with no replacement, networkType usually yields NETWORK_NO, so
                    // listeners see the disconnect.
                    listeners.forEach { it.invoke(networkType) }
                }
            }

            // A failed registration is only logged at debug level, and listeners then get no
            // change events on this path.
            try {
                cm.registerDefaultNetworkCallback(networkCallback)
            } catch (e: RuntimeException) {
                InfraLog.debug("NetworkUtils", e.toString())
            }
        } else {
            val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            val listener = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    listeners.forEach { it.invoke(networkType) }
                }
            }
            // Before API 24 the receiver is registered through registerReceiver2, so the same
            // fallback and handler rules apply.
            registerReceiver2(ModuleCommon.getApplication(), listener, filter)
        }
    }

    /**
     * Returns what the platform registerReceiver returns, or the fallback's result. Any Exception
     * is rethrown unless fixedOpen() is true.
     */
    @JvmStatic
    fun registerReceiver2(
        application: Application,
        receiver: BroadcastReceiver?,
        filter: IntentFilter
    ): Intent? {
        // doHWReceiverFix runs before every registration attempt, and only while fixedOpen() is
        // true.
        if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
            ReceiverRegisterCrashOptimizer.doHWReceiverFix()
        }
        try {
            if (ReceiverRegisterCrashOptimizer.doRegisterHandler()) {
                // initHandler is called before sReceiverHandler is read, because that field is
                // passed as the scheduler on which onReceive will run.
                ReceiverRegisterLancet.initHandler()
                return (application as Context).registerReceiver(receiver, filter, null, ReceiverRegisterLancet.sReceiverHandler)
            }
            // Without the handler, the receiver runs on the application's main thread.
            return application.registerReceiver(receiver, filter)
        } catch (e: Exception) {
            if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
                return ReceiverRegisterCrashOptimizer.registerReceiver(receiver, filter)
            } else {
                throw e
            }
        }
    }

    /**
     * 当前的网络类型
     */
    enum class NetworkType(val value: String) {
        NETWORK_WIFI("wifi"),
        NETWORK_4G("4g"),
        NETWORK_3G("3g"),
        NETWORK_2G("2g"),
        NETWORK_UNKNOWN("unknow"),
        NETWORK_NO("")
    }

    /**
     * The copy-on-write list lets callbacks iterate a snapshot. Adding or removing during dispatch
     * cannot throw, and the change applies from the next event. Adding the same lambda twice
     * stores it twice.
     */
    val listeners by lazy { CopyOnWriteArrayList<(NetworkType) -> Unit>() }

    /**
     * Queried fresh on each access. Any Throwable gives null, which isConnected turns into false
     * and networkType turns into NETWORK_NO.
     */
    private val networkInfo: NetworkInfo?
        get() = try {
            (ModuleCommon.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        } catch (ignored: Throwable) {
            null
        }

    /**
     * 是否连接
     */
    val isConnected: Boolean
        get() {
            return networkInfo?.isConnected ?:false
        }

    /** Callers ask isNetworkAvailable(); it is the same as [isConnected]. */
    fun isNetworkAvailable(): Boolean = isConnected

    /**
     * This checks only the type, which needs availability but not a connection; isWifiConnected
     * adds that check.
     */
    fun isWifi(): Boolean = networkType == NetworkType.NETWORK_WIFI

    /**
     * The two checks query the system separately, so the state can change between them.
     */
    fun isWifiConnected(): Boolean = isConnected && isWifi()

    fun is4G(): Boolean = networkType == NetworkType.NETWORK_4G

    /** Whether the active network runs over a VPN; false when it cannot be asked. */
    fun isVpnOn(): Boolean = try {
        val manager = ModuleCommon.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null capabilities result, or any Throwable, counts as no VPN.
        manager.getNetworkCapabilities(manager.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
    } catch (ignored: Throwable) {
        false
    }

    val networkType: NetworkType
        get() {
            val networkInfo = networkInfo ?: return NetworkType.NETWORK_NO
            // An available network may still be unconnected; only availability is required here.
            if (!networkInfo.isAvailable) {
                return NetworkType.NETWORK_NO
            }
            // Types that are neither Wi-Fi nor mobile, such as ethernet, stay NETWORK_UNKNOWN.
            var networkType = NetworkType.NETWORK_UNKNOWN
            if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                networkType = NetworkType.NETWORK_WIFI
            } else if (networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                // The GSM, TD_SCDMA and IWLAN subtypes are matched only from API 25. A match
                // returns at once, so subtype GSM gives NETWORK_2G without reaching the older
                // table.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    networkType = when (networkInfo.subtype) {
                        TelephonyManager.NETWORK_TYPE_GSM -> NetworkType.NETWORK_2G
                        TelephonyManager.NETWORK_TYPE_TD_SCDMA -> NetworkType.NETWORK_3G
                        TelephonyManager.NETWORK_TYPE_IWLAN -> NetworkType.NETWORK_4G
                        else -> NetworkType.NETWORK_UNKNOWN
                    }
                }
                if (networkType != NetworkType.NETWORK_UNKNOWN) {
                    return networkType
                } else {
                    networkType = when (networkInfo.subtype) {
                        TelephonyManager.NETWORK_TYPE_GPRS,
                        TelephonyManager.NETWORK_TYPE_CDMA,
                        TelephonyManager.NETWORK_TYPE_EDGE,
                        TelephonyManager.NETWORK_TYPE_1xRTT,
                        TelephonyManager.NETWORK_TYPE_IDEN -> NetworkType.NETWORK_2G
                        TelephonyManager.NETWORK_TYPE_EVDO_A,
                        TelephonyManager.NETWORK_TYPE_UMTS,
                        TelephonyManager.NETWORK_TYPE_EVDO_0,
                        TelephonyManager.NETWORK_TYPE_HSDPA,
                        TelephonyManager.NETWORK_TYPE_HSUPA,
                        TelephonyManager.NETWORK_TYPE_HSPA,
                        TelephonyManager.NETWORK_TYPE_EVDO_B,
                        TelephonyManager.NETWORK_TYPE_EHRPD,
                        TelephonyManager.NETWORK_TYPE_HSPAP -> NetworkType.NETWORK_3G
                        TelephonyManager.NETWORK_TYPE_LTE -> NetworkType.NETWORK_4G
                        else -> {
                            val subtypeName = networkInfo.subtypeName
                            // This covers subtypes not in the table by their reported name. For
                            // example, a name of "wcdma" gives NETWORK_3G, and a null name gives
                            // NETWORK_UNKNOWN.
                            if (subtypeName.equals("TD-SCDMA", ignoreCase = true) || subtypeName.equals("WCDMA", ignoreCase = true) || subtypeName.equals("CDMA2000", ignoreCase = true)) {
                                NetworkType.NETWORK_3G
                            } else {
                                NetworkType.NETWORK_UNKNOWN
                            }
                        }
                    }
                }
            }
            return networkType
        }

    fun doOnNetStatusChanged(action: (NetworkType) -> Unit): ICancelable {
        // The returned handle removes the listener by equality, so callers must keep the handle
        // rather than pass a new lambda.
        listeners.add(action)
        return ICancelable {
            listeners.remove(action)
        }
    }

    /**
     * This alias and the next share one list, so a listener added through any of them receives the
     * same events.
     */
    fun addNetworkListener(action: (NetworkType) -> Unit): ICancelable = doOnNetStatusChanged(action)

    fun addListener(action: (NetworkType) -> Unit): ICancelable = doOnNetStatusChanged(action)
}
