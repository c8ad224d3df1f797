/*
 * Holds a server reply as four nullable fields that Gson fills from the JSON keys ret, errmsg,
 * svr_time and log_id, and that Java serialization can carry. Each of toString, equals and
 * hashCode first passes its arguments and the shared static changeQuickRedirect to
 * PatchProxy.proxy, and returns that result when isSupported is set. Only when it is not set does
 * the built-in logic below run.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreateInspirationForOmniResponse(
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
            1791
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        // Returns only the class name, so a logged instance shows none of its field values.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf(
                other
            ), this, changeQuickRedirect, false, 1790
        )
        if (proxyResult.isSupported) {
            return (proxyResult.result as Boolean)
        }
        if (this === other) return true
        if (other !is CreateInspirationForOmniResponse) return false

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
            1789
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        // A null field adds 0, and each step multiplies by 31 with Int wraparound. With only ret =
        // "a" (hash 97) the result is 97 * 31^3 = 2889727; with every field null it is 0.
        var result = ret?.hashCode() ?: 0
        result = 31 * result + (errmsg?.hashCode() ?: 0)
        result = 31 * result + (svrTime?.hashCode() ?: 0)
        result = 31 * result + (logID?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
