/*
 * Holds the reply envelope for a project file listing, with a status string, error message, server
 * time, log id and a ListProjectFileData payload. Gson fills these from the JSON keys. Every
 * property defaults to null, so a key missing from the JSON leaves its property null. Each
 * override first checks changeQuickRedirect. If that check supplies no answer, the override falls
 * back to its own field-based logic.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListProjectFileResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: ListProjectFileData? = null,
) : Serializable {
    override fun toString(): String {
        // When changeQuickRedirect is null the let block never runs; otherwise a non-null result
        // whose a flag is true ends the method with its b value.
        val _patchProxy_result = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 14151) }
        if (_patchProxy_result != null && _patchProxy_result.a) {
            return _patchProxy_result.b as String
        }
        // Only the class name is returned, so logs never show errmsg, logID or any other field
        // value.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val _patchProxy_result = changeQuickRedirect?.let { PatchProxy.a(other, this, it, false, 14149) }
        if (_patchProxy_result != null && _patchProxy_result.a) {
            return _patchProxy_result.e
        }
        if (this === other) {
            return true
        }
        // This type check also rejects null, so equals(null) is false.
        if (other !is ListProjectFileResponse) return false
        // Each field is compared with ==, so two nulls match and data is compared through
        // ListProjectFileData.equals.
        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (svrTime != other.svrTime) return false
        if (logID != other.logID) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        val _patchProxy_result = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 14148) }
        if (_patchProxy_result != null && _patchProxy_result.a) {
            return _patchProxy_result.g
        }
        // A null field counts as 0 and every step multiplies by 31 before adding the next field;
        // with only ret = "0" set the result is 48 × 31^4 = 44329008.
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
         * While this stays null, every override in the class runs its own logic unchanged.
         */
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
