/*
 * Holds the reply to an image crop: a return code, an error message, the server time, a log id and
 * the nested crop result. All are optional and mapped from JSON by Gson. Equality and hashing go
 * through all five fields in one order, and the nested result is compared through its own equals.
 */
package com.bytedance.ralmedor.protocol.model.tool.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CropImageResp(

    @SerializedName("ret")
    val ret: String? = null,

    @SerializedName("errmsg")
    val errmsg: String? = null,

    @SerializedName("svr_time")
    val svrTime: Long? = null,

    @SerializedName("log_id")
    val logID: String? = null,

    @SerializedName("data")
    val data: CropImageData? = null

) : Serializable {

    override fun toString()= javaClass.name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CropImageResp) return false

        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (svrTime != other.svrTime) return false
        if (logID != other.logID) return false
        if (data != other.data) return false

        return true
    }

    /**
     * Folds each field in declaration order with a multiplier of 31, counting null as 0, so a
     * reply with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = ret?.hashCode() ?: 0
        result = 31 * result + (errmsg?.hashCode() ?: 0)
        result = 31 * result + (svrTime?.hashCode() ?: 0)
        result = 31 * result + (logID?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

}
