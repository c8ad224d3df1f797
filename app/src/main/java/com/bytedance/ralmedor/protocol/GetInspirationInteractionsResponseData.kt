/*
 * Wraps the is_like flag of an interactions response as a Serializable Gson model whose default is
 * null, not false. Its overrides are routed through PatchProxy before falling back to local code.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetInspirationInteractionsResponseData(@SerializedName("is_like")
                                                  val isLike: Boolean? = null): Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val patchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 1887)
        return if (patchProxyResult.isSupported) {
            // The fallback returns only the class name, so the string never carries the isLike
            // value.
            patchProxyResult.result as String
        } else javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 1886)
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as Boolean
        } else this === other || other is GetInspirationInteractionsResponseData && isLike == other.isLike
    }

    override fun hashCode(): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 1885)
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as Int
        } else isLike?.hashCode() ?: 0
    }
}
