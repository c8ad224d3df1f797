/*
 * Carries four nullable strings keyed ret, errmsg, systime and logid for Gson, and is
 * Java-serializable. toString, equals and hashCode each consult the shared static
 * changeQuickRedirect before their own logic. They use the PatchProxy result's a flag to decide
 * whether to return its b, e or g value. With the field null, they fall through to the plain field
 * comparisons and hash.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubmitSurveyResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("systime")
    val systime: String? = null,
    @SerializedName("logid")
    val logid: String? = null,
) : Serializable {
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 31829)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            // Argument order here is other then this, unlike the single-receiver calls in toString
            // and hashCode.
            val proxy = PatchProxy.a(other, this, changeQuickRedirect, false, 31828)
            if (proxy.a) {
                return proxy.e
            }
        }
        if (this === other) return true
        if (other !is SubmitSurveyResponse) return false
        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (systime != other.systime) return false
        if (logid != other.logid) return false
        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 31827)
            if (proxy.a) {
                return proxy.g
            }
        }
        // Fields fold in declaration order with multiplier 31, and a null field adds 0. All four
        // null gives 0, while only ret set to "1" (hash 49) gives 49 * 31 * 31 * 31 = 1,459,759.
        var result = ret?.hashCode() ?: 0
        result = 31 * result + (errmsg?.hashCode() ?: 0)
        result = 31 * result + (systime?.hashCode() ?: 0)
        result = 31 * result + (logid?.hashCode() ?: 0)
        return result
    }
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
