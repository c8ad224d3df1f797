/*
 * Holds a comment-count response. It has the same five-field envelope of return code, message,
 * system time and log ID, with a nested MGetItemCommentCountData as data. All fields are nullable
 * and default to null, so keys absent from the JSON stay null. Each method checks the shared
 * static changeQuickRedirect and passes its arguments with a numeric ID to PatchProxy.a. It uses
 * that result only when the result's a flag is true, and otherwise equals and hashCode cover every
 * field while toString gives the class name.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MGetItemCommentCountResp(
    @SerializedName("ret") val ret: String? = null,
    @SerializedName("errmsg") val errmsg: String? = null,
    @SerializedName("systime") val systime: String? = null,
    @SerializedName("logid") val logid: String? = null,
    @SerializedName("data") val data: MGetItemCommentCountData? = null
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient keeps it out of Java serialization and, by default, out of Gson JSON. Volatile
     * makes a write visible to other threads.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    /**
     * Runs for both constructors, because the no-argument one delegates to the primary one.
     */
    init {
        var patchProxyResult: PatchProxyResult ?= null
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect == null) {
            patchProxyResult = null
        } else {
            patchProxyResult = PatchProxy.a(
                 ret,
                 errmsg,
                 systime,
                 logid,
                 data,
                 this,
                 changeQuickRedirect,
                 false,
                 31314
            )
        }
        if (patchProxyResult != null && patchProxyResult.a) {
        }
    }


    /**
     * Supplies null for every field, so the result has the same field values as a default-filled
     * primary construction.
     */
    constructor() : this(null, null, null, null, null) {
        var patchProxyResult: PatchProxyResult ?= null
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 31316)
        }
        if (patchProxyResult != null && patchProxyResult.a) {
        } else {
        }
    }

    override fun toString(): String {
        var str: String
        val patchProxyResult = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 31315) }
        if (patchProxyResult != null && patchProxyResult.a) {
            // The cast assumes the result's b holds a String whenever the a flag is true.
            str = patchProxyResult.b as String
        } else {
            str = javaClass.name
        }
        return str
    }

    override fun equals(other: Any?): Boolean {
        val patchProxyResult = changeQuickRedirect?.let { PatchProxy.a(other, this, it, false, 31313) }
        return if (patchProxyResult != null && patchProxyResult.a) {
            patchProxyResult.e as Boolean
        } else if (this === other) {
            true
        } else if (other is MGetItemCommentCountResp) {
            // Checks ret, errmsg, systime and logid in that order and stops at the first
            // difference. Only when all four match is the nested data compared.
            if (ret != other.ret) {
                false
            } else if (errmsg != other.errmsg) {
                false
            } else if (systime != other.systime) {
                false
            } else if (logid != other.logid) {
                false
            } else {
                data == other.data
            }
        } else false
    }

    /**
     * Each field's hash, or 0 when the field is null, is folded in with a multiplier of 31. Data
     * is added last without a multiplier, so an instance whose only non-null field is data with
     * hash h hashes to exactly h.
     */
    override fun hashCode(): Int {
        val patchProxyResult = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 31312) }
        return if (patchProxyResult != null && patchProxyResult.a) {
            patchProxyResult.g as Int
        } else {
            (((((ret?.hashCode() ?: 0) * 31 + (errmsg?.hashCode() ?: 0)) * 31 + (systime?.hashCode() ?: 0)) * 31 + (logid?.hashCode() ?: 0)) * 31) + (data?.hashCode() ?: 0)
        }
    }

}
