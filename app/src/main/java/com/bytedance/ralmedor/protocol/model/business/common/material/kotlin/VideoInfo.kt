/*
 * Holds one video entry read from JSON: url, video_id, cover_url and download_url as strings, plus
 * a nested VideoMeta under meta, all nullable and null when absent. Each constructor and override
 * first reads the shared static changeQuickRedirect. When it is set, they call PatchProxy.a, and
 * toString, equals and hashCode return a value from that result whenever its a is true. Only
 * otherwise does the code run its own property-based logic.
 */
package com.bytedance.ralmedor.protocol.model.business.common.material.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoInfo(
    @SerializedName("url") val uRL: String? = null,
    @SerializedName("meta") val meta: VideoMeta? = null,
    @SerializedName("video_id") val videoID: String? = null,
    @SerializedName("cover_url") val coverUrl: String? = null,
    @SerializedName("download_url") val downLoadUrl: String? = null
) : Serializable {

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient @Volatile @JvmField var robustFieldMap: Any? = null

    // Hotfix hook: gives an installed patch the chance to handle construction.
    init {
        val c = changeQuickRedirect
        if (c != null) {
            PatchProxy.a(uRL, meta, videoID, coverUrl, downLoadUrl, this, c, false, 12989)
        }
    }

    /**
     * Delegating to the primary constructor runs the init block first. A no-argument construction
     * therefore passes the patch check twice: once there with all five properties null, and once
     * here.
     */
    constructor() : this(null, null, null, null, null) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 12994)
        }
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 12993)
            if (result.a) return result.b as String
        }
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 12991)
            if (result.a) return result.e
        }
        if (this === other) return true
        if (other !is VideoInfo) return false
        val that = other
        if (uRL != that.uRL) return false
        // Calls VideoMeta.equals, so nested metadata is compared property by property rather than
        // by reference.
        if (meta != that.meta) return false
        if (videoID != that.videoID) return false
        if (coverUrl != that.coverUrl) return false
        if (downLoadUrl != that.downLoadUrl) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 12990)
            if (result.a) return result.g
        }
        var result = uRL?.hashCode() ?: 0
        result = 31 * result + (meta?.hashCode() ?: 0)
        result = 31 * result + (videoID?.hashCode() ?: 0)
        result = 31 * result + (coverUrl?.hashCode() ?: 0)
        result = 31 * result + (downLoadUrl?.hashCode() ?: 0)
        return result
    }
}
