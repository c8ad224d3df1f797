/*
 * Carries one page of file listings: the File items, a total count and an editable flag, read from
 * the capitalised JSON keys Files, Total and Editable. equals and hashCode rely on the list's own
 * equality, which compares elements in order. The same files in a different order therefore make
 * unequal objects. Every override checks the shared static changeQuickRedirect before its own
 * logic.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.ralmedor.protocol.model.business.common.file_common.kotlin.File
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListProjectFileData(
    @SerializedName("Files")
    val files: List<File>? = null,
    @SerializedName("Total")
    val total: Long? = null,
    @SerializedName("Editable")
    val editable: Boolean? = null
) : Serializable {

    companion object {
        // When set by the hotfix framework, methods are routed through PatchProxy.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val proxyResult = PatchProxy.proxy(this, proxy, false, 14140)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }
        // Without a supported redirect, this prints only the class name and none of the file list.
        return javaClass.name
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun equals(other: Any?): Boolean {
        var proxy = changeQuickRedirect
        if (proxy != null) {
            val proxyResult = PatchProxy.proxy(other, this, proxy, false, 14137)
            if (proxyResult.isSupported) {
                return proxyResult.booleanResult
            }
        }
        if (this === other) {
            return true
        }
        if (other == null || other !is ListProjectFileData) {
            return false
        }
        // A null list and an empty list count as different here, because null != emptyList().
        if (files != other.files) {
            return false
        }
        if (total != other.total) {
            return false
        }
        if (editable != other.editable) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val proxyResult = PatchProxy.proxy(this, proxy, false, 14136)
            if (proxyResult.isSupported) {
                return proxyResult.intResult
            }
        }
        // Null files, total or editable each add 0. For example, total = 2 with the others null
        // gives 31 * (31 * 0 + 2) + 0 = 62.
        var result = 0
        result = 31 * result + (files?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        result = 31 * result + (editable?.hashCode() ?: 0)
        return result

    }
}
