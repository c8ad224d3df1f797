/*
 * Groups a prompt, first-frame image, seed and resolution under their JSON keys, and is
 * Java-serializable. Equals, hashCode and toString return a patch's result when
 * changeQuickRedirect is set and one is reported, otherwise they work on all four constructor
 * fields.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Seed and resolution are nullable Longs, so null (key absent) stays distinct from an explicit 0.
 */
data class LivePhotoOpt(
    @SerializedName("prompt")
    val prompt: String? = null,
    @SerializedName("first_frame_image")
    val firstFrameImage: ImageInfo? = null,
    @SerializedName("seed")
    val seed: Long? = null,
    @SerializedName("resolution")
    val resolution: Long? = null
) : Serializable {
    /**
     * Transient, so excluded from serialization; not in the constructor, so ignored by equality.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun equals(other: Any?): Boolean {
        val changeQuickRedirect = LivePhotoOpt.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(other, this, changeQuickRedirect, false, 31234)
            if (result.a) {
                return result.e
            }
        }
        if (this !== other) {
            // firstFrameImage is compared with ImageInfo's own equals.
            return other is LivePhotoOpt && prompt == other.prompt && firstFrameImage == other.firstFrameImage && seed == other.seed && resolution == other.resolution
        } else return true;
    }

    override fun hashCode(): Int {
        val changeQuickRedirect = LivePhotoOpt.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 31233)
            if (result.a) {
                return result.g
            }
        }
        // Worked case: only seed = 5 gives ((0·31 + 0)·31 + 5)·31 + 0 = 155.
        return ((((prompt?.hashCode()
            ?: 0) * 31 + (firstFrameImage?.hashCode()
            ?: 0)) * 31 + (seed?.hashCode()
            ?: 0)) * 31 + (resolution?.hashCode() ?: 0))
    }

    override fun toString(): String {
        val changeQuickRedirect = LivePhotoOpt.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 31237)
            if (result.a) {
                return result.b as String
            }
        }
        // Only the class name is returned; field values stay hidden.
        return javaClass.name
    }

    companion object {
        // Set by the hotfix runtime; when present, a patch may supply a method's result.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
