/*
 * Gson-mapped, serializable holder for two nullable lists whose elements may be null. Each
 * override first lets a non-null changeQuickRedirect answer through PatchProxy.a, then falls back
 * to comparing or hashing both lists in declaration order, or to the bare class name.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class XBizLLMOutputCachePart (
    @SerializedName("material_cache_list")
    val materialCacheList: List<com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.MaterialCache?>? = null,
    @SerializedName("file_cache_list")
    val fileCacheList: List<com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.FileCache?>? = null,
): Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun toString(): String {
        // Reading the static once into a local keeps the null check and the PatchProxy.a call on
        // the same value if another thread reassigns it.
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 13695)
            if (result.a) return result.b as String
        }
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 13694)
            if (result.a) return result.e
        }
        if (this === other) return true
        if (other !is XBizLLMOutputCachePart) return false
        // List equality is element-wise and order-sensitive, so a null list equals only null, and
        // an empty list is not equal to null.
        if (materialCacheList != other.materialCacheList) return false
        if (fileCacheList != other.fileCacheList) return false
        return true
    }

    override fun hashCode(): Int {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 13692)
            if (result.a) return result.g
        }
    // Example: both lists null gives 0; only fileCacheList set gives 31*0 plus that list's hash.
    var result = materialCacheList?.hashCode() ?: 0
    result = 31 * result+ (fileCacheList?.hashCode() ?: 0)
        return result
    }
}
