/*
 * Carries the inspiration_id of an interactions request as a Serializable Gson model. Its
 * toString, equals and hashCode first ask PatchProxy for a result and fall back to local code when
 * that result is not supported.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetInspirationInteractionsRequest(@SerializedName("inspiration_id")
                                             val inspirationID: String? = null): Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val patchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 1877)
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as String
        } else javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        // The argument array holds other so the proxy receives the compared object. A supported
        // result must be a Boolean, or the cast throws ClassCastException.
        val patchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 1875)
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as Boolean
        } else this === other || other is GetInspirationInteractionsRequest && inspirationID == other.inspirationID
    }

    override fun hashCode(): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 1874)
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as Int
        } else inspirationID?.hashCode() ?: 0
    }
}
