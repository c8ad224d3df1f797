/*
 * Models the reply to a character-creation call: a ret code, an error message, the server time, a
 * log id and the created Character under the "data" key. Gson fills these from snake_case keys,
 * and any key that is absent stays null. As in the request types, the static changeQuickRedirect
 * is checked first in toString, equals, hashCode and init, and the plain field-based logic runs
 * only when it is null or the patch declines.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.Character
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RealPersonCharacterCreateResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: Character? = null
): Serializable {
    // A loaded hotfix patch may take over the method and supply its result.
    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val _patchProxy_ret_inner = PatchProxy.a(this, redirect, false, 10618)
            if (_patchProxy_ret_inner.a) {
                return _patchProxy_ret_inner.b as String
            }
        }
        // Returns only the class name, so errmsg and data never show up in the string.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val _patchProxy_ret_inner = PatchProxy.a(other, this, redirect, false, 10616)
            if (_patchProxy_ret_inner.a) {
                return _patchProxy_ret_inner.e
            }
        }
        if (this === other) return true
        if (other !is RealPersonCharacterCreateResponse) return false
        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (svrTime != other.svrTime) return false
        if (logID != other.logID) return false
        // data is compared through Character's own equals, so whether nested objects are equal
        // depends on that class.
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val _patchProxy_ret_inner = PatchProxy.a(this, redirect, false, 10615)
            if (_patchProxy_ret_inner.a) {
                return _patchProxy_ret_inner.g
            }
        }
        // Long hashes fold their high and low 32 bits; with only svrTime = 5 set, the result goes
        // 0, 0, 5, 155, then 31 * 155 = 4805.
        var result = ret.hashCode()
        result = 31 * result + errmsg.hashCode()
        result = 31 * result + svrTime.hashCode()
        result = 31 * result + logID.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    companion object {
        /**
         * Static and shared by every instance; when it is null, every method runs its plain logic.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // The result is discarded; all five constructor values are already assigned when this
            // runs.
            PatchProxy.a(ret, errmsg, svrTime, logID, data, this, redirect, false, 10619)
        }
    }

    /**
     * Transient, so neither Java serialization nor Gson by default writes it, and equals and
     * hashCode ignore it.
     */
    @JvmField
    @kotlin.jvm.Transient
    @kotlin.jvm.Volatile
    var robustFieldMap: Any? = null
}
