/*
 * Guards reads of SubscriptionInfo.iccId behind BaseAuthEntry.checkAndExecute. An Unsafe extension
 * throws BPEAException, and a wrapper catches it and returns an empty string.
 */
package com.bytedance.bpea.entry.api.device.info

import android.telephony.SubscriptionInfo
import com.bytedance.bpea.basics.BPEAException
import com.bytedance.bpea.basics.Cert
import com.bytedance.bpea.entry.common.BaseAuthEntry

class SubscriptionInfoEntry {
    companion object {

        /**
         * 安全访问 SubscriptionInfo.getIccId
         */
        @JvmStatic
        fun SubscriptionInfo.getIccId(cert: Cert?): String? {
            return try {
                this.getIccIdUnsafe(cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                ""
            }
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun SubscriptionInfo.getIccIdUnsafe(cert: Cert?): String? {
            // Because this is a lambda, the iccId getter runs only if checkAndExecute calls it.
            val excutor = { this.iccId }
            return BaseAuthEntry.checkAndExecute(DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_subscriptionInfo_getIccId", 101500), excutor)
        }
    }
}
