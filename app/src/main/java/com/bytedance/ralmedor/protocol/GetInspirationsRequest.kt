/*
 * Describes a request for a page of inspirations. Gson serializes tab, num, inspiration_pool_id,
 * cursor and direction under their snake_case keys, and every field may be null by default.
 * toString, equals and hashCode each give PatchProxy.proxy the first chance to answer through the
 * static changeQuickRedirect, and fall back to local code when the result is not supported.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetInspirationsRequest(@SerializedName("tab")
                                  val tab: Int? = null,
                                  @SerializedName("num")
                                  val num: Int? = null,
                                  @SerializedName("inspiration_pool_id")
                                  val inspirationPoolID: String? = null,
                                  @SerializedName("cursor")
                                  val cursor: String? = null,
                                  @SerializedName("direction")
                                  val direction: Int? = null): Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val patchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 1893)
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as String
        } else javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 1890)
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as Boolean
        } else this === other || other is GetInspirationsRequest && tab == other.tab && num == other.num && inspirationPoolID == other.inspirationPoolID && cursor == other.cursor && direction == other.direction
    }

    override fun hashCode(): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 1889)
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as Int
        } else (((((tab?.hashCode() ?: 0) * 31 + (num?.hashCode() ?: 0)) * 31 + (inspirationPoolID?.hashCode() ?: 0)) * 31 + (cursor?.hashCode() ?: 0)) * 31 + (direction?.hashCode() ?: 0))
    }
}
