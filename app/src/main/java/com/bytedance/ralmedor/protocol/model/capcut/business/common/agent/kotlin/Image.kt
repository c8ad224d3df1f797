/*
 * Describes an image asset with thirteen nullable properties, from ids and URIs to a caption,
 * per-scene URLs and a MIME format, filled from JSON by the snake_case keys in its SerializedName
 * annotations. Every parameter defaults to null, so Kotlin also emits a no-argument constructor,
 * and a missing key leaves that property null. equals and hashCode walk the same thirteen fields
 * in the same order. Each override first consults the static changeQuickRedirect and returns the
 * proxy's value only when that result's a flag is true.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.bytedance.ralmedor.protocol.model.business.common.kotlin.ImageMetaV2
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Image(@SerializedName("asset_id") val assetID: String? = null,
                 @SerializedName("uri") val uRI: String? = null,
                 @SerializedName("metadata") val metadata: ImageMetaV2? = null,
                 @SerializedName("url") val uRL: String? = null,
                 @SerializedName("caption") val caption: String? = null,
                 @SerializedName("draft_id") val draftID: String? = null,
                 @SerializedName("name") val name: String? = null,
                 @SerializedName("scene_urls") val sceneURLs: Map<String, String>? = null,
                 @SerializedName("mime_format") val mIMEFormat: String? = null,
                 @SerializedName("picture_id") val pictureID: String? = null,
                 @SerializedName("preview_uri") val previewURI: String? = null,
                 @SerializedName("pippit_asset_id") val pippitAssetID: String? = null,
                 @SerializedName("unique_id") val uniqueID: String? = null
) : Serializable {

    /**
     * This is static and shared by every Image; while it stays null, each override below takes its
     * ordinary path.
     */
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @kotlin.jvm.Transient
    @kotlin.jvm.Volatile
    var robustFieldMap: Any? = null


    override fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(other, this, patchRedirect, false, 13543)
            if (patchProxyResult.a)
                return patchProxyResult.e
        }
        // The identity check skips all thirteen comparisons when both references point to the same
        // object.
        if (this === other)
            return true

        if (other !is Image)
            return false

        if (assetID != other.assetID)
            return false
        if (uRI != other.uRI)
            return false
        // Delegates to ImageMetaV2's own equality, so two images match here only as far as that
        // type's equals allows.
        if (metadata != other.metadata)
            return false
        if (uRL != other.uRL)
            return false
        if (caption != other.caption)
            return false
        if (draftID != other.draftID)
            return false
        if (name != other.name)
            return false
        // Maps compare by entries, not identity; a null map and an empty map are unequal here even
        // though both add 0 to hashCode.
        if (sceneURLs != other.sceneURLs)
            return false
        if (mIMEFormat != other.mIMEFormat)
            return false
        if (pictureID != other.pictureID)
            return false
        if (previewURI != other.previewURI)
            return false
        if (pippitAssetID != other.pippitAssetID)
            return false
        if (uniqueID != other.uniqueID)
            return false

        return true
    }

    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 13542)
            if (patchProxyResult.a)
                return patchProxyResult.g
        }
        // Folds fields as result * 31 + fieldHash, with null adding 0 and Int overflow wrapping
        // silently; e.g. only uRI set with hash 7 gives 7 after the second step.
        var result = assetID?.hashCode() ?: 0
        result = result * 31 + (uRI?.hashCode() ?: 0)
        result = result * 31 + (metadata?.hashCode() ?: 0)
        result = result * 31 + (uRL?.hashCode() ?: 0)
        result = result * 31 + (caption?.hashCode() ?: 0)
        result = result * 31 + (draftID?.hashCode() ?: 0)
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (sceneURLs?.hashCode() ?: 0)
        result = result * 31 + (mIMEFormat?.hashCode() ?: 0)
        result = result * 31 + (pictureID?.hashCode() ?: 0)
        result = result * 31 + (previewURI?.hashCode() ?: 0)
        result = result * 31 + (pippitAssetID?.hashCode() ?: 0)
        result = result * 31 + (uniqueID?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 13544)
            if (patchProxyResult.a)
                return patchProxyResult.b as String
        }
        // Only the class name is returned; none of the thirteen values appear.
        return javaClass.name
    }
}
