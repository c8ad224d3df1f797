/*
 * Wraps selected WifiManager calls so that each one first goes through
 * BaseAuthEntry.checkAndInvoke with a context built from the caller's Cert. Every operation comes
 * as a pair. The Unsafe variant builds the context and passes the real platform call as a lambda,
 * so a BPEAException reaches the caller. The plain variant calls the Unsafe one, prints any
 * BPEAException and returns a fallback value instead.
 */
package com.bytedance.bpea.entry.api.device.info

import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import com.bytedance.bpea.basics.BPEAException
import com.bytedance.bpea.basics.Cert
import com.bytedance.bpea.entry.common.BaseAuthEntry
import java.util.concurrent.Executor

class WifiManagerEntry {
    companion object {
        @JvmStatic
        fun WifiManager.getConfiguredNetworks(cert: Cert?): List<WifiConfiguration>? {
            // Only BPEAException is caught here, and it turns into null, so other exceptions still
            // reach the caller.
            try {
                return getConfiguredNetworksUnsafe(cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun WifiManager.getConfiguredNetworksUnsafe(cert: Cert?): List<WifiConfiguration>? {
            // Each Unsafe method passes its own fixed string key and number along with the cert,
            // and that pair identifies which WifiManager call the context describes.
            val context = DeviceInfoEntry.buildDeviceInfoContext(
                cert, "deviceInfo_wifimanager_getConfiguredNetworks", 101001
            )
            // The lambda calls the platform getConfiguredNetworks on the receiver, and the untyped
            // result of checkAndInvoke is cast back to a nullable list.
            return BaseAuthEntry.Companion.checkAndInvoke(context) { getConfiguredNetworks() } as List<WifiConfiguration>?
        }

        @JvmStatic
        fun WifiManager.getConnectionInfo(cert: Cert?): WifiInfo? {
            try {
                return getConnectionInfoUnsafe(cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun WifiManager.getConnectionInfoUnsafe(cert: Cert?): WifiInfo? {
            val context = DeviceInfoEntry.buildDeviceInfoContext(
                cert, "deviceInfo_wifimanager_getConnectionInfo", 102301
            )
            // connectionInfo is the Kotlin property form of the platform getConnectionInfo getter
            // on the receiver.
            return BaseAuthEntry.Companion.checkAndInvoke(context) { connectionInfo } as WifiInfo?
        }

        @JvmStatic
        fun WifiManager.getScanResults(cert: Cert?): List<ScanResult>? {
            try {
                return getScanResultsUnsafe(cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun WifiManager.getScanResultsUnsafe(cert: Cert?): List<ScanResult>? {
            val context = DeviceInfoEntry.buildDeviceInfoContext(
                cert, "deviceInfo_wifimanager_getScanResults", 102300
            )
            return BaseAuthEntry.Companion.checkAndInvoke(context) { this.scanResults } as List<ScanResult>?
        }

        @JvmStatic
        fun WifiManager.startScan(cert: Cert?): Boolean? {
            try {
                return startScanUnsafe(cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
            }
            // Unlike the other wrappers, this fallback is false rather than null, even though the
            // declared return type allows null.
            return false
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun WifiManager.startScanUnsafe(cert: Cert?): Boolean {
            val context = DeviceInfoEntry.buildDeviceInfoContext(
                cert, "deviceInfo_wifimanager_startScan", 102302
            )
            // The result is cast to a non-null Boolean, matching the non-null return type of this
            // Unsafe variant.
            return BaseAuthEntry.Companion.checkAndInvoke(context) { this.startScan() } as Boolean
        }

        @JvmStatic
        fun WifiManager.addSuggestionConnectionStatusListener(executor: Executor, listener: WifiManager.SuggestionConnectionStatusListener, cert: Cert?) {
            try {
                // There is no return value, so a refused call is only printed and the listener is
                // then not registered.
                addSuggestionConnectionStatusListenerUnsafe(executor, listener, cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun WifiManager.addSuggestionConnectionStatusListenerUnsafe(executor: Executor, listener: WifiManager.SuggestionConnectionStatusListener, cert: Cert?) {
            val context = DeviceInfoEntry.buildDeviceInfoContext(
                cert, "deviceInfo_wifimanager_addSuggestionConnectionStatusListener", 102303
            )
            // Whatever checkAndInvoke returns is discarded, because the platform method gives no
            // result to pass on.
            BaseAuthEntry.Companion.checkAndInvoke(context) { this.addSuggestionConnectionStatusListener(executor, listener) }
        }
    }
}
