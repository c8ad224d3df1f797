/*
 * Carries a server reply with the same four fields and JSON keys as
 * CreateInspirationForOmniResponse, but as a separate type. toString, equals and hashCode each
 * defer to PatchProxy.proxy whenever its result reports isSupported. Otherwise they fall back to
 * the class name, field-by-field comparison and a 31-based hash.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreateInspirationResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null
) : Serializable {
    override fun toString(): String {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            1802
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        // Only the class name is returned, so ret, errmsg and logID never appear in string output.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf(
                other
            ), this, changeQuickRedirect, false, 1800
        )
        if (proxyResult.isSupported) {
            return (proxyResult.result as Boolean)
        }
        if (this === other) return true
        // An instance of the look-alike CreateInspirationForOmniResponse fails this check, even
        // when all four fields match.
        if (other !is CreateInspirationResponse) return false

        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (svrTime != other.svrTime) return false
        if (logID != other.logID) return false

        return true
    }

    override fun hashCode(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            1799
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        // Null fields count as 0. Here ret = "a" alone gives 97 * 29791 = 2889727, and logID = "a"
        // alone gives 97.
        var result = ret?.hashCode() ?: 0
        result = 31 * result + (errmsg?.hashCode() ?: 0)
        result = 31 * result + (svrTime?.hashCode() ?: 0)
        result = 31 * result + (logID?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * This is a static field on the class, read by all three overrides above.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
