/*
 * Wraps the random story outline template reply: return code, error message, server time, log id
 * and a payload holding the template list. Gson maps each snake_case key to its property, and the
 * hand-written equals and hashCode compare all five fields in declaration order.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetRandomStoryOutlineTemplateResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: GetRandomStoryOutlineTemplateResponseData? = null
) : Serializable{
    /**
     * Returns only the class name and hides the field contents, so printing a reply shows no data.
     */
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetRandomStoryOutlineTemplateResponse) return false

        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (svrTime != other.svrTime) return false
        if (logID != other.logID) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // Equal instances hash the same because both methods use the same five fields, and a null
        // field counts as 0.
        var result = ret?.hashCode() ?: 0
        result = 31 * result + (errmsg?.hashCode() ?: 0)
        result = 31 * result + (svrTime?.hashCode() ?: 0)
        result = 31 * result + (logID?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }
}
