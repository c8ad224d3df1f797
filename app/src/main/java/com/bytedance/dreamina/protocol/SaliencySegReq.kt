/*
 * Carries a request of three nullable values that Gson maps to the JSON keys image_uri_list,
 * canvas_draft_image_list and mode, and that Java serialization can also write. Each override
 * first asks PatchProxy with changeQuickRedirect, and when the returned result's a flag is set it
 * returns that result's value. Otherwise it works on the three fields.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SaliencySegReq(
    @SerializedName("image_uri_list") val imageUriList: List<String>?,
    @SerializedName("canvas_draft_image_list") val canvasDraftImageList: List<CanvasDraftImage>?,
    @SerializedName("mode") val mode: String?
): Serializable {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object{
        // Hotfix hook checked by each method below
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * Gives a no-argument form with every field null.
     */
    constructor() : this(null , null , null,) {
        val proxy = changeQuickRedirect
        if (proxy != null && PatchProxy.a(this, proxy, false, 31753).a) {
            return
        }
    }

    override fun toString(): String {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val result = PatchProxy.a(this, proxy, false, 31751)
            if (result.a) {
                return result.b as String
            }
        }
        // Unless redirected, this gives only the fully qualified class name, with no field values.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val result = PatchProxy.a(other, this, proxy, false, 31750)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is SaliencySegReq) {
            return false
        }
        if (this.imageUriList != other.imageUriList) {
            return false
        }
        if (this.canvasDraftImageList != other.canvasDraftImageList) {
            return false
        }
        if (this.mode != other.mode) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val result = PatchProxy.a(this, proxy, false, 31748)
            if (result.a) {
                return result.g
            }
        }
        // Null fields count as 0 and each step multiplies by 31, wrapping on Int overflow: field
        // hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        var result = imageUriList?.hashCode() ?: 0
        result = result * 31 + (canvasDraftImageList?.hashCode() ?: 0)
        result = result * 31 + (mode?.hashCode() ?: 0)
        return result
    }
}
