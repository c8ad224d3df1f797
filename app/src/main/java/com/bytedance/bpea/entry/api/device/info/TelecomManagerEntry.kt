/*
 * Wraps four TelecomManager calls as extension functions, each in a pair. The Unsafe variant
 * builds a context from the caller's cert, an ability string and a numeric apiId via
 * DeviceInfoEntry.buildDeviceInfoContext. It then passes that context and a lambda holding the
 * platform call to BaseAuthEntry.authorize and returns its result. The inline variant calls the
 * Unsafe one and catches only BPEAException, printing the stack trace and returning a fallback;
 * other exceptions still propagate. @JvmStatic on companion members lets Java call them as static
 * methods.
 */
package com.bytedance.bpea.entry.api.device.info

import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import com.bytedance.bpea.basics.BPEAException
import com.bytedance.bpea.basics.Cert
import com.bytedance.bpea.entry.common.BaseAuthEntry

class TelecomManagerEntry {
    companion object {
        @JvmStatic
        inline fun TelecomManager.isInCall(cert: Cert?): Boolean? = try {
            isInCallUnsafe(cert)
        } catch (e: BPEAException) {
            // A BPEAException yields false, the same value a genuine not-in-call answer gives.
            e.printStackTrace();false
        }

        @JvmStatic
        fun TelecomManager.isInCallUnsafe(cert: Cert?): Boolean {
            val ability: String = "deviceInfo_telecomManager_isInCall"
            // Each Unsafe method uses its own distinct ability and apiId pair, and both go into
            // the context built next.
            val apiId: Int = 102028

            val context = DeviceInfoEntry.buildDeviceInfoContext(cert, ability, apiId)
            return BaseAuthEntry.authorize(context) {
                this.isInCall()
            }
        }

        @JvmStatic
        inline fun TelecomManager.isInManagedCall(cert: Cert?): Boolean? = try {
            isInManagedCallUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace();false
        }

        @JvmStatic
        fun TelecomManager.isInManagedCallUnsafe(cert: Cert?): Boolean {
            val ability: String = "deviceInfo_telecomManager_isInManagedCall"
            val apiId: Int = 102029

            val context = DeviceInfoEntry.buildDeviceInfoContext(cert, ability, apiId)
            return BaseAuthEntry.authorize(context) {
                this.isInManagedCall()
            }
        }

        @JvmStatic
        inline fun TelecomManager.getLine1Number(accountHandle: PhoneAccountHandle?, cert: Cert?): String? = try {
            getLine1NumberUnsafe(accountHandle, cert)
        } catch (e: BPEAException) {
            // A BPEAException yields null, a value getLine1Number itself can also return when no
            // number is available.
            e.printStackTrace(); null
        }

        @JvmStatic
        fun TelecomManager.getLine1NumberUnsafe(accountHandle: PhoneAccountHandle?, cert: Cert?): String? {
            val ability: String = "deviceInfo_telecomManager_getLine1Number"
            val apiId: Int = 102012

            val context = DeviceInfoEntry.buildDeviceInfoContext(cert, ability, apiId)

            return BaseAuthEntry.authorize(context) {
                this.getLine1Number(accountHandle)
            }
        }

        @JvmStatic
        inline fun TelecomManager.showInCallScreen(showDialpad: Boolean, cert: Cert?): Unit = try {
            showInCallScreenUnsafe(showDialpad, cert)
        } catch (e: BPEAException) {
            // The function's result is Unit, so a BPEAException is only logged.
            e.printStackTrace()
        }

        @JvmStatic
        fun TelecomManager.showInCallScreenUnsafe(showDialpad: Boolean, cert: Cert?) {
            val ability: String = "deviceInfo_telecomManager_showInCallScreen"
            val apiId: Int = 102030

            val context = DeviceInfoEntry.buildDeviceInfoContext(cert, ability, apiId)

            // Returning authorize's result from a Unit function type-checks because the lambda
            // ends in showInCallScreen, which yields Unit.
            return BaseAuthEntry.authorize(context) {
                this.showInCallScreen(showDialpad)
            }
        }
    }
}
