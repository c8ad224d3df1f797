/*
 * Models a device settings response: a status string, an error message, a server time, a log id
 * and a map from string keys to DeviceSetting. Gson fills these from the JSON keys named in
 * @SerializedName, and absent keys stay null. As in the other models, toString, equals and
 * hashCode defer to PatchProxy when changeQuickRedirect is set and its result's a flag is true.
 */
package com.bytedance.ralmedor.protocol.model.api.user.kotlin

import com.bytedance.ralmedor.protocol.model.pippit.core.user.kotlin.DeviceSetting
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MGetDeviceSettingsResponse(

    @SerializedName("ret")
    val ret: String? = null,

    @SerializedName("errmsg")
    val errmsg: String? = null,

    @SerializedName("svr_time")
    val svrTime: Long? = null,

    @SerializedName("log_id")
    val logID: String? = null,

    @SerializedName("data")
    val data: Map<String, DeviceSetting>? = null
) : Serializable {

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient, so it is not serialized, and it is left out of equals and hashCode.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null


    override fun toString(): String {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val result: PatchProxyResult =
                PatchProxy.a(this, quickRedirect, false, 12711)
            if (result.a) {
                return result.b as String
            }
        }
        // Returns just the class name, without ret, errmsg or the map contents.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val result: PatchProxyResult =
                PatchProxy.a(other, this, quickRedirect, false, 12708)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is MGetDeviceSettingsResponse) {
            return false
        }
        if (ret != other.ret) {
            return false
        }
        if (errmsg != other.errmsg) {
            return false
        }
        if (svrTime != other.svrTime) {
            return false
        }
        if (logID != other.logID) {
            return false
        }
        // Map equality compares entries by content, so separate map instances with equal entries
        // match; DeviceSetting's own equals decides each value.
        if (data != other.data) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val result: PatchProxyResult =
                PatchProxy.a(this, quickRedirect, false, 12707)
            if (result.a) {
                return result.g
            }
        }
        // Folds the five fields in declared order, using 0 for null and multiplying by 31 between
        // them. With only svrTime = 2: 62 after svrTime, 1922 after logID, and data adds 0 without
        // a final multiply, giving 1922.
        var v: Int = (if (ret == null) 0 else ret.hashCode()) * 31
        v = (v + (if (errmsg == null) 0 else errmsg.hashCode())) * 31
        v = (v + (if (svrTime == null) 0 else svrTime.hashCode())) * 31
        v = (v + (if (logID == null) 0 else logID.hashCode())) * 31
        v = v + (if (data == null) 0 else data.hashCode())
        return v
    }
}
