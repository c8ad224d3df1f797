/*
 * Pairs a url string with a nested VideoMeta under the JSON keys url and meta, both nullable.
 * Comparing or hashing meta calls VideoMeta's own equals and hashCode, which go through
 * PatchProxy.proxy first just as the methods here do.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoInfo(
    @SerializedName("url") val uRL: String? = null,
    @SerializedName("meta") val meta: VideoMeta? = null,
): Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun toString(): String {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 2048)
        if(proxy.isSupported) {
            return proxy.result as String
        }
        // Returns the class name only; neither the url nor meta is rendered.
        return javaClass.name
    }
    override fun equals(other: Any?): Boolean {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 2047)
        if(proxy.isSupported) {
            return proxy.result as Boolean
        }
        return this === other || other is VideoInfo &&
            this.uRL == other.uRL &&
            this.meta == other.meta
    }
    override fun hashCode(): Int {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 2046)
        if(proxy.isSupported) {
            return proxy.result as Int
        }
        var result = 0
        // With uRL "a" and meta null this line yields 97, and the next yields 97 × 31 + 0 = 3007.
        result = result * 31 + (this.uRL?.hashCode() ?: 0)
        result = result * 31 + (this.meta?.hashCode() ?: 0)
        return result
    }
}
