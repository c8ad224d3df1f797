/*
 * Wraps the server reply to a like request: an error code, a message, a server timestamp and a log
 * id around an optional data payload, decoded by Gson from ret, errmsg, svr_time, log_id and data.
 * Equality includes the nested data object, so two responses match only if its equals agrees.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InspirationLikeResponse(
    /** 错误码 */
    @SerializedName("ret")
    val ret: String? = null,
    /** 业务错误信息 */
    @SerializedName("errmsg")
    val errmsg: String? = null,
    /** 服务器时间戳 */
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    /** 日志 id */
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: InspirationLikeResponseData? = null
) : Serializable {

    /**
     * 重写toString方法，请勿删除
     */
    override fun toString(): String {
        return this.javaClass.name
    }

    /**
     * 重写equals方法，请勿删除
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InspirationLikeResponse) return false
        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (svrTime != other.svrTime) return false
        if (logID != other.logID) return false
        if (data != other.data) return false
        return true
    }

    /**
     * 重写hashCode方法，请勿删除
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (ret?.hashCode() ?: 0)
        result = 31 * result + (errmsg?.hashCode() ?: 0)
        result = 31 * result + (svrTime?.hashCode() ?: 0)
        result = 31 * result + (logID?.hashCode() ?: 0)
        // A Long hashes to its value XOR its upper 32 bits, so svrTime 5 contributes 5. Each
        // earlier total is multiplied by 31 first, so the order of the fields changes the final
        // hash.
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

}
