/*
 * Wraps a streamed run reply: ret and errmsg carry the status, svr_time and log_id describe the
 * server call, and data holds the event payload, with Gson leaving absent keys null.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class RunStreamResponse(
    @SerializedName("ret")
    public val ret: String? = null,
    @SerializedName("errmsg")
    public val errmsg: String? = null,
    @SerializedName("svr_time")
    public val svrTime: Long? = null,
    @SerializedName("log_id")
    public val logID: String? = null,
    @SerializedName("data")
    public val data: RunStreamResponseData? = null
) : Serializable {
    // Returns only the class name, not the field values.
    override fun toString(): String {
        return javaClass.name
    }
}
