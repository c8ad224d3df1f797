/*
 * Request body that carries a list of string IDs under the JSON key id_list. As in the sibling
 * protocol classes, each method checks the static changeQuickRedirect first. It keeps the
 * PatchProxy.a result only when that result's a flag is true, and otherwise equals and hashCode
 * depend on idList alone.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 获取条目的评论数
 */
data class MGetItemCommentCountReq(
   @SerializedName("id_list") val idList: List<String>? = null
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Excluded from Java serialization and, by default, from Gson output. Volatile so that writes
     * are seen across threads.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        var patchProxyResult: PatchProxyResult ?= null
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect == null) {
            patchProxyResult = null
        } else {
            patchProxyResult = PatchProxy.a(
                idList,
                this,
                changeQuickRedirect,
                false,
                31310
            )
        }
        if (patchProxyResult != null && patchProxyResult.a) {
        }
    }


    /**
     * Delegates with a null list, so the init block runs before this body.
     */
    constructor() : this(null) {
        var patchProxyResult: PatchProxyResult ?= null
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 31309)
        }
        if (patchProxyResult != null && patchProxyResult.a) {
        } else {
        }
    }

    override fun toString(): String {
        var str: String
        val patchProxyResult = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 31307) }
        if (patchProxyResult != null && patchProxyResult.a) {
            str = patchProxyResult.b as String
        } else {
            // The fallback output is the class name, without the IDs.
            str = javaClass.name
        }
        return str
    }

    override fun equals(other: Any?): Boolean {
        val patchProxyResult = changeQuickRedirect?.let { PatchProxy.a(other, this, it, false, 31306) }
        return if (patchProxyResult != null && patchProxyResult.a) {
            patchProxyResult.e as Boolean
        } else if (this === other) {
            true
        } else if (other is MGetItemCommentCountReq) {
            // List equality is element by element and depends on order, so ["a", "b"] and ["b",
            // "a"] are different requests. Duplicates count as well.
            idList == other.idList
        } else false
    }

    override fun hashCode(): Int {
        val patchProxyResult = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 31305) }
        return if (patchProxyResult != null && patchProxyResult.a) {
            patchProxyResult.g as Int
        } else {
            // A null list hashes to 0. A non-null list hashes its elements in order, which matches
            // the order-sensitive equals.
            idList?.hashCode() ?: 0
        }
    }

}
