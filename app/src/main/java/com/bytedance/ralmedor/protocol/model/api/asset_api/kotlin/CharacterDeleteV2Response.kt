/*
 * Holds the server's reply to a character deletion: status, error message, server timestamp, log
 * id and a CharacterDeleteV2Data payload. Each is nullable and defaults to null when the JSON
 * lacks the key. Every overridden method and the init block first offer the call to the static
 * changeQuickRedirect patch hook, and return the patch's result if PatchProxy marks it supported.
 * Otherwise the five properties decide equality and hashing.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CharacterDeleteV2Response(

    /** 请求结果。 */
    @SerializedName("ret") val ret: String? = null,

    /** 当错误产生时的错误信息。 */
    @SerializedName("errmsg") val errmsg: String? = null,

    /** 业务的时间戳 */
    @SerializedName("svr_time") val svrTime: Long? = null,

    /** logid. */
    @SerializedName("log_id") val logID: String? = null,

    @SerializedName("data") val data: CharacterDeleteV2Data? = null

) : Serializable {

    /**
     * Volatile for cross-thread visibility. Transient, so Java serialization and Gson's defaults
     * skip it. equals and hashCode ignore it.
     */
    @kotlin.jvm.Volatile
    @kotlin.jvm.Transient
    @JvmField
    var robustFieldMap: Any? = null

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.proxy(other, this, redirect, false, 10315)
            if (result.isSupported) return result.booleanResult
        }
        if (this === other) return true
        if (other !is CharacterDeleteV2Response) return false
        if (this.ret != other.ret) return false
        if (this.errmsg != other.errmsg) return false
        if (this.svrTime != other.svrTime) return false
        if (this.logID != other.logID) return false
        // The payload compares with CharacterDeleteV2Data.equals, so two replies holding distinct
        // payload objects with the same id and flag are equal.
        if (this.data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.proxy(this, redirect, false, 10314)
            if (proxyResult.isSupported) return proxyResult.intResult
        }
        var result = this.ret?.hashCode() ?: 0
        result = 31 * result +(this.errmsg?.hashCode() ?: 0)
        result = 31 * result +(this.svrTime?.hashCode() ?: 0)
        result = 31 * result +(this.logID?.hashCode() ?: 0)
        // The payload adds its own field hash. For example, a payload with characterID null and
        // deleted true hashes to 1231, and if every other field is null the total is 1231.
        result = 31 * result +(this.data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.proxy(this, redirect, false, 10316)
            if (result.isSupported) return result.result as String
        }
        // Only the class name is returned, so errmsg and the payload never appear in the string.
        return javaClass.name
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Runs on every constructor call, after the five properties are set from the arguments, and
     * those values are what the hook receives.
     */
    init {
        val redirect = changeQuickRedirect
        // Gives an installed hotfix patch a hook into construction.
        if (redirect != null && PatchProxy.proxy(ret, errmsg, svrTime, logID, data, this, redirect, false, 10318).isSupported) {
        }
    }
}
