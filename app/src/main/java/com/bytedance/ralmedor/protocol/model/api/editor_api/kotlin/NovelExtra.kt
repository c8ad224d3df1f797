/*
 * Pairs two nullable string ids, read by Gson from storyboard_asset_id and thread_id, and compares
 * instances by both of them. As in the sibling models, toString, equals and hashCode first try
 * PatchProxy when changeQuickRedirect is set.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NovelExtra(
        @SerializedName("storyboard_asset_id") val storyboardAssetID: String? = null, // 剧本分镜资产ID
        @SerializedName("thread_id") val threadID: String? = null,
): Serializable{
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
    override fun toString(): String {
        val clazz = changeQuickRedirect
        if (clazz != null) {
            val proxy = PatchProxy.dispatch(this, clazz, false, 10974)
            if (proxy.isSupported) {
                return proxy.result as String
            }
        }
        return this::class.java.name 
    }

    override fun equals(other: Any?): Boolean {
        val clazz = changeQuickRedirect
        if (clazz != null) {
            val proxy = PatchProxy.dispatch(other, this, clazz, false, 10973)
            if (proxy.isSupported) {
                return proxy.booleanResult
            }
        }
        val that = other 
        if (this === that) {
            return true
        }
        if (that !is NovelExtra) {
            return false
        }
        // Both ids must match for two instances to be equal, and null equals only null.
        if (this.storyboardAssetID != that.storyboardAssetID) {
            return false
        }
        if (this.threadID != that.threadID) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val clazz = changeQuickRedirect
        if (clazz != null) {
            val proxy = PatchProxy.dispatch(this, clazz, false, 10972)
            if (proxy.isSupported) {
                return proxy.intResult
            }
        }
        // Example: storyboardAssetID null and threadID "a" give 0*31 + 97 = 97, since "a" hashes
        // to 97. Setting storyboardAssetID to "a" and leaving threadID null gives 97*31 = 3007
        // instead, so field position changes the hash.
        var result = this.storyboardAssetID?.hashCode() ?: 0
        result = result * 31 + (this.threadID?.hashCode() ?: 0)
        return result
    }
}
