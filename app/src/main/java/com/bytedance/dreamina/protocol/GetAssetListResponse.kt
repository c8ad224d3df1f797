/*
 * Wraps the result of an asset list call: the status code ret, an error message, a server time and
 * a log id, all as strings, plus a GetAssetListData page under data. Gson reads each field from
 * the key named in SerializedName, and a field is null when its key is missing. The field layout
 * and override pattern match GetAssetByIDsResponse; only the payload type differs. equals,
 * hashCode and toString each check the static changeQuickRedirect first, and when it is set they
 * may return a value taken from the PatchProxy.a result instead of their built-in one.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.io.Serializable

data class GetAssetListResponse(
    @com.google.gson.annotations.SerializedName("ret")
    val ret: String? = null,
    @com.google.gson.annotations.SerializedName("errmsg")
    val errmsg: String? = null,
    @com.google.gson.annotations.SerializedName("systime")
    val systime: String? = null,
    @com.google.gson.annotations.SerializedName("logid")
    val logid: String? = null,
    @com.google.gson.annotations.SerializedName("data")
    val data: GetAssetListData? = null) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect : ChangeQuickRedirect ? = null
    }
    /**
     * Transient and volatile, so serialization skips it and a write from one thread is visible to
     * the others; equals and hashCode ignore it.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
    override fun toString(): String {
        return if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 30744)
            if(result.a) {
                result.b as String
            } else {
                this.javaClass.name
            }
        } else {
            this.javaClass.name
        }
    }
    /**
     * The last check defers to GetAssetListData.equals, so two responses with identical ret,
     * errmsg, systime and logid still differ when their pages differ.
     */
    override fun equals(other: Any?): Boolean {
        return if (changeQuickRedirect != null) {
            val result = PatchProxy.a(other, this, changeQuickRedirect, false, 30742)
            if(result.a) {
                result.e
            } else {
                this === other || other is GetAssetListResponse &&
    ret == other.ret &&
    errmsg == other.errmsg &&
    systime == other.systime &&
    logid == other.logid &&
    data == other.data
            }
        } else {
            this === other || other is GetAssetListResponse &&
    ret == other.ret &&
    errmsg == other.errmsg &&
    systime == other.systime &&
    logid == other.logid &&
    data == other.data
        }
    }
    /**
     * Mixes data's hash in last, so a response whose only non-null field is data hashes to exactly
     * the value GetAssetListData.hashCode returns.
     */
    override fun hashCode(): Int {
        return if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 30741)
            if(result.a) {
                result.g
            } else {
                ((((ret?.hashCode() ?: 0) * 31 +
    (errmsg?.hashCode() ?: 0)) * 31 +
    (systime?.hashCode() ?: 0)) * 31 +
    (logid?.hashCode() ?: 0)) * 31 +
    (data?.hashCode() ?: 0)
            }
        } else {
            ((((ret?.hashCode() ?: 0) * 31 +
    (errmsg?.hashCode() ?: 0)) * 31 +
    (systime?.hashCode() ?: 0)) * 31 +
    (logid?.hashCode() ?: 0)) * 31 +
    (data?.hashCode() ?: 0)
        }
    }
}
