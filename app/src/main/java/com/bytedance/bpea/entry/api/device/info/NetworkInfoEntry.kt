/*
 * Reads NetworkInfo.getExtraInfo through BaseAuthEntry.execute. getExtraInfo wraps
 * getExtraInfoUnsafe, printing the stack trace of a BPEAException and returning an empty string
 * instead.
 */
package com.bytedance.bpea.entry.api.device.info

import android.net.NetworkInfo
import com.bytedance.bpea.basics.BPEAException
import com.bytedance.bpea.basics.Cert
import com.bytedance.bpea.entry.common.BaseAuthEntry

/**
 * NetworkInfo
 */
class NetworkInfoEntry {

    companion object {
        /**
         * @Link android.net.NetworkInfo.getExtraInfo
         */
        @JvmStatic
        fun NetworkInfo.getExtraInfo(cert: Cert?): String =
            try {
                getExtraInfoUnsafe(cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                ""
            }

        @JvmStatic
        @Throws(BPEAException::class)
        fun NetworkInfo.getExtraInfoUnsafe(cert: Cert?): String =
            BaseAuthEntry.execute(
                DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_networkInfo_getExtraInfo", 102026)
            ) {
                // Extra info is null when the network reports none. Callers of the plain variant
                // then get an empty string, the same as when a BPEAException is caught, so the two
                // cases look alike.
                extraInfo ?: ""
            }

    }

}
