/*
 * Holds the payload of the fork-sug response, which ForkAgentSugResponse carries in its data
 * field; Gson fills each property from the JSON key named in its SerializedName annotation.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.Thread
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ForkAgentSugData(
    @SerializedName("thread")
    val thread: Thread? = null,
    @SerializedName("sug")
    val sug: AgentSug? = null,
    @SerializedName("source_thread_id")
    val sourceThreadID: String? = null
) : Serializable {
    /**
     * Transient keeps this field out of Java serialization and Gson's default JSON mapping, and
     * the equals and hashCode below ignore it.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * Returns only the class name, so logs show no field values.
     */
    override fun toString(): String {
       return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
       if (this === other) return true
        if (other !is ForkAgentSugData) return false

        if (thread != other.thread) return false
        if (sug != other.sug) return false
        if (sourceThreadID != other.sourceThreadID) return false

        return true
    }

    override fun hashCode(): Int {
        var result = thread?.hashCode() ?: 0
        result = 31 * result + (sug?.hashCode() ?: 0)
        result = 31 * result + (sourceThreadID?.hashCode() ?: 0)
        return result
    }

}
