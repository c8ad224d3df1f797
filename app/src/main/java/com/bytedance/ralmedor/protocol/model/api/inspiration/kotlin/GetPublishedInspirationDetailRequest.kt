/*
 * Carries an optional list of inspiration id strings and two optional Boolean flags for image and
 * video watermark info, all mapped by Gson to snake_case JSON keys. Equality compares the list and
 * both flags, and hashing mixes the same three values with multiplier 31, so the two stay
 * consistent. Each override first offers the call to the hotfix proxy.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The list is mutable and its contents feed equals and hashCode. Changing it after an instance has
 * gone into a hash set, or has been used as a map key, leaves the instance in the wrong bucket.
 */
data class GetPublishedInspirationDetailRequest(
    @SerializedName("inspiration_id_list")
    val inspirationIDList: MutableList<String> ?= null,
    @SerializedName("with_image_watermark_info")
    val withImageWatermarkInfo: Boolean ?= null,
    @SerializedName("with_video_watermark_info")
    val withVideoWatermarkInfo: Boolean ?= null
): Serializable {
    companion object {
        // Set when a hotfix patch is loaded; a supported patch result replaces the method body.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun toString(): String {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 11669)
        } else {
            null
        }
        return if (patchProxyResult != null && patchProxyResult.a) {
            patchProxyResult.b as String
        } else {
            this.javaClass.name
        }
    }

    override fun equals(other: Any?): Boolean {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null) {
            PatchProxy.a(other, this, changeQuickRedirect, false, 11667)
        } else {
            null
        }
        return if (patchProxyResult != null && patchProxyResult.a) {
            patchProxyResult.e
        } else if (this === other) {
            true
        } else if (other !is GetPublishedInspirationDetailRequest) {
            // Lists are compared element by element and order matters, so lists holding the same
            // ids in a different order are not equal.
            false
        } else if (this.inspirationIDList != other.inspirationIDList) {
            false
        } else if (this.withImageWatermarkInfo != other.withImageWatermarkInfo) {
            false
        } else {
            this.withVideoWatermarkInfo == other.withVideoWatermarkInfo
        }
    }

    override fun hashCode(): Int {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 11666)
        } else {
            null
        }
        return if (patchProxyResult != null && patchProxyResult.a) {
            patchProxyResult.g
        } else {
            // True hashes to 1231 and false to 1237. Example: list null, image flag true and video
            // flag null give 0, then 31*0+1231 = 1231, then 31*1231+0 = 38161.
            var result = this.inspirationIDList?.hashCode() ?: 0
            result = (31 * result + (this.withImageWatermarkInfo?.hashCode() ?: 0))
            result = (31 * result + (this.withVideoWatermarkInfo?.hashCode() ?: 0))
            result
        }
    }
}
