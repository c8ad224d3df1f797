/*
 * Bundles five optional request values sent under the JSON keys run_id, start_message_id,
 * thread_id, stream_cursor and enable_chunk_stream, and every one defaults to null.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubscribeRunRequest(
    @SerializedName("run_id")
    val runID: String? = null,

    @SerializedName("start_message_id")
    val startMessageID: String? = null,

    @SerializedName("thread_id")
    val threadID: String? = null,

    @SerializedName("stream_cursor")
    val streamCursor: String? = null,

    @SerializedName("enable_chunk_stream")
    val enableChunkStream: Boolean? = null,
) : Serializable {
    /**
     * Prints only the class name, so the ids, the cursor and the flag stay out of string output.
     */
    override fun toString(): String = javaClass.name
}
