/*
 * Holds the envelope of a response carrying asset data: a status code in ret, an error message, a
 * server time, a log id and a GetAssetByIDsData payload. Gson fills each field from the JSON key
 * named in its SerializedName annotation, and a field stays null when its key is absent. equals
 * and hashCode cover all five fields in declaration order, while toString gives only the class
 * name. Each of the three overrides first reads the shared static changeQuickRedirect. When it is
 * set, the result's a flag decides whether PatchProxy.a's result supplies the return value instead
 * of the built-in logic.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.io.Serializable

data class GetAssetByIDsResponse(
    @com.google.gson.annotations.SerializedName("ret")
    val ret: String? = null,
    @com.google.gson.annotations.SerializedName("errmsg")
    val errmsg: String? = null,
    @com.google.gson.annotations.SerializedName("systime")
    val systime: String? = null,
    @com.google.gson.annotations.SerializedName("logid")
    val logid: String? = null,
    @com.google.gson.annotations.SerializedName("data")
    val data: GetAssetByIDsData? = null) : Serializable {
    companion object {
        /**
         * Static, so a single value is seen by every instance; while it stays null, none of the
         * overrides call PatchProxy.
         */
        @JvmField
        var changeQuickRedirect : ChangeQuickRedirect ? = null
    }
    /**
     * Marked transient, so Java serialization and Gson's default settings both skip it, and it
     * plays no part in equals or hashCode.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
    override fun toString(): String {
        return if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 30725)
            if(result.a) {
                result.b as String
            } else {
                this.javaClass.name
            }
        } else {
            this.javaClass.name
        }
    }
    override fun equals(other: Any?): Boolean {
        return if (changeQuickRedirect != null) {
            val result = PatchProxy.a(other, this, changeQuickRedirect, false, 30724)
            if(result.a) {
                result.e
            } else {
                this === other || other is GetAssetByIDsResponse &&
    ret == other.ret &&
    errmsg == other.errmsg &&
    systime == other.systime &&
    logid == other.logid &&
    data == other.data
            }
        } else {
            this === other || other is GetAssetByIDsResponse &&
    ret == other.ret &&
    errmsg == other.errmsg &&
    systime == other.systime &&
    logid == other.logid &&
    data == other.data
        }
    }
    /**
     * Folds the fields with the multiplier 31 and counts null as 0; with only ret = "0" (hash 48)
     * set, the result is 48 * 31^4 = 44,329,008.
     */
    override fun hashCode(): Int {
        return if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 30723)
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
