/*
 * Describes a voice entry by name, cover URL and preview audio URL, read from JSON with all three
 * optional. It follows the same pattern as VideoInfo. Each constructor and override reads the
 * static changeQuickRedirect and hands the call to PatchProxy.a when it is non-null. toString,
 * equals and hashCode use the property-based logic unless the patch result's a is true.
 */
package com.bytedance.ralmedor.protocol.model.business.common.material.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VoiceInfo(
    @SerializedName("name") val name: String? = null,
    @SerializedName("cover_url") val coverURL: String? = null,
    @SerializedName("preview_audio_url") val previewAudioURL: String? = null
) : Serializable {

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient @Volatile @JvmField var robustFieldMap: Any? = null

    // Hotfix hook: gives an installed patch the chance to handle construction.
    init {
        val c = changeQuickRedirect
        if (c != null) {
            PatchProxy.a(name, coverURL, previewAudioURL, this, c, false, 13002)
        }
    }

    /**
     * Runs after the init block, so the no-argument path triggers two patch checks; the first sees
     * three null properties.
     */
    constructor() : this(null, null, null) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 13006)
        }
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 13005)
            if (result.a) return result.b as String
        }
        return javaClass.name
    }

    /**
     * Only the three constructor properties are checked, so robustFieldMap never affects equality.
     */
    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 13003)
            if (result.a) return result.e
        }
        if (this === other) return true
        if (other !is VoiceInfo) return false
        val that = other
        if (name != that.name) return false
        if (coverURL != that.coverURL) return false
        if (previewAudioURL != that.previewAudioURL) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 13001)
            if (result.a) return result.g
        }
        // For example, with only coverURL = "a": the hash starts at 0, becomes 31*0 + 97 = 97,
        // then 31*97 + 0 = 3007. Property order matters, so swapping the name and coverURL values
        // changes the hash.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (coverURL?.hashCode() ?: 0)
        result = 31 * result + (previewAudioURL?.hashCode() ?: 0)
        return result
    }
}
