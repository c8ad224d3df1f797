/*
 * Gson-mapped request value holding one optional video; equality, hashing and text form each first
 * consult the shared changeQuickRedirect and otherwise fall back to plain logic on video.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoTemplateVideoDetectInput(@SerializedName("video") val video: VideoInfo? = null) :
        Serializable {
    /**
     * Marked transient, so Java serialization and Gson both skip it; it takes no part in equals or
     * hashCode.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        return if (patchRedirect != null) {
            val patchRedirectResult =
                    PatchProxy.a(this, patchRedirect, false, 32119)
            // When the returned flag a is set, its b value replaces the default, which is only the
            // class name and carries no field values.
            if (patchRedirectResult.a) {
                return patchRedirectResult.b as String
            } else this::class.java.name
        } else this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult =
                    PatchProxy.a(other, this, patchRedirect, false, 32118)
            if (patchRedirectResult.a) {
                return patchRedirectResult.e
            } else return if (this === other) true else other is VideoTemplateVideoDetectInput && this.video == other.video
        } else return if (this === other) true else other is VideoTemplateVideoDetectInput && this.video == other.video
    }

    /**
     * With no redirect or an unset flag, the hash is video.hashCode(), which is 0 when video is
     * null.
     */
    override fun hashCode(): Int = changeQuickRedirect?.let { robustHashCode ->
        val patchRedirectResult =
                PatchProxy.a(this, robustHashCode, false, 32117)
        if (patchRedirectResult.a) {
            return patchRedirectResult.g
        } else video.hashCode()
    } ?: video.hashCode()

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
