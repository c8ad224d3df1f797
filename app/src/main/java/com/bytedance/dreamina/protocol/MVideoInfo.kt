/*
 * Holds video metadata that Gson maps to and from the snake_case JSON keys named in each
 * @SerializedName. Every field is nullable and defaults to null, so a missing key stays null.
 * toString, equals and hashCode first ask PatchProxy for a replacement result whenever the shared
 * changeQuickRedirect is set, and otherwise run their own logic. equals and hashCode use the same
 * sixteen constructor fields and leave robustFieldMap out, which keeps the two consistent.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MVideoInfo (
    @SerializedName("vid") val vid: String? = null,
    @SerializedName("fps") val fps: Int? = null,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("height") val height: Int? = null,
    @SerializedName("duration") val duration: Int? = null,
    @SerializedName("video_url") val videoUrl: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("scene_video_urls") val sceneVideoUrls: MSceneVideoUrl? = null,
    @SerializedName("cover_url") val coverUrl: String? = null,
    @SerializedName("format") val format: String? = null,
    @SerializedName("definition") val definition: String? = null,
    @SerializedName("logo_type") val logoType: String? = null,
    @SerializedName("encryption_key") val encryptionKey: String? = null,
    @SerializedName("md5") val md5: String? = null,
    @SerializedName("size") val size: Int? = null,
    @SerializedName("video_id") val videoId: String? = null
) : Serializable {
    companion object {
        /**
         * Shared by all instances through the companion; while it stays null, every override below
         * skips PatchProxy entirely.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            var patchProxyResult: PatchProxyResult = PatchProxy.a(
                this, changeQuickRedirect, false, 31421
            )
            // If the result's flag a is false, control falls through to the default behaviour
            // below.
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        // Only the class name is returned, so no field values appear in the string.
        return javaClass.name
    }

                override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            var patchProxyResult: PatchProxyResult = PatchProxy.a(
                other, this, changeQuickRedirect, false, 31420
            )
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        // A reference match returns early, and a null or non-MVideoInfo other fails the type
        // check.
        if (this === other) return true
        if (other !is MVideoInfo) return false

        if (this.vid != other.vid) return false
        if (this.fps != other.fps) return false
        if (this.width != other.width) return false
        if (this.height != other.height) return false
        if (this.duration != other.duration) return false
        if (this.videoUrl != other.videoUrl) return false
        if (this.link != other.link) return false
        // This comparison depends on MSceneVideoUrl's own equals.
        if (this.sceneVideoUrls != other.sceneVideoUrls) return false
        if (this.coverUrl != other.coverUrl) return false
        if (this.format != other.format) return false
        if (this.definition != other.definition) return false
        if (this.logoType != other.logoType) return false
        if (this.encryptionKey != other.encryptionKey) return false
        if (this.md5 != other.md5) return false
        if (this.size != other.size) return false
        if (this.videoId != other.videoId) return false

        return true
    }
    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            var patchProxyResult: PatchProxyResult = PatchProxy.a(
                this, changeQuickRedirect, false, 31419
            )
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        // A null field contributes 0, and each later field multiplies the running hash by 31
        // before adding. For example, with only size = 2 set, the hash is 2 after the size step
        // and 2*31 + 0 = 62 after videoId.
        var hash = vid?.hashCode() ?: 0
        hash = hash * 31 + (fps?.hashCode() ?: 0)
        hash = hash * 31 + (width?.hashCode() ?: 0)
        hash = hash * 31 + (height?.hashCode() ?: 0)
        hash = hash * 31 + (duration?.hashCode() ?: 0)
        hash = hash * 31 + (videoUrl?.hashCode() ?: 0)
        hash = hash * 31 + (link?.hashCode() ?: 0)
        hash = hash * 31 + (sceneVideoUrls?.hashCode() ?: 0)
        hash = hash * 31 + (coverUrl?.hashCode() ?: 0)
        hash = hash * 31 + (format?.hashCode() ?: 0)
        hash = hash * 31 + (definition?.hashCode() ?: 0)
        hash = hash * 31 + (logoType?.hashCode() ?: 0)
        hash = hash * 31 + (encryptionKey?.hashCode() ?: 0)
        hash = hash * 31 + (md5?.hashCode() ?: 0)
        hash = hash * 31 + (size?.hashCode() ?: 0)
        hash = hash * 31 + (videoId?.hashCode() ?: 0)
        return hash
    }

}
