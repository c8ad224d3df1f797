/*
 * Response envelope holding a nullable error number, error text and PushLocalItemReviewData
 * payload from the err_no, err_tips and data JSON keys. It mirrors ReportSchemaResponse: every
 * constructor and override checks the shared static changeQuickRedirect and hands off to
 * PatchProxy when it is set. It keeps the built-in logic unless the result's a flag is true.
 */
package com.bytedance.dreamina.ugprotocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PushLocalItemReviewResponse(@SerializedName("err_no") val errNo: Int? = null,
    @SerializedName("err_tips") val errTips: String? = null,
    @SerializedName("data") val `data`: PushLocalItemReviewData? = null) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient, so Java serialisation and Gson's default rules skip it, and equals and hashCode
     * ignore it.
     */
    @JvmField
    @Volatile
    @Transient
    var robustFieldMap: Any? = null

    /**
     * Runs after the init block, so with a redirect set both calls happen, init first.
     */
    constructor() : this(null, null, null) {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 54238)
        }
    }

    override fun toString(): String {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            var patchResult =
                PatchProxy.a(this, patchRedirect, false, 54237)
            if (patchResult.a) return patchResult.b as String
        }
        return PushLocalItemReviewResponse::class.java.getName()
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            var patchResult =
                PatchProxy.a(other, this, patchRedirect, false, 54235)
            if (patchResult.a) return patchResult.e
        }
        return when {
            this === other -> true
            other !is PushLocalItemReviewResponse -> false
            // Fields are checked in declaration order, and the first mismatch returns false.
            errNo != other.errNo -> false
            errTips != other.errTips -> false
            data != other.data -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            var patchResult =
                PatchProxy.a(this, patchRedirect, false, 54234)
            if (patchResult.a) return patchResult.g
        }
        // errNo 1 with the other two null gives (31 * 1 + 0) * 31 + 0 = 961.
        var result = errNo?.hashCode() ?: 0
        result = 31 * result + (errTips?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    init {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(errNo, errTips, data, this, patchRedirect, false, 54236)
        }
    }
}
