/*
 * Exposes WifiInfo reads as cert-checked extension functions in a companion object. Each Unsafe
 * variant builds a device-info context with its own key and number and runs the read through
 * BaseAuthEntry.checkCertAndCall. Each plain variant calls its Unsafe twin and turns a
 * BPEAException into a fallback value. MAC address reads also pass through HeliosApiHook calls
 * before and after the field is read.
 */
package com.bytedance.bpea.entry.api.device.info

import android.net.wifi.WifiInfo
import com.bytedance.bpea.basics.BPEAException
import com.bytedance.bpea.basics.Cert
import com.bytedance.bpea.entry.common.BaseAuthEntry
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook

class WifiInfoEntry {

    companion object {

        @JvmStatic
        fun WifiInfo.getBSSID(cert: Cert?): String {
            return try {
                getBSSIDUnsafe(cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                ""
            }
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun WifiInfo.getBSSIDUnsafe(cert: Cert?): String {
            val context = DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_wifiInfo_getBSSID", 101100)
            // A null bssid is mapped to "", so this never returns null.
            return BaseAuthEntry.checkCertAndCall(context) { bssid ?: "" }
        }

        @JvmStatic
        fun WifiInfo.getIpAddress(cert: Cert?): Int? {
            return try {
                getIpAddressUnsafe(cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                // On a BPEAException the address falls back to 0 rather than null, even though the
                // return type allows null.
                0
            }
        }

        @JvmStatic
        fun WifiInfo.getMacAddress(cert: Cert?): String? {
            return try {
                getMacAddressUnsafe(cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                ""
            }
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun WifiInfo.getMacAddressUnsafe(cert: Cert?): String? {
            val context = DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_wifiInfo_getMacAddress", 101700)
            // The read goes through hookGetMacAddress rather than the field itself. The number
            // 101700 here is the same one that the hook calls pass.
            return BaseAuthEntry.checkCertAndCall(context) { hookGetMacAddress(this) }
        }

        @JvmStatic
        fun WifiInfo.getSSID(cert: Cert?): String {
            return try {
                getSSIDUnsafe(cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                ""
            }
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun WifiInfo.getSSIDUnsafe(cert: Cert?): String {
            val context = DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_wifiInfo_getSSID", 101000)
            // Unlike getBSSIDUnsafe, this returns ssid without a fallback for null.
            return BaseAuthEntry.checkCertAndCall(context) { ssid }
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun WifiInfo.getIpAddressUnsafe(cert: Cert?): Int {
            val context = DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_wifiInfo_getIpAddress", 102304)
            return BaseAuthEntry.checkCertAndCall(context) { ipAddress }
        }

        // Routes the call through the Helios API hook, which may supply its own result instead.
        private fun hookGetMacAddress(info: WifiInfo): String? {
            val heliosApiHook = HeliosApiHook()
            val args = arrayOf<Any>()
            // This is the same descriptor the SIM operator hook uses: a no-argument method
            // returning String.
            val extraInfo = ExtraInfo(false, "()Ljava/lang/String;")
            val deny = heliosApiHook.a(
                101700,
                "android/net/wifi/WifiInfo",
                "getMacAddress",
                info,
                args,
                "java.lang.String",
                extraInfo
            )
            // When deny.a() is true, the macAddress getter is skipped and deny.b() is returned
            // after a follow-up call with null and false. Otherwise the real macAddress is passed
            // along with true.
            if (deny.a()) {
                heliosApiHook.a(
                    101700,
                    "android/net/wifi/WifiInfo",
                    "getMacAddress",
                    info,
                    args,
                    null,
                    extraInfo,
                    false
                )
                return deny.b() as String?
            } else {
                val value = info.macAddress
                heliosApiHook.a(
                    101700,
                    "android/net/wifi/WifiInfo",
                    "getMacAddress",
                    info,
                    args,
                    value,
                    extraInfo,
                    true
                )
                return value
            }
        }
    }
}
