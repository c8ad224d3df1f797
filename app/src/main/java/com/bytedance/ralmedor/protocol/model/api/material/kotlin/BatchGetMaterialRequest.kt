/*
 * Carries a batch lookup of materials by ID list, type and source platform as a Gson-mapped,
 * Serializable value. When the static changeQuickRedirect is set, toString, equals and hashCode
 * each call PatchProxy.a first and return its result if the a flag is true; otherwise they run the
 * logic below.
 */
package com.bytedance.ralmedor.protocol.model.api.material.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BatchGetMaterialRequest(
    @SerializedName("material_ids")
    val materialIDs: List<String>? = null,
    @SerializedName("material_type")
    val materialType: Int? = null,
    @SerializedName("source_platform")
    val sourcePlatform: Int? = null
) : Serializable {

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            var robustCallResult = PatchProxy.a(this, changeQuickRedirect, false, 12333)
            if (robustCallResult.a) {
                return robustCallResult.b as String
            }
        }
        // Returns only the class name, so logged requests show no field values.
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            var robustCallResult = PatchProxy.a(other, this, changeQuickRedirect, false, 12331)
            if (robustCallResult.a) {
                return robustCallResult.e
            }
        }
        if (this === other) return true
        // The safe cast yields null for null or another type, which returns false.
        val request = other as? BatchGetMaterialRequest ?: return false
        // Lists compare element by element in order, and two null lists are equal.
        if (materialIDs != request.materialIDs) return false
        if (materialType != request.materialType) return false
        return sourcePlatform == request.sourcePlatform
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            var robustCallResult = PatchProxy.a(this, changeQuickRedirect, false, 12329)
            if (robustCallResult.a) {
                return robustCallResult.g
            }
        }
        // Null fields add 0, so only materialType = 3 gives (0·31+3)·31+0 = 93. It uses the same
        // fields as equals, so equal requests hash alike.
        var result = materialIDs?.hashCode() ?: 0
        result = 31 * result + (materialType?.hashCode() ?: 0)
        result = 31 * result + (sourcePlatform?.hashCode() ?: 0)
        return result
    }

    init {
        // Hotfix hook for the constructor
        if (changeQuickRedirect != null) {
            // Runs after the constructor has assigned all three properties, so the hook gets their
            // final values.
            PatchProxy.a(materialIDs, materialType, sourcePlatform, this, changeQuickRedirect, false, 12332)
        }
    }

    /**
     * Excluded from equals, hashCode and Java serialization.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
