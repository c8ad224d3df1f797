/*
 * Holds a response envelope decoded from JSON. Each property reads the key named in its
 * SerializedName annotation: ret, errmsg, systime, logid and a nested data payload, and an absent
 * key leaves that property null. toString, equals and hashCode each first hand the call to
 * PatchProxy through the shared changeQuickRedirect. They use their own logic only when that is
 * null or the returned redirect fails its a check.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because the class is Serializable, GetCommonConfigData must also be serializable, or Java
 * serialization of a filled instance fails.
 */
data class GetCommonConfigResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("systime")
    val systime: String? = null,
    @SerializedName("logid")
    val logid: String? = null,
    @SerializedName("data")
    val data: GetCommonConfigData? = null
) : Serializable {

    /**
     * Marked transient, so neither Java serialization nor Gson with default settings writes or
     * reads it; volatile makes writes visible across threads.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {
        /**
         * Shared by every instance; while it stays null, each override below skips PatchProxy and
         * runs its own code.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val redirect = PatchProxy.a(this, patchRedirect, false, 30768)
            if (redirect.a) {
                return redirect.b as String
            }
        }
        // Returns only the class name, so no field values, errmsg and logid included, appear in
        // the string.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val redirect = PatchProxy.a(other, this, patchRedirect, false, 30766)
            if (redirect.a) {
                return redirect.e
            }
        }
        // Compares all five properties in declaration order; the set must match the one hashCode
        // uses so that equal objects hash alike.
        return when {
            this === other -> true
            other !is GetCommonConfigResponse -> false
            ret != other.ret -> false
            errmsg != other.errmsg -> false
            systime != other.systime -> false
            logid != other.logid -> false
            data != other.data -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val redirect = PatchProxy.a(this, patchRedirect, false, 30765)
            if (redirect.a) {
                return redirect.g
            }
        }
        // Folds the hashes with factor 31, counting null as 0; with only ret set to a string
        // hashing to h, the result is h * 923521 (31^4), wrapping on Int overflow.
        var result = ret?.hashCode() ?: 0
        result = 31 * result + (errmsg?.hashCode() ?: 0)
        result = 31 * result + (systime?.hashCode() ?: 0)
        result = 31 * result + (logid?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }
}
