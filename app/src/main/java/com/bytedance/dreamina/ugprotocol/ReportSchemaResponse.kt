/*
 * Response envelope with a nullable error number, error text and ReportSchemaData payload, read
 * from the err_no, err_tips and data JSON keys. Like the request type, each constructor and
 * override consults the static changeQuickRedirect first. It uses PatchProxy's result only when
 * that result's a flag is true, and otherwise falls back to plain field-by-field logic.
 */
package com.bytedance.dreamina.ugprotocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReportSchemaResponse(@SerializedName("err_no") val errNo: Int? = null,
    @SerializedName("err_tips") val errTips: String? = null,
    @SerializedName("data") val `data`: ReportSchemaData? = null) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient, so it is skipped by Java serialisation and by Gson's default rules, and it plays
     * no part in equality.
     */
    @JvmField
    @Volatile
    @Transient
    var robustFieldMap: Any? = null

    /**
     * The init block's patch call, which receives the three null fields, runs before this body's
     * call.
     */
    constructor() : this(null, null, null) {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 54250)
        }
    }

    override fun toString(): String {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            var patchResult =
                PatchProxy.a(this, patchRedirect, false, 54249)
            if (patchResult.a) return patchResult.b as String
        }
        return ReportSchemaResponse::class.java.getName()
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            var patchResult =
                PatchProxy.a(other, this, patchRedirect, false, 54247)
            if (patchResult.a) return patchResult.e
        }
        return when {
            this === other -> true
            other !is ReportSchemaResponse -> false
            errNo != other.errNo -> false
            errTips != other.errTips -> false
            // ReportSchemaData does not override equals, so two responses match here only when
            // they share the same data instance or both have none.
            data != other.data -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            var patchResult =
                PatchProxy.a(this, patchRedirect, false, 54246)
            if (patchResult.a) return patchResult.g
        }
        // errNo, errTips and data each fold in with multiplier 31 and null counting as 0; with all
        // three null the hash is 0.
        var result = errNo?.hashCode() ?: 0
        result = 31 * result + (errTips?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    init {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(errNo, errTips, data, this, patchRedirect, false, 54251)
        }
    }
}
