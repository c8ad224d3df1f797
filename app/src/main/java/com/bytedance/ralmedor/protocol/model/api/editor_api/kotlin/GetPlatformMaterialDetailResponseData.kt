/*
 * Holds the data payload of a platform material detail reply: a single list of PlatformMaterialV2
 * read from the JSON key MaterialList, which is capitalized unlike the sibling models' keys.
 * Equality and hashing rest on that list alone.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.ralmedor.protocol.model.business.material.material_platform.kotlin.PlatformMaterialV2
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetPlatformMaterialDetailResponseData(
    @SerializedName("MaterialList")
    val materialList: List<PlatformMaterialV2>? = null
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * robustFieldMap is neither compared in equals nor hashed.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patch = PatchProxy.a(this, changeQuickRedirect, false, 10903)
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
                10902
            )
            if (patch.a) {
                return patch.e
            }
        }
        if (this === other)
            return true
        if (other !is GetPlatformMaterialDetailResponseData)
            return false
        // A null list and an empty list are not equal, even though neither holds any materials.
        if (materialList != other.materialList)
            return false
        return true
    }

    /**
     * The hash is the list's own hash, or 0 for null. An empty list hashes to 1 under the List
     * contract, so it differs from null here too.
     */
    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patch =
                PatchProxy.a(this, changeQuickRedirect, false, 10900)
            return if (patch.a) {
                patch.g
            } else {
                materialList?.hashCode() ?: 0
            }
        } else
            return materialList?.hashCode() ?: 0
    }
}
