/*
 * Carries two optional Boolean flags, named for including user-material total usage and total
 * favorite count, mapped to snake_case keys by Gson and usable with Java serialization. Its
 * toString, equals and hashCode each defer to PatchProxy.a first when a ChangeQuickRedirect is
 * installed, and use the local logic otherwise.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StatisticOption(
    @SerializedName("include_user_material_total_usage")
    val includeUserMaterialTotalUsage: Boolean? = null,
    @SerializedName("include_user_material_total_favorite_count")
    val includeUserMaterialTotalFavoriteCount: Boolean? = null,
) : Serializable {

    companion object {

        /**
         * Shared by every instance through the companion object; while it stays null, all three
         * overrides skip PatchProxy and run the code below.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 31793)
            if (patchResult.a) {
                return patchResult.b as String
            }
        }
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 31792)
            if (patchResult.a) {
                return patchResult.e
            }
        }
        if (this === other) {
            return true
        } else {
            // Each flag has three states, so null, false and true are all distinct for equality.
            return other is StatisticOption &&
                this.includeUserMaterialTotalUsage == other.includeUserMaterialTotalUsage &&
                this.includeUserMaterialTotalFavoriteCount == other.includeUserMaterialTotalFavoriteCount
        }
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 31791)
            if (patchResult.a) {
                return patchResult.g
            }
        }
        var result = 0
        // True hashes to 1231 and false to 1237 while null adds 0, so StatisticOption(true, null)
        // gives 1231 * 31 = 38161 but StatisticOption(null, true) gives 1231.
        result = 31 * result + (includeUserMaterialTotalUsage?.hashCode() ?: 0)
        result = 31 * result + (includeUserMaterialTotalFavoriteCount?.hashCode() ?: 0)
        return result
    }
}
