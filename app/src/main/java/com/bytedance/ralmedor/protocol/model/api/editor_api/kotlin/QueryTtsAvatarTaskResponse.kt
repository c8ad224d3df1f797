/*
 * Holds a response mapped from the JSON keys ret, errmsg, svr_time, log_id and data, with its
 * payload nested in a QueryTtsAvatarTaskResponseData. Each of toString, equals and hashCode first
 * checks the shared changeQuickRedirect. When it is set, the result of PatchProxy.a may decide the
 * return value, and otherwise the default logic below runs. Equality and hashing cover all five
 * fields, so two responses that differ only in svrTime or logID are unequal.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable with a null default, so an instance can be built with no arguments and
 * any field may be absent.
 */
data class QueryTtsAvatarTaskResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: QueryTtsAvatarTaskResponseData? = null
) : Serializable {
    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.a(
                this,
                QueryTtsAvatarTaskResponse.changeQuickRedirect,
                false,
                11047
            )
            if (patchProxy.a) {
                return patchProxy.b as String
            }
        }
        // Returns only the class name, without field values, so printing or logging an instance
        // shows none of its contents.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.a(
                other,
                this,
                QueryTtsAvatarTaskResponse.changeQuickRedirect,
                false,
                11045
            )
            if (patchProxy.a) {
                return patchProxy.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is QueryTtsAvatarTaskResponse) {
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
        if (data != other.data) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.a(
                this,
                QueryTtsAvatarTaskResponse.changeQuickRedirect,
                false,
                11044
            )
            if (patchProxy.a) {
                return patchProxy.g
            }
        }
        // Folds the fields in declaration order with the usual 31 multiplier, and a null field
        // adds 0. For example, ret = "0" with all else null gives 48 * 31^4 = 44,329,008. Larger
        // values wrap around Int without error.
        var i =
            (((ret?.hashCode()
                ?: 0) * 31 + (errmsg?.hashCode() ?: 0)) * 31 + (svrTime?.hashCode()
                ?: 0)) * 31 + (logID?.hashCode()
                ?: 0)

        i = i * 31 + (data?.hashCode() ?: 0)

        return i
    }

    companion object {
        /**
         * Static and mutable, shared by every instance. While it stays null, all three overrides
         * skip PatchProxy entirely.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
