/*
 * Models the security check reply that Gson fills from the JSON keys ret, errmsg, svr_time, log_id
 * and data. Each field is nullable and stays null when its key is absent, and equality and hashing
 * cover all five fields.
 */
package com.bytedance.ralmedor.protocol.model.api.security.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 安全检查返回
 */
data class SecurityCheckResponse(
    @SerializedName("ret")
    val ret: String? = null,

    @SerializedName("errmsg")
    val errmsg: String? = null,

    @SerializedName("svr_time")
    val svrTime: Long? = null,

    @SerializedName("log_id")
    val logID: String? = null,

    @SerializedName("data")
    val data: SecurityCheckResponseData? = null): Serializable {

    /**
     * Returns only the class name, so values such as errmsg or log_id never appear in string
     * output.
     */
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        var result: Boolean
        if (this === other) {
            result = true
        } else if (other !is SecurityCheckResponse) {
            result = false
        } else if (this.ret != other.ret) {
            result = false
        } else if (this.errmsg != other.errmsg) {
            result = false
        } else if (this.svrTime != other.svrTime) {
            result = false
        } else if (this.logID != other.logID) {
            result = false
        } else if (this.data != other.data) {
            result = false
        } else {
            result = true
        }
        return result
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null field adds 0; with only
     * ret set and hashing to h, the result is h*31^4, that is h*923521.
     */
    override fun hashCode(): Int {
        var result: Int = ret?.hashCode() ?: 0
        result = 31 * result + (errmsg?.hashCode() ?: 0)
        result = 31 * result + (svrTime?.hashCode() ?: 0)
        result = 31 * result + (logID?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }
}
