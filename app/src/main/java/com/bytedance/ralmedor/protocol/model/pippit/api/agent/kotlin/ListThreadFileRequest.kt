/*
 * Holds a request to list a thread's files, with a thread id, path, page size, page number and
 * user id. Every property is nullable and null by default. equals and hashCode both cover all five
 * fields in the same order, so equal requests hash alike. When set, changeQuickRedirect can answer
 * toString, equals or hashCode before that logic runs.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON keys mix snake_case and PascalCase ("thread_id", "PageSize"), so a renamed property
 * must keep its SerializedName value.
 */
data class ListThreadFileRequest(
    @SerializedName("thread_id")
    val threadID: String? = null,
    @SerializedName("path")
    val path: String? = null,
    @SerializedName("PageSize")
    val pageSize: Int? = null,
    @SerializedName("PageNum")
    val pageNum: Int? = null,
    @SerializedName("uid")
    val uID: String? = null,
) : Serializable {
    override fun toString(): String {
        val _patchProxy_result = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 14163) }
        if (_patchProxy_result != null && _patchProxy_result.a) {
            return _patchProxy_result.b as String
        }
        // Only the class name is returned, so thread id, path and uid never show in logs.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val _patchProxy_result = changeQuickRedirect?.let { PatchProxy.a(other, this, it, false, 14161) }
        if (_patchProxy_result != null && _patchProxy_result.a) {
            return _patchProxy_result.e
        }
        if (this === other) {
            return true
        }
        // This type check fails for null and for any other class, so equals returns false there.
        if (other !is ListThreadFileRequest) return false
        if (threadID != other.threadID) return false
        if (path != other.path) return false
        // pageSize and pageNum are boxed Ints compared by value, so two requests for page 2 of
        // size 20 match.
        if (pageSize != other.pageSize) return false
        if (pageNum != other.pageNum) return false
        if (uID != other.uID) return false
        return true
    }

    override fun hashCode(): Int {
        val _patchProxy_result = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 14160) }
        if (_patchProxy_result != null && _patchProxy_result.a) {
            return _patchProxy_result.g
        }
        // Nulls add 0; with only pageSize = 20 the steps give 0, 0, 20, 620 and finally 19220.
        var result = threadID?.hashCode() ?: 0
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (pageSize?.hashCode() ?: 0)
        result = 31 * result + (pageNum?.hashCode() ?: 0)
        result = 31 * result + (uID?.hashCode() ?: 0)
        return result
    }
    @JvmField
    @Transient
    @Volatile var robustFieldMap: Any? = null
    companion object {
        /**
         * Only a non-null value here lets an override return early.
         */
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
