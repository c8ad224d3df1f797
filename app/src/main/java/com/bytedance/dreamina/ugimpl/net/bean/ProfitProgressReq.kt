/*
 * Wraps a campaign key as a request body, serialized by Gson under "campaign_key". Its equals,
 * hashCode and toString each try PatchProxy.proxy first and return the supported result cast to
 * the expected type. Otherwise they compare, hash or print the single key.
 */
package com.bytedance.dreamina.ugimpl.net.bean

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class ProfitProgressReq(
    @SerializedName("campaign_key")
    var campaignKey: String
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val patchProxy = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 12819)
        // The cast assumes the proxied result is a Boolean, and any other type throws
        // ClassCastException.
        if (patchProxy.isSupported) {
            return patchProxy.result as Boolean
        }
        if (this === other) {
            return true
        }
        if (other !is ProfitProgressReq) {
            return false
        }
        if (campaignKey != other.campaignKey) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val patchProxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 12818)
        if (patchProxy.isSupported) {
            return patchProxy.result as Int
        }
        // Equal keys give equal hashes, which matches equals, since equals also looks only at the
        // key.
        return campaignKey.hashCode()
    }

    override fun toString(): String {
        val patchProxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 12821)
        if (patchProxy.isSupported) {
            return patchProxy.result as String
        }
        return "ProfitProgressReq(campaignKey=$campaignKey)"
    }
}
