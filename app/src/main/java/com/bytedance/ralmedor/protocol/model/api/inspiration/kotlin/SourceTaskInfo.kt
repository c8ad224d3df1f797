/*
 * Holds the generate, thread, run and result ids plus the inspiration type of a source task, all
 * nullable strings that Gson fills from the annotated keys. equals and hashCode use the same five
 * fields in the same order, so equal objects hash alike and instances can serve as hash map keys.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SourceTaskInfo(
    @SerializedName("generate_id") val generateID: String? = null,
    @SerializedName("thread_id") val threadID: String? = null,
    @SerializedName("run_id") val runID: String? = null,
    @SerializedName("result_id") val resultID: String? = null,
    @SerializedName("inspiration_type") val inspirationType: String? = null
): Serializable {

    override fun toString(): String {
        // Returns just the class name, which keeps the ids out of log output.
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourceTaskInfo) return false

        if (generateID != other.generateID) return false
        if (threadID != other.threadID) return false
        if (runID != other.runID) return false
        if (resultID != other.resultID) return false
        if (inspirationType != other.inspirationType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = generateID?.hashCode() ?: 0
        result = 31 * result + (threadID?.hashCode() ?: 0)
        result = 31 * result + (runID?.hashCode() ?: 0)
        result = 31 * result + (resultID?.hashCode() ?: 0)
        result = 31 * result + (inspirationType?.hashCode() ?: 0)
        return result
    }
}
