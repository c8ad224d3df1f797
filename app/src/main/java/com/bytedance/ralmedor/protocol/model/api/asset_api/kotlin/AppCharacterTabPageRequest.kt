/*
 * Carries the parameters for fetching one page of a character tab. Gson maps each property to a
 * snake_case JSON key through SerializedName. Every override first checks the shared static
 * changeQuickRedirect. Only when it is non-null is PatchProxy.a called, and the generated body
 * below runs unless that call's a flag is set.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppCharacterTabPageRequest(
    /** 页签ID */
    @SerializedName("tab_id")
    val tabID: String? = null,
    /** 下一页的游标 */
    @SerializedName("cursor")
    val cursor: String? = null,
    /** 每页数量 */
    @SerializedName("count")
    val count: Int? = null,
    /** 场景 */
    @SerializedName("scene")
    val scene: String? = null,
    /** 搜索词 */
    @SerializedName("query")
    val query: String? = null
) : Serializable {

    companion object {
        /**
         * Shared by all instances and null unless assigned elsewhere; while it is set, each
         * override below asks PatchProxy.a first and returns that call's value when its a flag is
         * true.
         */
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Marked transient, so Java serialization and Gson's default exclusion skip it, and it takes
     * no part in equals or hashCode.
     */
    @Transient
    @kotlin.jvm.Volatile
    @kotlin.jvm.JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        if (AppCharacterTabPageRequest.changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, AppCharacterTabPageRequest.changeQuickRedirect, false, 10072)
            if (patchProxyResult.a) {return patchProxyResult.b as String}
        }
        // Returns only the class name, so no field values appear in the string.
        return javaClass.name
    }

    override fun equals(otherObj: Any?): Boolean {
        if (AppCharacterTabPageRequest.changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(otherObj, this, AppCharacterTabPageRequest.changeQuickRedirect, false, 10070)
            if (patchProxyResult.a) {return patchProxyResult.e}
        }
        if (this === otherObj) return true
        if (otherObj !is AppCharacterTabPageRequest) return false
        // Fields are compared with nullable !=, so two nulls count as equal.
        if (tabID != otherObj.tabID) return false
        if (cursor != otherObj.cursor) return false
        if (count != otherObj.count) return false
        if (scene != otherObj.scene) return false
        if (query != otherObj.query) return false
        return true
    }

    override fun hashCode(): Int {
        if (AppCharacterTabPageRequest.changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, AppCharacterTabPageRequest.changeQuickRedirect, false, 10069)
            if (patchProxyResult.a) {return patchProxyResult.g}
        }
        // Nulls hash as 0, and each field is folded in as 31*result + hash. With only count = 5
        // set, this gives 0, then 5, 155 and 4805.
        var result = 31 * (tabID?.hashCode() ?: 0) + (cursor?.hashCode() ?: 0)
        result = 31 * result + (count?.hashCode() ?: 0)
        result = 31 * result + (scene?.hashCode() ?: 0)
        result = 31 * result + (query?.hashCode() ?: 0)
        return result
    }
}
