/*
 * Request body pairing a campaign key with a local item id, named in JSON as "campaign_key" and
 * "local_item_id". Each of its three overrides asks PatchProxy.proxy first and returns that result
 * when supported. Otherwise it works from both fields.
 */
package com.bytedance.dreamina.ugimpl.net.bean

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class PushLocalItemReviewReq(
    @SerializedName("campaign_key") var campaignKey: String,
    @SerializedName("local_item_id") var localItemID: Long
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val patchProxy = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 12836)
        if (patchProxy.isSupported) {
            return patchProxy.result as Boolean
        }
        if (this === other) {
            return true
        }
        if (other !is PushLocalItemReviewReq) {
            return false
        }
        // The key is checked before the id, and either mismatch alone makes the objects unequal.
        if (campaignKey != other.campaignKey) {
            return false
        }
        if (localItemID != other.localItemID) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val patchProxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 12835)
        if (patchProxy.isSupported) {
            return patchProxy.result as Int
        }
        var result = campaignKey.hashCode()
        // Long.hashCode folds the high 32 bits into the low ones, so an id of 5 hashes to 5, and
        // the result is 31 times the key's hash plus 5.
        result = 31 * result + localItemID.hashCode()
        return result
    }

    override fun toString(): String {
        val patchProxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 12838)
        if (patchProxy.isSupported) {
            return patchProxy.result as String
        }
        return "PushLocalItemReviewReq(campaignKey=$campaignKey, localItemID=$localItemID)"
    }
}
