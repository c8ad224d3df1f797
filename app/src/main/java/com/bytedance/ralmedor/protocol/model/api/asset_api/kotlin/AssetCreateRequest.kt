/*
 * Describes a request to create an asset. It holds a source type and ID, an asset type, a
 * visibility value, a client extra string and nested video render parameters, all keyed for Gson
 * in snake_case. Every property is nullable with a null default, so a caller can build it with
 * named arguments for just the fields it fills. The overrides follow the shared pattern: a
 * non-null changeQuickRedirect lets PatchProxy.a answer first, and otherwise the generated
 * comparison or hash runs.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isVisible is an Int? rather than a Boolean, so it holds whatever integer the JSON carries.
 */
data class AssetCreateRequest(
    @SerializedName("asset_source_type")
    val assetSourceType: Int? = null,
    @SerializedName("asset_source_id")
    val assetSourceID: String? = null,
    @SerializedName("asset_type")
    val assetType: Int? = null,
    @SerializedName("is_visible")
    val isVisible: Int? = null,
    @SerializedName("client_extra")
    val clientExtra: String? = null,
    @SerializedName("video_render_params")
    val videoRenderParams: VideoRenderParams? = null
) : Serializable {

    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Marked transient and left out of equals and hashCode, so it never affects serialized output
     * or equality.
     */
    @Transient
    @kotlin.jvm.Volatile
    @kotlin.jvm.JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        if (AssetCreateRequest.changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, AssetCreateRequest.changeQuickRedirect, false, 10083)
            if (patchProxyResult.a) {return patchProxyResult.b as String}
        }
        return javaClass.name
    }

    override fun equals(otherObj: Any?): Boolean {
        if (AssetCreateRequest.changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(otherObj, this, AssetCreateRequest.changeQuickRedirect, false, 10081)
            if (patchProxyResult.a) {return patchProxyResult.e}
        }
        // The identity check returns true without touching any field; the type check then rejects
        // null and foreign types.
        if (this === otherObj) return true
        if (otherObj !is AssetCreateRequest) return false
        if (assetSourceType != otherObj.assetSourceType) return false
        if (assetSourceID != otherObj.assetSourceID) return false
        if (assetType != otherObj.assetType) return false
        if (isVisible != otherObj.isVisible) return false
        if (clientExtra != otherObj.clientExtra) return false
        // Compared through VideoRenderParams.equals, so this is a deep comparison only as far as
        // that class defines one.
        if (videoRenderParams != otherObj.videoRenderParams) return false
        return true
    }

    override fun hashCode(): Int {
        if (AssetCreateRequest.changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, AssetCreateRequest.changeQuickRedirect, false, 10080)
            if (patchProxyResult.a) {return patchProxyResult.g}
        }
        // All six fields are folded in with 31 as the multiplier, and nulls hash as 0. If only
        // assetType = 2 is set, the steps give 0, 2, 62, 1922 and 59582.
        var result = 31 * (assetSourceType?.hashCode() ?: 0) + (assetSourceID?.hashCode() ?: 0)
        result = 31 * result + (assetType?.hashCode() ?: 0)
        result = 31 * result + (isVisible?.hashCode() ?: 0)
        result = 31 * result + (clientExtra?.hashCode() ?: 0)
        result = 31 * result + (videoRenderParams?.hashCode() ?: 0)
        return result
    }
}
