/*
 * Request body carrying only the thread identifier, which is sent as thread_id.
 */
package com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin

import com.google.gson.annotations.SerializedName

data class GetRemixBuildInfoReq(
    @SerializedName("thread_id")
    val threadID: String? = null
) : java.io.Serializable {
    override fun toString(): String = javaClass.name
}
