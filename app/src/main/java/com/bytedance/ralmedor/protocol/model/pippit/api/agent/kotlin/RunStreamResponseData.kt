/*
 * Carries one stream event: an event_type string beside optional message, snapshot, run metadata
 * and chunk payloads, plus next_stream_cursor, all mapped by Gson.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.Run
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Nothing here ties eventType to which payload is set, so readers must null-check each one.
 */
public data class RunStreamResponseData(
    @SerializedName("event_type")
    public val eventType: String? = null,
    @SerializedName("message")
    public val message: AgentMessage? = null,
    @SerializedName("snapshot")
    public val snapshot: StateSnapshot? = null,
    @SerializedName("run_meta")
    public val runMeta: Run? = null,
    @SerializedName("stream_chunk")
    public val streamChunk: RunStreamChunk? = null,
    @SerializedName("next_stream_cursor")
    public val nextStreamCursor: String? = null
) : Serializable {
    // Returns only the class name, not the field values.
    override fun toString(): String {
        return javaClass.name
    }
}
