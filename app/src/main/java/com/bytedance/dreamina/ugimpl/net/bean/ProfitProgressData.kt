/*
 * Holds a JSON response body, mapped by Gson through the SerializedName keys, that says whether to
 * show a toast and carries its ProfitToast content. Equality, hashing and text form are written
 * out by hand. Each first offers the call to PatchProxy.proxy with the shared changeQuickRedirect,
 * and falls back to field-based logic only when that call is not supported.
 */
package com.bytedance.dreamina.ugimpl.net.bean

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class ProfitProgressData(
    @SerializedName("is_show_toast")
    var isShowToast: Boolean,
    @SerializedName("profit_toast")
    var profitToast: ProfitToast
) {
    companion object {
        /**
         * This is null unless set from outside, and it is shared by all instances and read by
         * every override below.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val patchProxy = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 12813)
        if (patchProxy.isSupported) {
            return patchProxy.result as Boolean
        }
        if (this === other) {
            return true
        }
        if (other !is ProfitProgressData) {
            return false
        }
        if (isShowToast != other.isShowToast) {
            return false
        }
        if (profitToast != other.profitToast) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val patchProxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 12812)
        if (patchProxy.isSupported) {
            return patchProxy.result as Int
        }
        // The Boolean hashes as 1 or 0, so true with a toast hash of 5 gives 31*1+5 = 36.
        var result = if (isShowToast) 1 else 0
        result = 31 * result + profitToast.hashCode()
        return result
    }

    override fun toString(): String {
        val patchProxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 12815)
        if (patchProxy.isSupported) {
            return patchProxy.result as String
        }
        return "ProfitProgressData(isShowToast=$isShowToast, profitToast=$profitToast)"
    }
}
