/*
 * Envelope for a share-ID response, holding an error number, error tips, a log id and a nested
 * GenShareIDData payload. Every field is nullable and defaults to null. Equals and hashCode hand
 * the payload part to GenShareIDData, so the redirect checks of both classes can take part in one
 * comparison.
 */
package com.bytedance.dreamina.ugprotocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GenShareIDResp (
    @field:SerializedName("err_no")
    val errNo: Int? = null,
    @field:SerializedName("err_tips")
    val errTips: String? = null,
    @field:SerializedName("logid")
    val logID: String? = null,
    @field:SerializedName("data")
    val data: GenShareIDData? = null
): Serializable {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 54126)
            if (result.a) {
                return result.b as String
            }
        }
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 54124)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is GenShareIDResp) return false
        if (errNo != other.errNo) return false
        if (errTips != other.errTips) return false
        if (logID != other.logID) return false
        // Delegates to GenShareIDData.equals, which may itself be answered by PatchProxy.a.
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 54123)
            if (result.a) {
                return result.g
            }
        }
        // The four fields fold in declaration order: errNo = 1 with the rest null gives 1, 31,
        // 961, then 29791.
        var result = errNo ?: 0
        result = 31 * result + (errTips?.hashCode() ?: 0)
        result = 31 * result + (logID?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    // Hotfix dispatch hook for the constructor
    init {
        // The constructor arguments and the new instance are passed to PatchProxy.a. Its return
        // value is not read, and construction continues either way.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(errNo, errTips, logID, data, this, redirect, false, 54125)
        }
    }
}
