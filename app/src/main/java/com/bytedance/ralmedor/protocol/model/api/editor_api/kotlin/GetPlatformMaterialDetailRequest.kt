/*
 * Carries a request for platform material details: a list of material ids, a material type and a
 * source platform, serialized by Gson under snake_case keys. Like the other models here, its
 * overrides consult PatchProxy.a first when changeQuickRedirect is set, and otherwise use
 * value-based equality and hashing over the three properties.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 获取平台物料的信息
 */
data class GetPlatformMaterialDetailRequest(
    @SerializedName("material_ids")
    val materialIDs: List<String>? = null,
    @SerializedName("material_type")
    val materialType: Int? = null,
    @SerializedName("source_platform")
    val sourcePlatform: Int? = null
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patch = PatchProxy.a(this, changeQuickRedirect, false, 10891)
            if (patch.a) {
                return patch.b as String
            }
        }
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patch = PatchProxy.a(
                other,
                this,
                changeQuickRedirect,
                false,
                10889
            )
            if (patch.a) {
                return patch.e
            }
        }
        if (this === other)
            return true
        if (other !is GetPlatformMaterialDetailRequest)
            return false
        // List equality is element-wise and depends on order, so ["a","b"] and ["b","a"] make
        // different requests.
        if (materialIDs != other.materialIDs)
            return false
        if (materialType != other.materialType)
            return false
        if (sourcePlatform != other.sourcePlatform)
            return false
        return true
    }

    /**
     * The three hashes are folded with multiplier 31, and a null counts as 0. For example, with
     * materialIDs null, materialType 2 and sourcePlatform 1, the result is 31 * (31 * 0 + 2) + 1 =
     * 63.
     */
    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patch =
                PatchProxy.a(this, changeQuickRedirect, false, 10888)
            // When the PatchProxy result has a false a, the same formula as in the unpatched
            // branch is computed.
            return if (patch.a) {
                patch.g
            } else {
                31 * (31 * (materialIDs?.hashCode() ?: 0) + (materialType?.hashCode()
                    ?: 0)) + (sourcePlatform?.hashCode() ?: 0)
            }
        } else
            return 31 * (31 * (materialIDs?.hashCode() ?: 0) + (materialType?.hashCode()
                ?: 0)) + (sourcePlatform?.hashCode() ?: 0)
    }
}
