/*
 * Holds the decoded reply: a status string, an error message, the server time, a log id and a
 * nested data object, each nullable and mapped by Gson from the annotated keys. Equality and
 * hashing cover all five fields in declaration order. The data field is compared and hashed
 * through GetPublishedDramaInspirationResponseData's own overrides, so a hotfix patch on that
 * class also changes results here. Each override consults the hotfix proxy before running its own
 * body.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetPublishedDramaInspirationResponse(
    @SerializedName("ret")
    val ret: String ?= null,
    @SerializedName("errmsg")
    val errmsg: String ?= null,
    @SerializedName("svr_time")
    val svrTime: Long ?= null,
    @SerializedName("log_id")
    val logID: String ?= null,
    @SerializedName("data")
    val `data`: GetPublishedDramaInspirationResponseData ?= null
): Serializable {
    companion object {
        // Set when a hotfix patch is loaded; a supported patch result replaces the method body.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * Prints only the class name, so none of ret, errmsg or the other fields appear in the string.
     */
    override fun toString(): String {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 11657)
        } else {
            null
        }
        return if (patchProxyResult != null && patchProxyResult.a) {
            patchProxyResult.b as String
        } else {
            this.javaClass.name
        }
    }

    /**
     * Fields are checked in the order ret, errmsg, svrTime, logID, data, and the method returns
     * false at the first mismatch. Two instances with every field null are equal.
     */
    override fun equals(other: Any?): Boolean {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null) {
            PatchProxy.a(other, this, changeQuickRedirect, false, 11656)
        } else {
            null
        }
        return if (patchProxyResult != null && patchProxyResult.a) {
            patchProxyResult.e
        } else if (this === other) {
            true
        } else if (other !is GetPublishedDramaInspirationResponse) {
            false
        } else if (this.ret != other.ret) {
            false
        } else if (this.errmsg != other.errmsg) {
            false
        } else if (this.svrTime != other.svrTime) {
            false
        } else if (this.logID != other.logID) {
            false
        } else {
            this.`data` == other.`data`
        }
    }

    override fun hashCode(): Int {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 11655)
        } else {
            null
        }
        return if (patchProxyResult != null && patchProxyResult.a) {
            patchProxyResult.g
        } else {
            var result = this.ret?.hashCode() ?: 0
            result = (31 * result + (this.errmsg?.hashCode() ?: 0))
            // svrTime is a boxed Long, hashed by folding its high and low 32 bits together. A null
            // value adds 0, as for the other fields.
            result = (31 * result + (this.svrTime?.hashCode() ?: 0))
            result = (31 * result + (this.logID?.hashCode() ?: 0))
            result = (31 * result + (this.`data`?.hashCode() ?: 0))
            result
        }
    }
}
