/*
 * Describes one avatar-like profile in nine nullable fields, which Gson reads from keys such as
 * name, cover_uri, icid, voice_source and face_shot. Beside several strings it holds an Int
 * voiceSource and a nested FaceShot object. As in the other protocol classes, toString, equals and
 * hashCode each call PatchProxy.proxy with the static changeQuickRedirect first. They use its
 * result when isSupported is set, and otherwise run their own field-based logic.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DigitalHumanInfo(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("cover_uri")
    val coverURI: String? = null,
    @SerializedName("cover_url")
    val coverURL: String? = null,
    @SerializedName("icid")
    val iCID: String? = null,
    @SerializedName("voice_id")
    val voiceID: String? = null,
    @SerializedName("voice_source")
    val voiceSource: Int? = null,
    @SerializedName("face_shot")
    val faceShot: FaceShot? = null,
    @SerializedName("preview_video_url")
    val previewVideoURL: String? = null,
    @SerializedName("preview_mask_url")
    val previewMaskURL: String? = null
) : Serializable {
    override fun toString(): String {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 1806)
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        // Returns just the class name, so none of the nine fields, including the URLs, appear in
        // string output.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf(
                other
            ), this, changeQuickRedirect, false, 1805
        )
        if (proxyResult.isSupported) {
            return (proxyResult.result as Boolean)
        }
        // coverURI and coverURL are checked as separate fields, so two objects whose URLs match
        // but whose URIs differ are not equal.
        if (this === other) return true
        if (other !is DigitalHumanInfo) return false

        if (name != other.name) return false
        if (coverURI != other.coverURI) return false
        if (coverURL != other.coverURL) return false
        if (iCID != other.iCID) return false
        if (voiceID != other.voiceID) return false
        if (voiceSource != other.voiceSource) return false
        // This delegates to FaceShot's own equals, so whether two infos are equal depends on how
        // that type compares itself; hashCode likewise relies on FaceShot.hashCode.
        if (faceShot != other.faceShot) return false
        if (previewVideoURL != other.previewVideoURL) return false
        if (previewMaskURL != other.previewMaskURL) return false

        return true
    }

    override fun hashCode(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 1804)
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        // With nine fields, the first one is multiplied by 31 eight times, so Int wraparound is
        // routine. Only previewMaskURL = "a" gives 97, because the last field gets no further
        // multiply, and all nulls give 0.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (coverURI?.hashCode() ?: 0)
        result = 31 * result + (coverURL?.hashCode() ?: 0)
        result = 31 * result + (iCID?.hashCode() ?: 0)
        result = 31 * result + (voiceID?.hashCode() ?: 0)
        result = 31 * result + (voiceSource?.hashCode() ?: 0)
        result = 31 * result + (faceShot?.hashCode() ?: 0)
        result = 31 * result + (previewVideoURL?.hashCode() ?: 0)
        result = 31 * result + (previewMaskURL?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * This mutable static field is shared by all DigitalHumanInfo instances and passed to each
         * proxy call.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
