/*
 * Runs reads and a few actions on the Android telephony service, and on its cell-location and
 * cell-identity objects, inside BaseAuthEntry.checkAndCall. Each call first builds a context with
 * DeviceInfoEntry.buildDeviceInfoContext from the caller's Cert, a string key and a numeric id.
 * Operations come in pairs: the Unsafe extension makes the guarded call and lets a BPEAException
 * reach its caller, and the plain one calls it, catches only BPEAException, prints the stack trace
 * and returns a fixed fallback. No state is shared and each call builds its own context, so
 * callers need not keep any call order. Java sees each @JvmStatic companion extension as a static
 * method that takes the receiver as its first argument.
 */
package com.bytedance.bpea.entry.api.device.info

import android.os.PersistableBundle
import android.telephony.CellIdentityLte
import android.telephony.CellInfo
import android.telephony.CellLocation
import android.telephony.NetworkScan
import android.telephony.NetworkScanRequest
import android.telephony.PhoneStateListener
import android.telephony.ServiceState
import android.telephony.TelephonyManager
import android.telephony.TelephonyScanManager
import android.telephony.cdma.CdmaCellLocation
import android.telephony.emergency.EmergencyNumber
import android.telephony.gsm.GsmCellLocation

import com.bytedance.bpea.basics.BPEAException
import com.bytedance.bpea.basics.Cert
import com.bytedance.bpea.entry.common.BaseAuthEntry

import java.util.concurrent.Executor

/**
 * The class has no fields and is never needed as an instance; every member lives in its companion
 * object.
 */
class TelephonyManagerEntry {

    /**
     * Every function here is an extension on a platform type. Inside the lambda passed to
     * checkAndCall, `this` is still that receiver, so an unqualified property read such as
     * deviceId goes to the platform object.
     */
    companion object {

        /**
         * A null from the platform passes through unchanged, but a caught BPEAException yields an
         * empty string. So to a caller, null and empty mean different outcomes.
         */
        @JvmStatic
        fun TelephonyManager.getDeviceId(cert: Cert?): String? = try {
            // All context building and gating happens in the Unsafe variant; this wrapper adds
            // only the catch.
            getDeviceIdUnsafe(cert)
        } catch (e: BPEAException) {
            // Only BPEAException is caught here. Any other exception, such as one thrown by the
            // platform getter itself, still reaches the caller.
            e.printStackTrace()
            ""
        }

        /**
         * The key string and the number 101600 are the same as in the slot overload, so both reads
         * reach checkAndCall with the same identifiers. The platform read sits inside the lambda,
         * so it happens only if and when checkAndCall invokes it.
         */
        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.getDeviceIdUnsafe(cert: Cert?): String? = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_telephonyManager_getDeviceId", 101600)
        ) {
            // This resolves to the platform member getter, not to this file's extension of the
            // same name, because the extension also needs a Cert.
            deviceId
        }

