/*
 * Groups a list of SegmentMaterial entries with a draft string, both read by Gson from snake_case
 * keys and null when missing. PackageInfo nests it as packageOrigin, so its equals and hashCode
 * feed into that class's comparisons.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PackageOrigin(
    @SerializedName("segment_materials")
    val segmentMaterials: List<SegmentMaterial>? = null,
    @SerializedName("draft")
    val draft: String? = null) : Serializable {
    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 11000)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        // Prints only the class name, not the materials or the draft.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 10999)
            if (proxy.a) {
                return proxy.e
            }
        }
        if (this === other) return true
        if (other !is PackageOrigin) return false
        // List equality goes element by element in order, so the same materials in a different
        // order make two origins unequal, and a null list differs from an empty one.
        if (segmentMaterials != other.segmentMaterials) return false
        if (draft != other.draft) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 10997)
            if (proxy.a) {
                return proxy.g
            }
        }
        // An empty list hashes to 1 while a null list adds 0, so those two cases also hash
        // differently.
        var result = segmentMaterials?.hashCode() ?: 0
        result = 31 * result + (draft?.hashCode() ?: 0)
        return result
    }

    @Transient @Volatile @JvmField var robustFieldMap: Any? = null

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
