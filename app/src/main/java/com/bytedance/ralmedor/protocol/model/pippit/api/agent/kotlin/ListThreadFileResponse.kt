/*
 * Holds the reply envelope for a thread file listing: status string, error message, server time,
 * log id and a ListThreadFileData page. Its shape matches ListProjectFileResponse, and only the
 * data type differs. Every property defaults to null. Equality and hashing cover all five fields,
 * and changeQuickRedirect may answer each override first.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListThreadFileResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: ListThreadFileData? = null,
) : Serializable {
    override fun toString(): String {
        // A null changeQuickRedirect skips this; otherwise a result with a true a flag makes its b
        // the return value.
        val _patchProxy_result = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 14169) }
        if (_patchProxy_result != null && _patchProxy_result.a) {
            return _patchProxy_result.b as String
        }
        // The class name alone is returned, so the data page is never printed.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val _patchProxy_result = changeQuickRedirect?.let { PatchProxy.a(other, this, it, false, 14167) }
        if (_patchProxy_result != null && _patchProxy_result.a) {
            return _patchProxy_result.e
        }
        if (this === other) {
            return true
        }
        // This rejects null and ListProjectFileResponse too, even though its fields have the same
        // names.
        if (other !is ListThreadFileResponse) return false
        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (svrTime != other.svrTime) return false
        if (logID != other.logID) return false
        // data is compared through ListThreadFileData.equals, which checks files, total and
        // editable.
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        val _patchProxy_result = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 14166) }
        if (_patchProxy_result != null && _patchProxy_result.a) {
            return _patchProxy_result.g
        }
        // With only svrTime = 1000 set, the result grows 0, 0, 1000, 31000 and then 961000.
        var result = ret?.hashCode() ?: 0
        result = 31 * result + (errmsg?.hashCode() ?: 0)
        result = 31 * result + (svrTime?.hashCode() ?: 0)
        result = 31 * result + (logID?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }
    @JvmField
    @Transient
    @Volatile var robustFieldMap: Any? = null
    companion object {
        /**
         * While this stays null, every override here runs its own logic.
         */
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
