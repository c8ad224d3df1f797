/*
 * Describes a voice by its name, cover URL and preview audio URL, which Gson reads from the keys
 * name, coverUrl and previewAudioUrl. The class is Serializable so the object can be passed as a
 * whole. fromProtocol copies the same three fields from the protocol-model VoiceInfo. Before its
 * normal work, fromProtocol reads quickRedirect, while equals, hashCode and toString read
 * changeQuickRedirect. A patch therefore has to set the field that the target method reads.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.ralmedor.protocol.model.business.common.material.kotlin.VoiceInfo as KotlinVoiceInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VoiceInfo(
    @SerializedName("name") val name: String? = null,
    @SerializedName("coverUrl") val coverURL: String? = null,
    @SerializedName("previewAudioUrl") val previewAudioURL: String? = null
): Serializable{
    companion object {
        // Set by the hotfix framework when a patch replaces methods of this class or its companion.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null

        /**
         * Returns null for a null input. Otherwise it returns a new instance with the input's
         * name, coverURL and previewAudioURL copied unchanged. A handled patch result replaces
         * this.
         */
        fun fromProtocol(voice: KotlinVoiceInfo?): VoiceInfo? {
            val redirect = quickRedirect
            if (redirect != null) {
                val dispatch: PatchProxyResult = PatchProxy.a(voice, VoiceInfo.Companion, redirect, false, 6260)
                if (dispatch.a) {
                    return dispatch.b as VoiceInfo?
                }
            }
            return voice?.let { VoiceInfo(name = it.name, coverURL = it.coverURL, previewAudioURL = it.previewAudioURL) }
        }
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 6264)
            if (dispatch.a) {
                return dispatch.e
            }
        }
        // Two instances are equal only if the other object is exactly VoiceInfo and name, coverURL
        // and previewAudioURL all match.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as VoiceInfo
        if (name != other.name) return false
        if (coverURL != other.coverURL) return false
        if (previewAudioURL != other.previewAudioURL) return false
        return true
    }

    /**
     * A null field adds 0 before each times-31 step. So a VoiceInfo with every field null hashes
     * to 0, and one with only name set hashes to name.hashCode() times 961.
     */
    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(this, redirect, false, 6262)
            if (dispatch.a) {
                return dispatch.g
            }
        }
        var result = name?.hashCode() ?: 0
        result = 31 * result + (coverURL?.hashCode() ?: 0)
        result = 31 * result + (previewAudioURL?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(this, redirect, false, 6265)
            if (dispatch.a) {
                return dispatch.b as String
            }
        }
        return "VoiceInfo(name=$name, coverURL=$coverURL, previewAudioURL=$previewAudioURL)"
    }


}
