/*
 * Holds one page of thread files: the File list, a total count and an editable flag, each nullable
 * and null by default. A ListThreadFileResponse carries it as its data field. Equality and hashing
 * use all three properties. A non-null changeQuickRedirect may answer each override first.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.ralmedor.protocol.model.business.common.file_common.kotlin.File
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @param files 文件列表
 */
data class ListThreadFileData(
    @SerializedName("Files")
    val files: List<File>? = null,
    @SerializedName("Total")
    val total: Long? = null,
    @SerializedName("Editable")
    val editable: Boolean? = null,
) : Serializable {
    override fun toString(): String {
        // A non-null result with a true a flag returns its b value; otherwise the class name is
        // returned.
        val _patchProxy_result = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 14158) }
        if (_patchProxy_result != null && _patchProxy_result.a) {
            return _patchProxy_result.b as String
        }
        // Field values are left out, so logging a page never prints the file list.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val _patchProxy_result = changeQuickRedirect?.let { PatchProxy.a(other, this, it, false, 14156) }
        if (_patchProxy_result != null && _patchProxy_result.a) {
            return _patchProxy_result.e
        }
        if (this === other) {
            return true
        }
        if (other !is ListThreadFileData) return false
        // List equality is element by element and order-sensitive, so the same files in a
        // different order are not equal.
        if (files != other.files) return false
        if (total != other.total) return false
        if (editable != other.editable) return false
        return true
    }

    override fun hashCode(): Int {
        val _patchProxy_result = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 14155) }
        if (_patchProxy_result != null && _patchProxy_result.a) {
            return _patchProxy_result.g
        }
        // With only total = 5 set, the result is 0, then 31 × 0 + 5 = 5, then 31 × 5 + 0 = 155.
        var result = files?.hashCode() ?: 0
        result = 31 * result + (total?.hashCode() ?: 0)
        result = 31 * result + (editable?.hashCode() ?: 0)
        return result
    }
    @JvmField
    @Transient
    @Volatile var robustFieldMap: Any? = null
    companion object {
        /**
         * The default null sends every override straight to its built-in logic.
         */
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
