/*
 * Holds the feature_tabs list and num count of a response as a Gson-mapped, Serializable value
 * whose fields default to null. toString, equals and hashCode each build an argument array and
 * call PatchProxy.proxy with the shared changeQuickRedirect. Each returns the proxy's result when
 * isSupported is set, and otherwise runs the local fallback written after it.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetInspirationFeatureTabResponseData(@SerializedName("feature_tabs")
                                         val featureTabs: List<Any>? = null,
                                         @SerializedName("num")
                                         val num: Int? = null): Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val patchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 1873)
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as String
        } else javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 1870)
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as Boolean
        } else this === other || other is GetInspirationFeatureTabResponseData && featureTabs == other.featureTabs && num == other.num
    }

    override fun hashCode(): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 1869)
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as Int
        } else ((featureTabs?.hashCode()?:0) * 31 + (num?.hashCode()?:0))
    }
}
