/*
 * Maps a JSON reply with the keys ret, errmsg, svr_time and log_id onto nullable properties, with
 * svr_time read as a Long and any absent key left null. As in the sibling protocol classes,
 * toString, equals and hashCode ask PatchProxy.proxy first and use its result only when
 * isSupported is true.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateInspirationResponse(
    @SerializedName("ret") val ret: String? = null,
    @SerializedName("errmsg") val errmsg: String? = null,
    @SerializedName("svr_time") val svrTime: Long? = null,
    @SerializedName("log_id") val logID: String? = null,
): Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun toString(): String {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 2043)
        if(proxy.isSupported) {
            return proxy.result as String
        }
        // Returns just the class name, so neither errmsg nor logID appears in the text.
        return javaClass.name
    }
    override fun equals(other: Any?): Boolean {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 2041)
        if(proxy.isSupported) {
            return proxy.result as Boolean
        }
        // Identity short-circuits. Otherwise all four fields must match with ==, which counts two
        // nulls as equal.
        return this === other || other is UpdateInspirationResponse &&
            this.ret == other.ret &&
            this.errmsg == other.errmsg &&
            this.svrTime == other.svrTime &&
            this.logID == other.logID
    }
    override fun hashCode(): Int {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 2039)
        if(proxy.isSupported) {
            return proxy.result as Int
        }
        // With ret "0" and the rest null the result is 48 × 31³ = 1429968, since "0" hashes to 48
        // and each null adds 0.
        var result = 0
        result = result * 31 + (this.ret?.hashCode() ?: 0)
        result = result * 31 + (this.errmsg?.hashCode() ?: 0)
        result = result * 31 + (this.svrTime?.hashCode() ?: 0)
        result = result * 31 + (this.logID?.hashCode() ?: 0)
        return result
    }
}