        /**
         * On a caught BPEAException this returns a new empty HashMap, exposed as a read-only Map.
         */
        @JvmStatic
        fun TelephonyManager.getEmergencyNumberList(cert: Cert?): Map<Int, List<EmergencyNumber>> {
            return try {
                getEmergencyNumberListUnsafe(cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                // A caller cannot tell this empty map apart from a device that reports no
                // emergency numbers.
                HashMap()
            }
        }

        /**
         * The key and id 102034 are used only by this pair.
         */
        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.getEmergencyNumberListUnsafe(cert: Cert?): Map<Int, List<EmergencyNumber>> =
            BaseAuthEntry.checkAndCall(
                DeviceInfoEntry.buildDeviceInfoContext(
                    cert,
                    "deviceInfo_telephonyManager_getEmergencyNumberList",
                    102034
                )
            ) {
                emergencyNumberList
            }

        /**
         * On a caught BPEAException this returns -1, which lies outside the platform's
         * network-type constants, since those start at zero.
         */
        @JvmStatic
        fun TelephonyManager.getDataNetworkType(cert: Cert?): Int? = try {
            getDataNetworkTypeUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            -1
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.getDataNetworkTypeUnsafe(cert: Cert?): Int? = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_telephonyManager_getDataNetworkType", 102044)
        ) {
            // This reads the platform's data network type for the receiver's subscription.
            dataNetworkType
        }

        /**
         * The return type is non-null String, so a caught BPEAException must map to a string
         * value, here the empty string.
         */
        @JvmStatic
        fun TelephonyManager.getNetworkOperatorName(cert: Cert?): String = try {
            getNetworkOperatorNameUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            ""
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.getNetworkOperatorNameUnsafe(cert: Cert?): String = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_telephonyManager_getNetworkOperatorName", 102047)
        ) {
            // The result goes back to the caller unchanged.
            networkOperatorName
        }

        /**
         * Like the operator-name pair, this returns a non-null String and falls back to an empty
         * string.
         */
        @JvmStatic
        fun TelephonyManager.getNetworkCountryIso(cert: Cert?): String = try {
            getNetworkCountryIsoUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            ""
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.getNetworkCountryIsoUnsafe(cert: Cert?): String = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_telephonyManager_getNetworkCountryIso", 102022)
        ) {
            networkCountryIso
        }

        /**
         * The wrapper is declared Int? while its Unsafe variant returns Int. The only value it
         * adds is -1 on a caught BPEAException.
         */
        @JvmStatic
        fun TelephonyManager.getNetworkType(cert: Cert?): Int? = try {
            getNetworkTypeUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            -1
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.getNetworkTypeUnsafe(cert: Cert?): Int = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_telephonyManager_getNetworkType", 102043)
        ) {
            networkType
        }

        /**
         * Calls the Unsafe variant, which passes the key containing getSimCountIso to the context.
         * It falls back to an empty string.
         */
        @JvmStatic
        fun TelephonyManager.getSimCountIso(cert: Cert?): String = try {
            getSimCountIsoUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            ""
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.getSimCountIsoUnsafe(cert: Cert?): String = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_telephonyManager_getSimCountIso", 102031)
        ) {
            // The property read is simCountryIso, whatever the function and key names say.
            simCountryIso
        }

        /**
         * On a caught BPEAException this returns -1.
         */
        @JvmStatic
        fun TelephonyManager.getSubscriptionId(cert: Cert?): Int? = try {
            getSubscriptionIdUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            -1
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.getSubscriptionIdUnsafe(cert: Cert?): Int = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_telephonyManager_getSubscriptionId", 102014)
        ) {
            // This reads the subscription id the receiver TelephonyManager is bound to.
            subscriptionId
        }

        /**
         * The Unsafe variant is declared before its wrapper here, unlike most pairs above, but it
         * follows the same pattern. It returns the platform's Int result code.
         */
        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.isMultiSimSupportedUnsafe(cert: Cert?): Int = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_telephonyManager_isMultiSimSupported", 102040)
        ) {
            // The empty argument list resolves to the platform member, since the extension of the
            // same name requires a Cert.
            isMultiSimSupported()
        }

        @JvmStatic
        fun TelephonyManager.isMultiSimSupported(cert: Cert?): Int? = try {
            isMultiSimSupportedUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            // On a caught BPEAException the wrapper returns the fixed value 1.
            1
        }

