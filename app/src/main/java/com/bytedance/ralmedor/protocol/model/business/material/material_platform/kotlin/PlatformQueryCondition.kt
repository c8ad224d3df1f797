/*
 * Describes a query condition as a JSON model. Each nullable property maps to its capitalized key
 * through Gson's SerializedName, and several properties hold the other condition models, such as
 * PlatformQueryKey, PlatformQueryID and StatusConfig. Every property defaults to null, so a
 * missing key leaves that property null. Each of toString, equals and hashCode first checks the
 * static changeQuickRedirect and may return the proxy's result instead; otherwise it runs the
 * field-based code below.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_platform.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlatformQueryCondition(
    @SerializedName("SourcePlatform")
    val sourcePlatform: Int?= null,
    @SerializedName("PlatformQueryKey")
    val platformQueryKey: PlatformQueryKey? = null,
    @SerializedName("DSLFilterQuery")
    val dSLFilterQuery: String?= null,
    @SerializedName("WithSubItem")
    val withSubItem: Boolean?= null,
    @SerializedName("PlatformQueryID")
    val platformQueryID: PlatformQueryID?= null,
    @SerializedName("FilterConfig")
    val filterConfig: FilterConfig?= null,
    @SerializedName("ResourceID")
    val resourceID: String?= null,
    @SerializedName("Appid")
    val appid: Long?= null,
    @SerializedName("StatusConfig")
    val statusConfig: StatusConfig?= null,
    @SerializedName("PackOption")
    val packOption: PackOption?= null
) : Serializable {
    /**
     * changeQuickRedirect is static and shared by all instances; while it stays null, every
     * override below skips the proxy call and goes straight to its own logic.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result = PatchProxy.a(this, patchRedirect, false, 13163)
            if (result.a) {
                return result.b as String
            }
        }
        // Returns only the fully qualified class name, not the property values, so two different
        // conditions print the same text.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result = PatchProxy.a(other, this, patchRedirect, false, 13162)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is PlatformQueryCondition) return false
        // Compares all ten properties in declaration order with ==, so nested models are compared
        // through their own equals and two nulls count as equal.
        if (this.sourcePlatform != other.sourcePlatform) return false
        if (this.platformQueryKey != other.platformQueryKey) return false
        if (this.dSLFilterQuery != other.dSLFilterQuery) return false
        if (this.withSubItem != other.withSubItem) return false
        if (this.platformQueryID != other.platformQueryID) return false
        if (this.filterConfig != other.filterConfig) return false
        if (this.resourceID != other.resourceID) return false
        if (this.appid != other.appid) return false
        if (this.statusConfig != other.statusConfig) return false
        if (this.packOption != other.packOption) return false
        return true
    }

    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result = PatchProxy.a(this, patchRedirect, false, 13160)
            if (result.a) {
                return result.g
            }
        }
        // Calling hashCode on a null property yields 0, so an instance with every property null
        // hashes to 0; with only appid = 5 set, the result is 5, then multiplied by 31 for each of
        // the two later properties, giving 4805.
        var __result = this.sourcePlatform.hashCode()
        __result = 31 * __result + this.platformQueryKey.hashCode()
        __result = 31 * __result + this.dSLFilterQuery.hashCode()
        __result = 31 * __result + this.withSubItem.hashCode()
        __result = 31 * __result + this.platformQueryID.hashCode()
        __result = 31 * __result + this.filterConfig.hashCode()
        __result = 31 * __result + this.resourceID.hashCode()
        __result = 31 * __result + this.appid.hashCode()
        __result = 31 * __result + this.statusConfig.hashCode()
        __result = 31 * __result + this.packOption.hashCode()
        return __result
    }
}
