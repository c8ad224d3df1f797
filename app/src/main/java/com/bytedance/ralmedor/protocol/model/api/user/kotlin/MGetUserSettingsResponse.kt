/*
 * Models a user settings response: a status string, an error message, a server time, a log id and
 * a map from string keys to UserSettings, filled by Gson from the keys named in @SerializedName,
 * with absent keys left null. toString, equals and hashCode first defer to PatchProxy when
 * changeQuickRedirect is set, and return its answer only when that result's a flag is true.
 */
package com.bytedance.ralmedor.protocol.model.api.user.kotlin

import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.UserSettings
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MGetUserSettingsResponse(

    @SerializedName("ret")
    val ret: String? = null,

    @SerializedName("errmsg")
    val errmsg: String? = null,

    @SerializedName("svr_time")
    val svrTime: Long? = null,

    @SerializedName("log_id")
    val logID: String? = null,

    @SerializedName("data")
    val data: Map<String, UserSettings>? = null
) : Serializable {

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient, so serialization skips it, and it is not compared or hashed.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null


    override fun toString(): String {
        // Reads changeQuickRedirect directly instead of through a local copy, so the check and the
        // call each read the field separately.
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult =
                PatchProxy.a(
                    this,
                    changeQuickRedirect,
                    false,
                    12717
                )
            if (result.a) {
                return result.b as String
            }
        }
        // this::class.java.name yields the same class name that javaClass.name gives in the other
        // models.
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult =
                PatchProxy.a(
                    other,
                    this,
                    changeQuickRedirect,
                    false,
                    12715
                )
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is MGetUserSettingsResponse) {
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
        // Maps are compared by content, with UserSettings equality deciding each value.
        if (data != other.data) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult =
                PatchProxy.a(this, changeQuickRedirect, false, 12714)
            if (result.a) {
                return result.g
            }

        }
        // Same 31-multiplier fold as equals' field order, with 0 for null. With only svrTime = 2:
        // 62, then 1922 after logID.
        var v: Int = (if (ret == null) 0 else ret.hashCode()) * 31
        v = (v + (if (errmsg == null) 0 else errmsg.hashCode())) * 31
        v = (v + (if (svrTime == null) 0 else svrTime.hashCode())) * 31
        v = (v + (if (logID == null) 0 else logID.hashCode())) * 31
        // The last field is added without a final multiply, so a null data leaves the running
        // value unchanged.
        return v + (if (data == null) 0 else data.hashCode())
    }
}
