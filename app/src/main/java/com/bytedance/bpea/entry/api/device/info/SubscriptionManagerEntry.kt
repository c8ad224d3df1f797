/*
 * Exposes SubscriptionManager extension functions in pairs. Each Unsafe function builds a
 * device-info context from the caller's Cert, an API name string and a numeric id. It then hands
 * the real platform call to BaseAuthEntry.checkAndCall as a lambda and casts the untyped result
 * back. Each plain-named function calls its Unsafe twin inside a try. The companion holds no
 * fields, so calls share no state and need no order.
 */
package com.bytedance.bpea.entry.api.device.info

import android.os.ParcelUuid
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import com.bytedance.bpea.basics.BPEAException
import com.bytedance.bpea.basics.Cert
import com.bytedance.bpea.entry.common.BaseAuthEntry

/**
 * Checked wrappers around [SubscriptionManager] queries. The safe variants print and
 * swallow [BPEAException] and return a default; the *Unsafe variants rethrow it.
 */
class SubscriptionManagerEntry {
    companion object {

        @JvmStatic
        fun SubscriptionManager.getActiveSubscriptionInfoCount(cert: Cert?): Int? = try {
            getActiveSubscriptionInfoCountUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            // A refused check yields 0, the same value as a device with no active subscriptions.
            // Exceptions of other types still propagate. Although declared Int?, this function
            // only returns an Int.
            0
        }

        @JvmStatic
        fun SubscriptionManager.getActiveSubscriptionInfoList(cert: Cert?): List<SubscriptionInfo>? = try {
            getActiveSubscriptionInfoListUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            // A null here cannot be told apart from a null the Unsafe call returns on success,
            // since that call's result type is nullable.
            null
        }

        @JvmStatic
        fun SubscriptionManager.getOpportunisticSubscriptions(cert: Cert?): List<SubscriptionInfo>? = try {
            getOpportunisticSubscriptionsUnsafe(cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun SubscriptionManager.getActiveSubscriptionInfo(subId: Int, cert: Cert?): SubscriptionInfo? = try {
            getActiveSubscriptionInfoUnsafe(subId, cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun SubscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(slot: Int, cert: Cert?): SubscriptionInfo? = try {
            getActiveSubscriptionInfoForSimSlotIndexUnsafe(slot, cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun SubscriptionManager.getSubscriptionsInGroup(groupUuid: ParcelUuid, cert: Cert?): List<SubscriptionInfo>? = try {
            getSubscriptionsInGroupUnsafe(groupUuid, cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun SubscriptionManager.isActiveSubscriptionId(subscriptionId: Int, cert: Cert?): Boolean? = try {
            isActiveSubscriptionIdUnsafe(subscriptionId, cert)
        } catch (e: BPEAException) {
            e.printStackTrace()
            // A refused check reads as false, the same answer as an inactive id. Despite the
            // Boolean? type, only the Unsafe result or false comes back.
            false
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun SubscriptionManager.getActiveSubscriptionInfoCountUnsafe(cert: Cert?): Int {
            // The name string and numeric id are specific to this API, and every Unsafe function
            // passes its own pair. A copied function must change both.
            val ctx = DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_subscriptionManager_getActiveSubscriptionInfoCount", 102006)
            // The property read is wrapped in a lambda, so it runs only if checkAndCall invokes
            // it. The untyped result is cast to Number and narrowed with toInt.
            return (BaseAuthEntry.checkAndCall(ctx, { activeSubscriptionInfoCount }) as Number).toInt()
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun SubscriptionManager.getActiveSubscriptionInfoListUnsafe(cert: Cert?): List<SubscriptionInfo>? {
            val ctx = DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_subscriptionManager_getActiveSubscriptionInfoList", 102008)
            // The nullable cast lets a null list from the platform pass through unchanged.
            return BaseAuthEntry.checkAndCall(ctx, { activeSubscriptionInfoList }) as List<SubscriptionInfo>?
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun SubscriptionManager.getOpportunisticSubscriptionsUnsafe(cert: Cert?): List<SubscriptionInfo> {
            val ctx = DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_subscriptionManager_getOpportunisticSubscriptions", 102009)
            // The cast is to a non-null List, matching the declared return type.
            return BaseAuthEntry.checkAndCall(ctx, { opportunisticSubscriptions }) as List<SubscriptionInfo>
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun SubscriptionManager.getActiveSubscriptionInfoUnsafe(subId: Int, cert: Cert?): SubscriptionInfo? {
            val ctx = DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_subscriptionManager_getActiveSubscriptionInfo", 102046)
            // subId is captured by the lambda and forwarded unchanged. A null from the platform
            // survives the nullable cast.
            return BaseAuthEntry.checkAndCall(ctx, { getActiveSubscriptionInfo(subId) }) as SubscriptionInfo?
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun SubscriptionManager.getActiveSubscriptionInfoForSimSlotIndexUnsafe(slot: Int, cert: Cert?): SubscriptionInfo? {
            val ctx = DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_subscriptionManager_getActiveSubscriptionInfoForSimSlotIndex", 102007)
            // slot is captured by the lambda and forwarded unchanged to the platform lookup.
            return BaseAuthEntry.checkAndCall(ctx, { getActiveSubscriptionInfoForSimSlotIndex(slot) }) as SubscriptionInfo?
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun SubscriptionManager.getSubscriptionsInGroupUnsafe(groupUuid: ParcelUuid, cert: Cert?): List<SubscriptionInfo> {
            val ctx = DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_subscriptionManager_getSubscriptionsInGroup", 102010)
            // groupUuid is captured by the lambda and forwarded unchanged.
            return BaseAuthEntry.checkAndCall(ctx, { getSubscriptionsInGroup(groupUuid) }) as List<SubscriptionInfo>
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun SubscriptionManager.isActiveSubscriptionIdUnsafe(subscriptionId: Int, cert: Cert?): Boolean {
            val ctx = DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_subscriptionManager_isActiveSubscriptionId", 102011)
            // The untyped result is cast to Boolean and returned as is.
            return BaseAuthEntry.checkAndCall(ctx, { isActiveSubscriptionId(subscriptionId) }) as Boolean
        }
    }
}
