/*
 * Maps the special-topic component response envelope from JSON: ret, errmsg, svr_time and log_id
 * surround an optional GetSpecialTopicComponentResponseData payload.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetSpecialTopicComponentResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: GetSpecialTopicComponentResponseData? = null
) : Serializable {

    /**
     * Only the class name is returned, so no field values show up in string output.
     */
    override fun toString(): String = javaClass.name

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
