/*
 * Holds the optional list of InspirationItem values found under the JSON key inspirations, and
 * serves as the data field of GetDetailInspirationListResponse. Its three overrides first call
 * PatchProxy.proxy with the shared changeQuickRedirect. They fall back to local code when the
 * result is not supported.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetDetailInspirationListResponseData(
        @SerializedName("inspirations")
        val inspirations: List<InspirationItem>? = null
): Serializable {
        override fun toString(): String {
                val proxyResult: PatchProxyResult = PatchProxy.proxy(
                        arrayOf<Any>(),
                        this,
                        changeQuickRedirect, false, 1843
                )
                if (proxyResult.isSupported) {
                        return proxyResult.result as String
                } else {
                        return (javaClass.name)
                }
        }

        override fun equals(other: Any?): Boolean {
                val proxyResult: PatchProxyResult = PatchProxy.proxy(
                        arrayOf<Any?>(other),
                        this,
                        changeQuickRedirect, false, 1840
                )
                if (proxyResult.isSupported) {
                        return proxyResult.result as Boolean
                } else {
                        if (this === other) return true
                        if (other !is GetDetailInspirationListResponseData) return false

                        // List equality calls InspirationItem.equals on each pair of elements in
                        // order, so the result depends on how that class defines equality.
                        if (inspirations != other.inspirations) return false
                        return true
                }
        }

        override fun hashCode(): Int {
                val proxyResult: PatchProxyResult = PatchProxy.proxy(
                        arrayOf<Any>(),
                        this,
                        changeQuickRedirect, false, 1839
                )
                if (proxyResult.isSupported) {
                        return proxyResult.result as Int
                } else {
                        // The list's hash combines its elements' hashes under the List contract,
                        // so it changes whenever any InspirationItem hash changes.
                        return inspirations?.hashCode() ?: 0
                }
        }

        companion object {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null
        }
}
