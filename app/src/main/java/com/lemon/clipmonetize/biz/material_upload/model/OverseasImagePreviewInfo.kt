/*
 * Describes a preview image decoded by kotlinx.serialization: height, width, a preview URL read
 * from the preview_url key and a status code read from status_code. Every property is nullable
 * with a null default, so keys absent from the input decode to null rather than failing. The
 * class's own equals, hashCode and toString cover all four properties. Like the other models, they
 * return PatchProxy.a's value first when the static changeQuickRedirect is set and the result's a
 * flag is true.
 */
package com.lemon.clipmonetize.biz.material_upload.model

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OverseasImagePreviewInfo(
    val height: Int? = null,
    @SerialName("preview_url")
    val previewUrl: String? = null,
    @SerialName("status_code")
    val statusCode: Int? = null,
    val width: Int? = null
) {
    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 124584)
            if (patchResult.a) return patchResult.e
        }
        if (this === other) return true
        if (other !is OverseasImagePreviewInfo) return false
        
        if (height != other.height) return false 
        if (previewUrl != other.previewUrl) return false 
        if (statusCode != other.statusCode) return false 
        if (width != other.width) return false 
        
        return true
    }
    
    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 124583)
            if (patchResult.a) return patchResult.g
        }
        var result = height?.hashCode() ?: 0
        result = result * 31 + (previewUrl?.hashCode() ?: 0)
        result = result * 31 + (statusCode?.hashCode() ?: 0)
        // Null properties contribute 0. For example, height 2 and width 3 with the rest null give
        // ((2×31)×31)×31 + 3 = 59585.
        result = result * 31 + (width?.hashCode() ?: 0)
        return result
    }
    
    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 124585)
            // The proxy value is cast to String, so anything else stored there throws
            // ClassCastException.
            if (patchResult.a) return patchResult.b as String
        }
        return "OverseasImagePreviewInfo(" +
            "height=" + height +", " +
            "previewUrl=" + previewUrl +", " +
            "statusCode=" + statusCode +", " +
            "width=" + width +")" 
    }
    
    companion object { 
      @JvmField 
      var changeQuickRedirect: ChangeQuickRedirect? = null 
    } 
}
