/*
 * Holds a server reply whose data field is a single Boolean rather than an object, beside the same
 * ret, errmsg, svr_time and log_id keys as the create reply. All fields are nullable and default
 * to null, so a missing data key stays null, which is distinct from false. toString, equals and
 * hashCode each try the static changeQuickRedirect hook first and otherwise run the code that
 * follows.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Suppress("unused")
data class CharacterEntityDeleteResponse (
    @SerializedName(value = "ret")
    val ret: String? = null,

    @SerializedName(value = "errmsg")
    val errmsg: String? = null,

    @SerializedName(value = "svr_time")
    val svrTime: Long? = null,

    @SerializedName(value = "log_id")
    val logID: String? = null,

    @SerializedName(value = "data")
    val data: Boolean? = null,

) : Serializable {
    companion object {
        /**
         * It stays null unless assigned. While it is null, no PatchProxy call is made.
         */
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * It is kept outside the constructor, so the value comparison and hash below never see it.
     */
    @JvmField @Transient @Volatile var robustFieldMap: Any? = null

    override fun toString(): String {
        val patch = changeQuickRedirect
        if (patch != null) {
            val fShadowResult = PatchProxy.a(this,patch,false,10360)
            if (fShadowResult.a) return fShadowResult.b as String
        }
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val patch = changeQuickRedirect
        if (patch != null) {
            val fShadowResult = PatchProxy.a(other,this,patch,false,10357)
            if (fShadowResult.a) return fShadowResult.e
        }
        if (this === other) return true
        if (other !is CharacterEntityDeleteResponse) return false
        // All five fields take part, so a reply with data = null does not equal one with data =
        // false.
        return ret == other.ret && errmsg == other.errmsg && svrTime == other.svrTime && logID == other.logID && data == other.data
    }

    override fun hashCode(): Int {
        val patch = changeQuickRedirect
        if (patch != null) {
            val fShadowResult = PatchProxy.a(this,patch,false,10356)
            if (fShadowResult.a) return fShadowResult.g
        }
        // Boolean hashes are 1231 for true and 1237 for false. With the other fields null, data =
        // true hashes to 1231 and data = false to 1237.
        var res = ret?.hashCode() ?: 0
        res = 31 * res + (errmsg?.hashCode() ?: 0)
        res = 31 * res + (svrTime?.hashCode() ?: 0)
        res = 31 * res + (logID?.hashCode() ?: 0)
        res = 31 * res + (data?.hashCode() ?: 0)
        return res
    }
}
