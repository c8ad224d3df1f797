/*
 * Holds a request body mapped to the JSON keys cursor, count and condition_list, where each
 * condition is a PlatformQueryCondition. Like its siblings, it lets the shared changeQuickRedirect
 * and PatchProxy.a decide toString, equals and hashCode first, then falls back to defaults.
 * Equality and hashing depend on the list's own equals and hashCode, so they rely on
 * PlatformQueryCondition for element comparison.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.ralmedor.protocol.model.business.material.material_platform.kotlin.PlatformQueryCondition
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchPlatformMaterialRequest(
    @SerializedName("cursor")
    val cursor: String? = null,
    @SerializedName("count")
    val count: Long? = null,
    @SerializedName("condition_list")
    val conditionList: List<PlatformQueryCondition>? = null
) : Serializable {
    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.a(
                this,
                SearchPlatformMaterialRequest.changeQuickRedirect,
                false,
                11066
            )
            if (patchProxy.a) {
                return patchProxy.b as String
            }
        }
        // Returns just the class name, so the cursor, count and conditions never show in printed
        // output.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.a(
                other,
                this,
                SearchPlatformMaterialRequest.changeQuickRedirect,
                false,
                11065
            )
            if (patchProxy.a) {
                return patchProxy.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is SearchPlatformMaterialRequest) {
            return false
        }
        if (cursor != other.cursor) {
            return false
        }
        // count is a boxed Long?, so values are compared and null matches only null.
        if (count != other.count) {
            return false
        }
        // List equality is element-wise and order-sensitive, so the same conditions in a different
        // order make two requests unequal. A null list and an empty list also differ.
        if (conditionList != other.conditionList) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.a(
                this,
                SearchPlatformMaterialRequest.changeQuickRedirect,
                false,
                11063
            )
            if (patchProxy.a) {
                return patchProxy.g
            }
        }
        // With cursor null, count = 20 and conditionList null, i = (0 * 31 + 20) * 31 + 0 = 620.
        // An empty list instead of null hashes to 1, giving 621.
        var i =
            (((cursor?.hashCode() ?: 0) * 31 + (count?.hashCode() ?: 0)) * 31 + (conditionList?.hashCode()
                ?: 0))

        return i
    }

    companion object {
        /**
         * Static and shared by all requests. While it is null, no override consults PatchProxy.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
