/*
 * Carries lists of first-frame and end-frame images for video generation, serialized under
 * snake_case JSON keys. Its toString, equals and hashCode follow the same pattern as
 * VideoGenInput: they return the PatchProxy result when the shared changeQuickRedirect is set and
 * the result's a flag is true.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoGenInputExtra(
    @SerializedName("multi_first_frame_image")
    val multiFirstFrameImage: List<ImageInfo>? = null,
    @SerializedName("multi_end_frame_image")
    val multiEndFrameImage: List<ImageInfo>? = null,
): Serializable {
    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // Hotfix patch may replace this method's result
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 32025)
            if (result.a) {
                return result.b as String
            }
        }
        // Returns only the JVM class name and not the list contents.
        return this.javaClass.getName();
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 32023)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true

        // Lists are compared element by element in order, so the same images in a different order
        // do not match, and a null list differs from an empty one.
        return other is VideoGenInputExtra
            && multiFirstFrameImage == other.multiFirstFrameImage
            && multiEndFrameImage == other.multiEndFrameImage
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 32021)
            if (proxyResult.a) {
                return proxyResult.g
            }
        }
        // Example: with both lists null the hash is 0; with a first list hashing to 5 and a null
        // second list, the hash is 5*31+0 = 155.
        var result = multiFirstFrameImage.hashCode()
        result = result * 31 + multiEndFrameImage.hashCode()
        return result
    }
    /**
     * Declared in the class body, so it is kept out of equals, hashCode and serialization, as in
     * VideoGenInput.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
