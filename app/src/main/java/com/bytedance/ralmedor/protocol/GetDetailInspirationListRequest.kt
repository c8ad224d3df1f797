/*
 * Wraps an optional list of string ids under the JSON key inspiration_ids. Its toString, equals
 * and hashCode each defer to PatchProxy.proxy with the shared changeQuickRedirect. They use the
 * local code only when that result is not supported.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetDetailInspirationListRequest(
        @SerializedName("inspiration_ids")
        val inspirationIDs: List<String>? = null
): Serializable {
        override fun toString(): String {
                val proxyResult: PatchProxyResult = PatchProxy.proxy(
                        arrayOf<Any>(),
                        this,
                        changeQuickRedirect, false, 1832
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
                        changeQuickRedirect, false, 1831
                )
                if (proxyResult.isSupported) {
                        return proxyResult.result as Boolean
                } else {
                        if (this === other) return true
                        // Equality rests on the single list: null equals only null, and two lists
                        // are equal when they hold the same strings in the same order.
                        if (other !is GetDetailInspirationListRequest) return false

                        if (inspirationIDs != other.inspirationIDs) return false
                        return true
                }
        }

        override fun hashCode(): Int {
                val proxyResult: PatchProxyResult = PatchProxy.proxy(
                        arrayOf<Any>(),
                        this,
                        changeQuickRedirect, false, 1830
                )
                if (proxyResult.isSupported) {
                        return proxyResult.result as Int
                } else {
                        // With one field, the hash is the list's own hash, or 0 when the list is
                        // null. An empty list hashes to 1 under the List contract, so null and
                        // empty lists hash differently.
                        return inspirationIDs?.hashCode() ?: 0
                }
        }

        companion object {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null
        }
}
