/*
 * Exposes the link's downstream and upstream bandwidth in kbps through BaseAuthEntry.execute, each
 * with its own token and api id from DeviceInfoEntry. The Unsafe variants declare BPEAException.
 * The plain variants call them and, when that exception is thrown, print the stack trace and
 * return -1.
 */
package com.bytedance.bpea.entry.api.device.info

import android.annotation.SuppressLint
import android.net.NetworkCapabilities
import android.os.Build
import com.bytedance.bpea.basics.BPEAException
import com.bytedance.bpea.basics.Cert
import com.bytedance.bpea.entry.common.BaseAuthEntry

class NetworkCapabilitiesEntry {

    companion object {

        /**
         * @Link android.net.NetworkCapabilities.getLinkDownstreamBandwidthKbps
         */
        @SuppressLint("NewApi")
        @JvmStatic
        fun NetworkCapabilities.getLinkDownstreamBandwidthKbps(cert: Cert?): Int? =
            try {
                getLinkDownstreamBandwidthKbpsUnsafe(cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                -1
            }

        @SuppressLint("NewApi")
        @JvmStatic
        @Throws(BPEAException::class)
        fun NetworkCapabilities.getLinkDownstreamBandwidthKbpsUnsafe(cert: Cert?): Int =
            BaseAuthEntry.execute(
                DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_networkCapabilities_getLinkDownstreamBandwidthKbpsUnsafe", 102024)
            ) {
                // NetworkCapabilities exists only from API 21, so below that no reading is made
                // and -1 stands for unknown. That is the same value the plain variant returns on
                // BPEAException, and this version check is what lets @SuppressLint("NewApi") hide
                // the lint warning.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) getLinkDownstreamBandwidthKbps() else -1
            }

        /**
         * @Link android.net.NetworkCapabilities.getLinkUpstreamBandwidthKbps
         */
        @SuppressLint("NewApi")
        @JvmStatic
        fun NetworkCapabilities.getLinkUpstreamBandwidthKbps(cert: Cert?): Int? =
            try {
                getLinkUpstreamBandwidthKbpsUnsafe(cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                -1
            }

        @SuppressLint("NewApi")
        @JvmStatic
        @Throws(BPEAException::class)
        fun NetworkCapabilities.getLinkUpstreamBandwidthKbpsUnsafe(cert: Cert?): Int =
            BaseAuthEntry.execute(
                DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_networkCapabilities_getLinkUpstreamBandwidthKbpsUnsafe", 102025)
            ) {
                // Uses the same guard as the downstream reading: a device below API 21 gets -1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) getLinkUpstreamBandwidthKbps() else -1
            }

    }
}
