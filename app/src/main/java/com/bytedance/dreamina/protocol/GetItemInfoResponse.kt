/*
 * Serializable data class that Gson fills from the JSON keys given in @SerializedName. It holds
 * six nullable fields, all defaulting to null, one of which is an EffectItem under data. toString,
 * equals and hashCode each give PatchProxy the first chance to answer when changeQuickRedirect is
 * set, then fall back to their own logic.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetItemInfoResponse constructor(
    @SerializedName("ret")
    val ret: String? = null,

    @SerializedName("errmsg")
    val errmsg: String? = null,

    @SerializedName("systime")
    val systime: String? = null,

    @SerializedName("logid")
    val logid: String? = null,

    @SerializedName("data")
    val data: com.bytedance.dreamina.protocol.EffectItem? = null,

    @SerializedName("cache_sync_token")
    val cacheSyncToken: String? = null,
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    @JvmField
    @kotlin.jvm.Volatile
    @kotlin.jvm.Transient
    var robustFieldMap:Any? = null

    override fun toString(): String {
        // Read once into a local, so the null check and the PatchProxy call see the same value.
        val changeQuickRedirect = GetItemInfoResponse.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 30906)
            if (proxy.a) return proxy.b as String
        }
        // Gives only the class name, never field values, so logging an instance shows no payload.
        return this.javaClass.name
    }


    override fun equals(other: Any?): Boolean {
        val changeQuickRedirect = GetItemInfoResponse.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(other, this, changeQuickRedirect, false, 30905)
            if (proxy.a) return proxy.e
        }

        if (this === other) return true

        if (other !is GetItemInfoResponse) return false

        // All six fields must match; data is compared with EffectItem's own equals, and null
        // equals null.
        return this.ret == other.ret && this.errmsg == other.errmsg && this.systime == other.systime && this.logid == other.logid && this.data == other.data && this.cacheSyncToken == other.cacheSyncToken
    }

    override fun hashCode(): Int {
        val changeQuickRedirect = GetItemInfoResponse.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 30904)
            if (proxy.a) return proxy.g
        }

        // Folds the fields in the same order that equals checks them, so equal objects hash alike;
        // an all-null instance hashes to 0.
        var result = 0
        result = result * 31 + this.ret.hashCode()
        result = result * 31 + this.errmsg.hashCode()
        result = result * 31 + this.systime.hashCode()
        result = result * 31 + this.logid.hashCode()
        result = result * 31 + this.data.hashCode()
        result = result * 31 + this.cacheSyncToken.hashCode()
        return result
    }
}
