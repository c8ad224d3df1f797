/*
 * Wraps the reply to a platform material detail request: a ret code and errmsg as strings, a
 * server time as a Long, a log id, and a data payload of GetPlatformMaterialDetailResponseData.
 * Gson fills the fields by their SerializedName keys and leaves missing ones null through the
 * defaulted constructor. equals and hashCode compare the whole envelope, including svrTime and
 * logID, so two replies with the same data but different server times are unequal.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetPlatformMaterialDetailResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: GetPlatformMaterialDetailResponseData? = null
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patch = PatchProxy.a(this, changeQuickRedirect, false, 10898)
            if (patch.a) {
                return patch.b as String
            }
        }
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patch = PatchProxy.a(
                other,
                this,
                changeQuickRedirect,
                false,
                10897
            )
            if (patch.a) {
                return patch.e
            }
        }
        if (this === other)
            return true
        if (other !is GetPlatformMaterialDetailResponse)
            return false
        // Fields are compared in declaration order and the first mismatch returns false; the data
        // field is compared through GetPlatformMaterialDetailResponseData.equals.
        if (ret != other.ret)
            return false
        if (errmsg != other.errmsg)
            return false
        if (svrTime != other.svrTime)
            return false
        if (logID != other.logID)
            return false
        if (data != other.data)
            return false
        return true
    }

    /**
     * Folds the five field hashes with multiplier 31. Since svrTime is a Long, its hash is the XOR
     * of its high and low 32 bits, so 5L hashes to 5.
     */
    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patch =
                PatchProxy.a(this, changeQuickRedirect, false, 10895)
            return if (patch.a) {
                patch.g
            } else {
                31 * (31 * (31 * (31 * (ret?.hashCode() ?: 0) + (errmsg?.hashCode() ?: 0)) + (svrTime?.hashCode()
                    ?: 0)) + (logID?.hashCode() ?: 0)) + (data?.hashCode() ?: 0)
            }
        } else
            return 31 * (31 * (31 * (31 * (ret?.hashCode()
                ?: 0) + (errmsg?.hashCode() ?: 0)) + (svrTime?.hashCode() ?: 0)) + (logID?.hashCode()
                ?: 0)) + (data?.hashCode() ?: 0)
    }
}
