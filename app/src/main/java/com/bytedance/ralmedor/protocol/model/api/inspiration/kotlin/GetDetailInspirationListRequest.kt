/*
 * Models a request body that Gson serializes from a list of inspiration IDs, a request type and
 * version, and two watermark-info flags. All of these are nullable and null when unset. Each
 * override consults the shared static changeQuickRedirect hook first and uses the patched value
 * only when its a flag is true. Otherwise equality and hashing walk the five constructor fields in
 * declaration order.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetDetailInspirationListRequest(
        @SerializedName("inspiration_ids")
        val inspirationIDs: List<String>? = null,
        @SerializedName("req_type")
        val reqType: Int? = null,
        @SerializedName("req_version")
        val reqVersion: Int? = null,
        @SerializedName("with_image_watermark_info")
        val withImageWatermarkInfo: Boolean? = null,
        @SerializedName("with_video_watermark_info")
        val withVideoWatermarkInfo: Boolean? = null): Serializable {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patch: PatchProxyResult = PatchProxy.a(this@GetDetailInspirationListRequest, redirect, false, 11430)
            if (patch.a) {
                return patch.g
            }
        }
        var __result = 0
        // The list hash depends on element order, so the same IDs in a different order usually
        // hash differently and always compare unequal.
        __result = inspirationIDs?.hashCode() ?: 0
        __result = 31 * __result + (reqType?.hashCode() ?: 0)
        __result = 31 * __result + (reqVersion?.hashCode() ?: 0)
        __result = 31 * __result + (withImageWatermarkInfo?.hashCode() ?: 0)
        // Boolean hashes are 1231 for true and 1237 for false; for example, with only
        // withVideoWatermarkInfo=true set, the steps go 0, 0, 0, 0, then 1231.
        __result = 31 * __result + (withVideoWatermarkInfo?.hashCode() ?: 0)
        return __result
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // Unlike the other two hooks, equals passes other ahead of this, and on a hit it takes
            // the result's e value as the answer.
            val patch: PatchProxyResult = PatchProxy.a(other, this@GetDetailInspirationListRequest, redirect, false, 11431)
            if (patch.a) {
                return patch.e
            }
        }
        if (this === other) return true
        if (!(other is GetDetailInspirationListRequest)) return false
        // A null list and an empty list are not equal, so the two requests differ here even though
        // neither names an ID.
        if (inspirationIDs != other.inspirationIDs) return false
        if (reqType != other.reqType) return false
        if (reqVersion != other.reqVersion) return false
        if (withImageWatermarkInfo != other.withImageWatermarkInfo) return false
        if (withVideoWatermarkInfo != other.withVideoWatermarkInfo) return false
        return true
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patch: PatchProxyResult = PatchProxy.a(this@GetDetailInspirationListRequest, redirect, false, 11432)
            if (patch.a) {
                return patch.b as String
            }
        }
        // Unpatched, this yields just the class name and shows none of the requested IDs.
        return javaClass.name
    }

    /**
     * Kept out of equals, hashCode, Java serialization and Gson's default field handling, because
     * it is a transient field declared outside the constructor.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null
}
