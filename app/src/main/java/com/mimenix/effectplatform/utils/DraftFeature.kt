/*
 * Holds one feature item of an effect draft, read and written through its Gson field names.
 * Equality looks only at the material feature list and treats it as a multiset. Each override
 * first lets a set quickRedirect supply the answer through PatchProxy.a, and uses that answer when
 * result.a is true. Otherwise the override computes the answer itself.
 */
package com.mimenix.effectplatform.utils

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

// effect草稿的feature item
class DraftFeature {
    /**
     * This field is lateinit, so hashCode, equals and toString throw
     * UninitializedPropertyAccessException if they read it before it is assigned.
     */
    @SerializedName("material_fea")
    private lateinit var materialFeatures: List<Any>

    @SerializedName("version")
    private var version: String? = null

    @SerializedName("data_key")
    private var dataKey: String? = null

    @SerializedName("meta_data")
    private var metaData: DraftMetaData? = null

    override fun hashCode(): Int {
        if (quickRedirect != null) {
            val result = PatchProxy.a(this, quickRedirect, false, 157832)
            if (result.a) {
                return result.g
            }
        }
        // Summing the element hashes ignores order, which matches equals: [a, b, a] and [a, a, b]
        // give the same total, and Int overflow wraps the same way for both.
        return materialFeatures.map { it.hashCode() }.sum()
    }

    override fun equals(other: Any?): Boolean {
        if (quickRedirect != null) {
            val result = PatchProxy.a(other, this, quickRedirect, false, 157834)
            if (result.a) {
                return result.e
            }
        }
        // version, dataKey and metaData play no part in equality.
        if (other === this) {
            return true
        } else if (other is DraftFeature) {
            // Order is ignored; each feature must occur the same number of times in both lists.
            if (other.materialFeatures.groupingBy { it }.eachCount() !=
                materialFeatures.groupingBy { it }.eachCount()
            ) {
                return false
            }
            return true
        }
        return false
    }

    override fun toString(): String {
        if (quickRedirect != null) {
            val result = PatchProxy.a(this, quickRedirect, false, 157837)
            if (result.a) {
                return result.b as String
            }
        }
        return "DraftFeature(materialFeatures=$materialFeatures, version=$version, dataKey=$dataKey, metaData=$metaData)"
    }

    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

}
