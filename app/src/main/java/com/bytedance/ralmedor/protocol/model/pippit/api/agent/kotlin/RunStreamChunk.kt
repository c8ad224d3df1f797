/*
 * Holds one incremental piece of a run's streamed output, which Gson maps from snake_case JSON
 * keys onto nullable properties; the class is Serializable, so it can also be written with Java
 * serialization.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor, and any
 * key missing from the JSON leaves its property null; callers must null-check even seq and done.
 */
public data class RunStreamChunk(
    @SerializedName("run_id")
    public val runID: String? = null,
    @SerializedName("seq")
    public val seq: Long? = null,
    @SerializedName("entry_id")
    public val entryID: String? = null,
    @SerializedName("delta")
    public val delta: String? = null,
    @SerializedName("created_at_unix_milli")
    public val createdAtUnixMilli: Long? = null,
    @SerializedName("done")
    public val done: Boolean? = null,
    @SerializedName("workflow_type")
    public val workflowType: String? = null,
    @SerializedName("stage")
    public val stage: String? = null,
    @SerializedName("episode_num")
    public val episodeNum: Long? = null,
    @SerializedName("need_refresh")
    public val needRefresh: Boolean? = null,
    @SerializedName("thinking_delta")
    public val thinkingDelta: String? = null
) : Serializable {
    // Returns only the class name, not the field values.
    override fun toString(): String {
        // This replaces the generated data-class toString, so logging a chunk shows none of its
        // delta or thinking text.
        return javaClass.name
    }
}
