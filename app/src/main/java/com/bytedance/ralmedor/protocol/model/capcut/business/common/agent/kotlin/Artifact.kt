package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A run entry's or stream's artifact: its id, its run and its content parts. Keys absent from the
 * JSON stay null.
 */
data class Artifact(
    @SerializedName("artifact_id") val artifactID: String? = null,
    @SerializedName("run_id") val runID: String? = null,
    @SerializedName("content") val content: List<Part>? = null
) : Serializable {
    // Only the class name, so the content never reaches logs.
    override fun toString(): String = javaClass.name
}
