/*
 * Pairs a thread_id with a start_run_id, two optional strings that Gson reads and writes under
 * those JSON keys.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubscribeThreadRequest(
    @SerializedName("thread_id")
    val threadID: String? = null,

    @SerializedName("start_run_id")
    val startRunID: String? = null
) : Serializable {
    /**
     * Yields just the class name instead of the two ids.
     */
    override fun toString(): String = javaClass.name
}
