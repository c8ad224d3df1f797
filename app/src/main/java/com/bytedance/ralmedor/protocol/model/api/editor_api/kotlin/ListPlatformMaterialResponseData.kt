/*
 * Carries one page of platform materials from a listing reply: the material list, a cursor for the
 * next page, a more-pages flag and a total count. All four are nullable, so absent JSON keys stay
 * null. Gson maps the capitalized keys onto camel-case properties. equals and hashCode compare
 * instances by content, and each override can be replaced at run time through PatchProxy when
 * changeQuickRedirect is set.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.ralmedor.protocol.model.business.material.material_platform.kotlin.PlatformMaterialV2
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListPlatformMaterialResponseData(
        @SerializedName("MaterialList") val materialList: List<PlatformMaterialV2>? = null, // 素材列表
        @SerializedName("NextCursor") val nextCursor: String? = null, // 下页游标
        @SerializedName("HasMore") val hasMore: Boolean? = null, // 是否存在更多下页
        @SerializedName("Total") val total: Int? = null, // 素材总数
): Serializable{
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
    override fun toString(): String {
        val clazz = changeQuickRedirect
        if (clazz != null) {
            val proxy = PatchProxy.dispatch(this, clazz, false, 10963)
            if (proxy.isSupported) {
                return proxy.result as String
            }
        }
        return this::class.java.name 
    }

    override fun equals(other: Any?): Boolean {
        val clazz = changeQuickRedirect
        if (clazz != null) {
            // Unlike the single-argument dispatch calls, this one passes other before this.
            val proxy = PatchProxy.dispatch(other, this, clazz, false, 10962)
            if (proxy.isSupported) {
                return proxy.booleanResult
            }
        }
        val that = other 
        if (this === that) {
            return true
        }
        if (that !is ListPlatformMaterialResponseData) {
            return false
        }
        // List inequality compares elements in order using each element's equals, so the same
        // materials in a different order are unequal.
        if (this.materialList != that.materialList) {
            return false
        }
        if (this.nextCursor != that.nextCursor) {
            return false
        }
        if (this.hasMore != that.hasMore) {
            return false
        }
        if (this.total != that.total) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val clazz = changeQuickRedirect
        if (clazz != null) {
            val proxy = PatchProxy.dispatch(this, clazz, false, 10961)
            if (proxy.isSupported) {
                return proxy.intResult
            }
        }
        // Example: with only hasMore = true set, the steps give 0, then 0, then 0*31+1231 = 1231,
        // then 1231*31+0 = 38161, since Boolean true hashes to 1231.
        var result = this.materialList?.hashCode() ?: 0
        result = result * 31 + (this.nextCursor?.hashCode() ?: 0)
        result = result * 31 + (this.hasMore?.hashCode() ?: 0)
        result = result * 31 + (this.total?.hashCode() ?: 0)
        return result
    }
}