        /**
         * This pair reads a Boolean, and its wrapper falls back to false.
         */
        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.isDataRoamingEnabledUnsafe(cert: Cert?): Boolean = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_telephonyManager_isDataRoamingEnabled", 102038)
        ) {
            isDataRoamingEnabled
        }

        @JvmStatic
        fun TelephonyManager.isDataRoamingEnabled(cert: Cert?): Boolean? = try {
            isDataRoamingEnabledUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            // A caller cannot tell a caught BPEAException apart from roaming being reported as
            // disabled.
            false
        }

        /**
         * This pair reads a Boolean, and its wrapper falls back to false, so a caller cannot tell
         * a failure apart from a platform answer of false.
         */
        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.isWorldPhoneUnsafe(cert: Cert?): Boolean = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_telephonyManager_isWorldPhone", 102041)
        ) {
            isWorldPhone
        }

        @JvmStatic
        fun TelephonyManager.isWorldPhone(cert: Cert?): Boolean? = try {
            isWorldPhoneUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            false
        }

        /**
         * This overload adds a slot index. It shares the getDeviceId key and 101600 with the
         * slot-less form.
         */
        @JvmStatic
        fun TelephonyManager.getDeviceId(slot: Int, cert: Cert?): String? = try {
            getDeviceIdUnsafe(slot, cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            ""
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.getDeviceIdUnsafe(slot: Int, cert: Cert?): String? = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_telephonyManager_getDeviceId", 101600)
        ) {
            // With a single Int argument, this resolves to the platform's slot-taking member
            // getDeviceId.
            getDeviceId(slot)
        }

        /**
         * This overload adds a slot index and falls back to an empty string. It shares the getImei
         * key and 101601 with the slot-less form below.
         */
        @JvmStatic
        fun TelephonyManager.getImei(slot: Int, cert: Cert?): String? = try {
            getImeiUnsafe(slot, cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            ""
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.getImeiUnsafe(slot: Int, cert: Cert?): String? = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_telephonyManager_getImei", 101601)
        ) {
            // The slot is passed to the platform as given; this code does not check its range.
            getImei(slot)
        }

        /**
         * The slot-less IMEI read uses the same key and id as the slot overload above.
         */
        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.getImeiUnsafe(cert: Cert?): String? = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_telephonyManager_getImei", 101601)
        ) {
            imei
        }

        @JvmStatic
        fun TelephonyManager.getImei(cert: Cert?): String? = try {
            getImeiUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            ""
        }

        /**
         * This overload adds a slot index. Its key and 101602 are the same as in the slot-less
         * getMeid pair further down.
         */
        @JvmStatic
        fun TelephonyManager.getMeid(slot: Int, cert: Cert?): String? = try {
            getMeidUnsafe(slot, cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            ""
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.getMeidUnsafe(slot: Int, cert: Cert?): String? = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_telephonyManager_getMeid", 101602)
        ) {
            getMeid(slot)
        }

        /**
         * The platform getter can also return null, so a null result does not show whether a
         * BPEAException was caught.
         */
        @JvmStatic
        fun TelephonyManager.getServiceState(cert: Cert?): ServiceState? = try {
            getServiceStateUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.getServiceStateUnsafe(cert: Cert?): ServiceState? = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_telephonyManager_getServiceState", 102033)
        ) {
            serviceState
        }

        /**
         * On a caught BPEAException this returns -1.
         */
        @JvmStatic
        fun TelephonyManager.getPreferredOpportunisticDataSubscription(cert: Cert?): Int? = try {
            getPreferredOpportunisticDataSubscriptionUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            -1
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.getPreferredOpportunisticDataSubscriptionUnsafe(cert: Cert?): Int =
            BaseAuthEntry.checkAndCall(
                DeviceInfoEntry.buildDeviceInfoContext(
                    cert,
                    "deviceInfo_telephonyManager_getPreferredOpportunisticDataSubscription",
                    102037
                )
            ) {
                preferredOpportunisticDataSubscription
            }

        /**
         * On a caught BPEAException this returns false, which looks the same as the platform
         * reporting the modem as disabled.
         */
        @JvmStatic
        fun TelephonyManager.isModemEnabledForSlot(slotIndex: Int, cert: Cert?): Boolean? = try {
            isModemEnabledForSlotUnsafe(slotIndex, cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            false
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.isModemEnabledForSlotUnsafe(slotIndex: Int, cert: Cert?): Boolean =
            BaseAuthEntry.checkAndCall(
                DeviceInfoEntry.buildDeviceInfoContext(
                    cert,
                    "deviceInfo_telephonyManager_isModemEnabledForSlot",
                    102039
                )
            ) {
                // slotIndex goes to the platform member unchanged.
                isModemEnabledForSlot(slotIndex)
            }

        /**
         * This is the only pair in this class that hands data to the platform to change rather
         * than read. On a caught BPEAException it returns -1 instead of the platform's Int result.
         */
        @JvmStatic
        fun TelephonyManager.setForbiddenPlmns(fplmns: List<String>, cert: Cert?): Int? = try {
            setForbiddenPlmnsUnsafe(fplmns, cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            -1
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.setForbiddenPlmnsUnsafe(fplmns: List<String>, cert: Cert?): Int =
            BaseAuthEntry.checkAndCall(
                DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_telephonyManager_setForbiddenPlmns", 102042)
            ) {
                // The list goes to the platform setter as passed; it is not copied or checked
                // here.
                setForbiddenPlmns(fplmns)
            }

        /**
         * On a caught BPEAException this returns null, as it does for the other object-valued
         * getters below.
         */
        @JvmStatic
        fun TelephonyManager.getForbiddenPlmns(cert: Cert?): Array<String>? = try {
            getForbiddenPlmnsUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.getForbiddenPlmnsUnsafe(cert: Cert?): Array<String>? = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_telephonyManager_getForbiddenPlmns", 102035)
        ) {
            forbiddenPlmns
        }

        /**
         * Unlike most String getters in this class, this one falls back to null rather than an
         * empty string.
         */
        @JvmStatic
        fun TelephonyManager.getGroupIdLevel1(cert: Cert?): String? = try {
            getGroupIdLevel1Unsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.getGroupIdLevel1Unsafe(cert: Cert?): String? = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_telephonyManager_getGroupIdLevel1", 102036)
        ) {
            groupIdLevel1
        }

        /**
         * On a caught BPEAException this returns null.
         */
        @JvmStatic
        fun TelephonyManager.getCarrierConfig(cert: Cert?): PersistableBundle? = try {
            getCarrierConfigUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.getCarrierConfigUnsafe(cert: Cert?): PersistableBundle? = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_telephonyManager_getCarrierConfig", 102045)
        ) {
            carrierConfig
        }

        /**
         * Returns the ICC Identification Number.
         */
        @JvmStatic
        fun TelephonyManager.getSimSerialNumber(cert: Cert?): String? = try {
            // The value comes through the Unsafe variant, and a caught BPEAException gives an
            // empty string.
            getSimSerialNumberUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            ""
        }

        /**
         * The id 101400 is used only by this pair.
         */
        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.getSimSerialNumberUnsafe(cert: Cert?): String? = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_telephonyManager_getSimSerialNumber", 101400)
        ) {
            simSerialNumber
        }

        /**
         * This slot-less form shares the getMeid key and 101602 with the slot overload.
         */
        @JvmStatic
        fun TelephonyManager.getMeid(cert: Cert?): String? = try {
            getMeidUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            ""
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.getMeidUnsafe(cert: Cert?): String? = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_telephonyManager_getMeid", 101602)
        ) {
            meid
        }

        /**
         * The request, executor and callback may be null and go to the platform unchanged. The
         * result is the NetworkScan handle the platform returns.
         */
        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.requestNetworkScanUnsafe(
            request: NetworkScanRequest?,
            executor: Executor?,
            callback: TelephonyScanManager.NetworkScanCallback?,
            cert: Cert?
        ): NetworkScan? = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_telephonyManager_requestNetworkScan", 102032)
        ) {
            // Three arguments resolve to the platform member, because the extension takes a
            // fourth, the Cert.
            requestNetworkScan(request, executor, callback)
        }

        /**
         * A null return after a caught BPEAException leaves the caller with no NetworkScan handle
         * to act on later.
         */
        @JvmStatic
        fun TelephonyManager.requestNetworkScan(
            request: NetworkScanRequest?,
            executor: Executor?,
            callback: TelephonyScanManager.NetworkScanCallback?,
            cert: Cert?
        ): NetworkScan? = try {
            requestNetworkScanUnsafe(request, executor, callback, cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            null
        }

        /**
         * This returns nothing. The only trace of a caught BPEAException is the printed stack
         * trace.
         */
        @JvmStatic
        fun TelephonyManager.requestCellInfoUpdate(
            executor: Executor,
            callback: TelephonyManager.CellInfoCallback,
            cert: Cert?
        ) {
            try {
                requestCellInfoUpdateUnsafe(executor, callback, cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
            }
        }

        /**
         * The value checkAndCall returns is ignored here, because the body is a statement rather
         * than an expression.
         */
        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.requestCellInfoUpdateUnsafe(
            executor: Executor,
            callback: TelephonyManager.CellInfoCallback,
            cert: Cert?
        ) {
            BaseAuthEntry.checkAndCall(
                DeviceInfoEntry.buildDeviceInfoContext(
                    cert,
                    "deviceInfo_telephonyManager_requestCellInfoUpdate",
                    100910
                )
            ) {
                // Two arguments resolve to the platform member. Results come through the callback
                // on the executor, not as a return value.
                requestCellInfoUpdate(executor, callback)
            }
        }

        /**
         * The events bitmask goes to the platform unchanged. As with requestCellInfoUpdate, a
         * caught BPEAException leaves only a printed trace.
         */
        @JvmStatic
        fun TelephonyManager.listen(listener: PhoneStateListener, events: Int, cert: Cert?) {
            try {
                listenUnsafe(listener, events, cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.listenUnsafe(listener: PhoneStateListener, events: Int, cert: Cert?) {
            BaseAuthEntry.checkAndCall(
                DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_telephonyManager_listen", 100913)
            ) {
                // This calls the platform member listen, which takes the listener and the events
                // bitmask.
                listen(listener, events)
            }
        }

        /**
         * On a caught BPEAException this returns null, the same value the platform can return when
         * no location is known.
         */
        @JvmStatic
        fun TelephonyManager.getCellLocation(cert: Cert?): CellLocation? = try {
            getCellLocationUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            null
        }

        /**
         * Only this Unsafe variant suppresses the deprecation warning, because only it reads the
         * deprecated platform getter directly.
         */
        @Suppress("DEPRECATION")
        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.getCellLocationUnsafe(cert: Cert?): CellLocation? = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_telephonyManager_getCellLocation", 100900)
        ) {
            // The result has the base CellLocation type. A caller can cast it to GsmCellLocation
            // or CdmaCellLocation to use the extension pairs further down.
            cellLocation
        }

        /**
         * On a caught BPEAException this returns null, which the platform getter may also return.
         */
        @JvmStatic
        fun TelephonyManager.getAllCellInfo(cert: Cert?): List<CellInfo>? = try {
            getAllCellInfoUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.getAllCellInfoUnsafe(cert: Cert?): List<CellInfo>? = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_telephonyManager_getAllCellInfo", 100909)
        ) {
            // Entries of the returned list can be CellInfoLte, whose cellIdentity is a
            // CellIdentityLte for the getTac pair at the end.
            allCellInfo
        }

        /**
         * This pair returns the SIM operator string, with an empty-string fallback in the wrapper.
         */
        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.getSimOperatorUnsafe(cert: Cert?): String? = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_telephonyManager_getSimOperator", 102021)
        ) {
            simOperator
        }

        @JvmStatic
        fun TelephonyManager.getSimOperator(cert: Cert?): String? = try {
            getSimOperatorUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            ""
        }

        /**
         * This pair returns the network operator string, with an empty-string fallback in the
         * wrapper.
         */
        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.getNetworkOperatorUnsafe(cert: Cert?): String? = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_telephonyManager_getNetworkOperator", 102020)
        ) {
            networkOperator
        }

        @JvmStatic
        fun TelephonyManager.getNetworkOperator(cert: Cert?): String? = try {
            getNetworkOperatorUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            ""
        }

        /**
         * The id 102015 is used only by this pair.
         */
        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.getDeviceSoftwareVersionUnsafe(cert: Cert?): String? = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(
                cert,
                "deviceInfo_telephonyManager_getDeviceSoftwareVersion",
                102015
            )
        ) {
            deviceSoftwareVersion
        }

        @JvmStatic
        fun TelephonyManager.getDeviceSoftwareVersion(cert: Cert?): String? = try {
            getDeviceSoftwareVersionUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            ""
        }

        /**
         * The phone-number read uses the key with getLine1Number and the id 102000.
         */
        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.getLine1NumberUnsafe(cert: Cert?): String? = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_telephonyManager_getLine1Number", 102000)
        ) {
            line1Number
        }

        @JvmStatic
        fun TelephonyManager.getLine1Number(cert: Cert?): String? = try {
            getLine1NumberUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            // This wrapper falls back to null, unlike the empty string used by the SIM and network
            // operator getters.
            null
        }

        /**
         * The key and id 101900 are used only by this pair.
         */
        @JvmStatic
        @Throws(BPEAException::class)
        fun TelephonyManager.getSubscriberIdUnsafe(cert: Cert?): String? = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_telephonyManager_getSubscriberId", 101900)
        ) {
            subscriberId
        }

        @JvmStatic
        fun TelephonyManager.getSubscriberId(cert: Cert?): String? = try {
            getSubscriberIdUnsafe(cert)
        } catch (e: BPEAException) {
            // On a caught BPEAException this returns an empty string.
            e.printStackTrace()
            ""
        }

        /**
         * The receiver here is a CdmaCellLocation rather than the TelephonyManager, yet it goes
         * through the same context builder. Its key strings put no separator between the class
         * name and the getter name.
         */
        @JvmStatic
        @Throws(BPEAException::class)
        fun CdmaCellLocation.getBaseStationIdUnsafe(cert: Cert?): Int? = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_cdmaCellLocationgetBaseStationId", 100901)
        ) {
            baseStationId
        }

        @JvmStatic
        fun CdmaCellLocation.getBaseStationId(cert: Cert?): Int? = try {
            getBaseStationIdUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            // Int-valued getters on location and identity objects fall back to null. The
            // TelephonyManager Int getters above use -1 instead.
            null
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun CdmaCellLocation.getBaseStationLatitudeUnsafe(cert: Cert?): Int? = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_cdmaCellLocationgetBaseStationLatitude", 100902)
        ) {
            // This reads the latitude field of the CDMA location object as the platform stores it.
            baseStationLatitude
        }

        @JvmStatic
        fun CdmaCellLocation.getBaseStationLatitude(cert: Cert?): Int? = try {
            getBaseStationLatitudeUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun CdmaCellLocation.getBaseStationLongitudeUnsafe(cert: Cert?): Int? = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_cdmaCellLocationgetBaseStationLongitude", 100903)
        ) {
            // This reads the longitude field of the CDMA location object as the platform stores
            // it.
            baseStationLongitude
        }

        @JvmStatic
        fun CdmaCellLocation.getBaseStationLongitude(cert: Cert?): Int? = try {
            getBaseStationLongitudeUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            null
        }

        /**
         * This pair and the next two cover GsmCellLocation and use the ids 100906 to 100908.
         */
        @JvmStatic
        @Throws(BPEAException::class)
        fun GsmCellLocation.getLacUnsafe(cert: Cert?): Int? = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_gsmCellLocationgetLac", 100907)
        ) {
            lac
        }

        @JvmStatic
        fun GsmCellLocation.getLac(cert: Cert?): Int? = try {
            getLacUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun GsmCellLocation.getPscUnsafe(cert: Cert?): Int? = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_gsmCellLocationgetPsc", 100908)
        ) {
            // This reads the GSM location object's psc value.
            psc
        }

        @JvmStatic
        fun GsmCellLocation.getPsc(cert: Cert?): Int? = try {
            getPscUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun GsmCellLocation.getCidUnsafe(cert: Cert?): Int? = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_gsmCellLocationgetCid", 100906)
        ) {
            // This reads the GSM location object's cid value.
            cid
        }

        @JvmStatic
        fun GsmCellLocation.getCid(cert: Cert?): Int? = try {
            getCidUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            null
        }

        /**
         * The CDMA network id and system id pairs use the ids 100905 and 100904.
         */
        @JvmStatic
        @Throws(BPEAException::class)
        fun CdmaCellLocation.getNetworkIdUnsafe(cert: Cert?): Int? = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_cdmaCellLocationgetNetworkId", 100905)
        ) {
            networkId
        }

        @JvmStatic
        fun CdmaCellLocation.getNetworkId(cert: Cert?): Int? = try {
            getNetworkIdUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun CdmaCellLocation.getSystemIdUnsafe(cert: Cert?): Int? = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_cdmaCellLocationgetSystemId", 100904)
        ) {
            // This reads the CDMA location object's systemId value.
            systemId
        }

        @JvmStatic
        fun CdmaCellLocation.getSystemId(cert: Cert?): Int? = try {
            getSystemIdUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            null
        }

        /**
         * This is the only pair on a CellIdentityLte. It uses the id 102016, which does not fall
         * in the 1009xx range of the other location pairs.
         */
        @JvmStatic
        @Throws(BPEAException::class)
        fun CellIdentityLte.getTacUnsafe(cert: Cert?): Int? = BaseAuthEntry.checkAndCall(
            DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_cellIdentityLtegetTac", 102016)
        ) {
            tac
        }

        @JvmStatic
        fun CellIdentityLte.getTac(cert: Cert?): Int? = try {
            getTacUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            // On a caught BPEAException this returns null, the same fallback as the other location
            // getters.
            null
        }
    }
}
