/*
 * Holds a nested VideoInfo plus Int target width and height, each nullable with a Gson JSON key,
 * and is Java-serializable. Its toString, equals and hashCode first check the shared
 * changeQuickRedirect. When it is set and the PatchProxy result's a flag is true, they return that
 * result's value.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SuperResolutionOpt(
    @SerializedName("video")
    val video: VideoInfo? = null,
    @SerializedName("target_width")
    val targetWidth: Int? = null,
    @SerializedName("target_height")
    val targetHeight: Int? = null,
) : Serializable {
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 31841)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(other, this, changeQuickRedirect, false, 31839)
            if (proxy.a) {
                return proxy.e
            }
        }
        if (this === other) return true
        if (other !is SuperResolutionOpt) return false
        // VideoInfo is compared through its own equals, so this equality is only as deep as that
        // class defines.
        if (video != other.video) return false
        if (targetWidth != other.targetWidth) return false
        if (targetHeight != other.targetHeight) return false
        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 31838)
            if (proxy.a) {
                return proxy.g
            }
        }
        var result = video?.hashCode() ?: 0
        // An Int hashes to its own value, so it is added directly. With video null, width 2 and
        // height 3, the steps are 31 * 0 + 2 = 2, then 31 * 2 + 3 = 65.
        result = 31 * result + (targetWidth ?: 0)
        result = 31 * result + (targetHeight ?: 0)
        return result
    }
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
