/*
 * Wraps the material_list array of a batch lookup reply as a list of PlatformMaterial, the payload
 * nested under BatchGetMaterialResponse.data. Its one field drives toString, equals and hashCode.
 * Each of these defers to PatchProxy.a when changeQuickRedirect is non-null and the result's a
 * flag is true.
 */
package com.bytedance.ralmedor.protocol.model.api.material.kotlin

import com.bytedance.ralmedor.protocol.model.business.common.material.kotlin.PlatformMaterial
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BatchGetMaterialResponseData(
    @SerializedName("material_list")
    val materialList: List<PlatformMaterial>? = null
) : Serializable {

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            var robustCallResult = PatchProxy.a(this, changeQuickRedirect, false, 12343)
            if (robustCallResult.a) {
                return robustCallResult.b as String
            }
        }
        // Omits the material list, so logs show only the class name.
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            var robustCallResult = PatchProxy.a(other, this, changeQuickRedirect, false, 12342)
            if (robustCallResult.a) {
                return robustCallResult.e
            }
        }
        if (this === other) return true
        val data = other as? BatchGetMaterialResponseData ?: return false
        // True only when both lists are null, or both hold equal PlatformMaterial items in the
        // same order. A null list and an empty list are not equal.
        return materialList == data.materialList
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            var robustCallResult = PatchProxy.a(this, changeQuickRedirect, false, 12341)
            if (robustCallResult.a) {
                return robustCallResult.g
            }
        }
        // A null list hashes to 0 and an empty list hashes to 1 under the List contract, which
        // matches the difference equals makes between them.
        return materialList?.hashCode() ?: 0
    }

    init {
        // Hotfix hook for the constructor
        if (changeQuickRedirect != null) {
            // Sees materialList as the constructor assigned it.
            PatchProxy.a(materialList, this, changeQuickRedirect, false, 12346)
        }
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {

        /**
         * Static on the JVM through JvmField. While it is null, every hook is skipped.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
