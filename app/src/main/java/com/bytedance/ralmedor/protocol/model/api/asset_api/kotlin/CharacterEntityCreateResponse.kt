/*
 * Holds a server reply whose data field is a Character, alongside the ret, errmsg, svr_time and
 * log_id keys that Gson maps through @SerializedName. Every constructor parameter defaults to
 * null, so any key missing from the JSON leaves its field null. toString, equals and hashCode each
 * read the shared companion changeQuickRedirect first. When it is set and the object returned from
 * PatchProxy reports a result, that value is returned; otherwise the plain logic below runs.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.Character
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Suppress("unused")
data class CharacterEntityCreateResponse (
    @SerializedName(value = "ret")
    val ret: String? = null,

    @SerializedName(value = "errmsg")
    val errmsg: String? = null,

    @SerializedName(value = "svr_time")
    val svrTime: Long? = null,

    @SerializedName(value = "log_id")
    val logID: String? = null,

    @SerializedName(value = "data")
    val data: Character? = null,

) : Serializable {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField @Transient @Volatile var robustFieldMap: Any? = null

    override fun toString(): String {
        val patch = changeQuickRedirect
        if (patch != null) {
            val fShadowResult = PatchProxy.a(this,patch,false,10346)
            if (fShadowResult.a) return fShadowResult.b as String
        }
        // With no patch answering, only the class name is returned, with no field values.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val patch = changeQuickRedirect
        if (patch != null) {
            val fShadowResult = PatchProxy.a(other,this,patch,false,10345)
            if (fShadowResult.a) return fShadowResult.e
        }
        if (this === other) return true
        if (other !is CharacterEntityCreateResponse) return false
        return ret == other.ret && errmsg == other.errmsg && svrTime == other.svrTime && logID == other.logID && data == other.data
    }

    override fun hashCode(): Int {
        val patch = changeQuickRedirect
        if (patch != null) {
            val fShadowResult = PatchProxy.a(this,patch,false,10344)
            if (fShadowResult.a) return fShadowResult.g
        }
        // Each field is folded in with a multiplier of 31, and a null field adds 0, so an instance
        // with every field null hashes to 0.
        var res = ret?.hashCode() ?: 0
        res = 31 * res + (errmsg?.hashCode() ?: 0)
        res = 31 * res + (svrTime?.hashCode() ?: 0)
        res = 31 * res + (logID?.hashCode() ?: 0)
        res = 31 * res + (data?.hashCode() ?: 0)
        return res
    }
}
