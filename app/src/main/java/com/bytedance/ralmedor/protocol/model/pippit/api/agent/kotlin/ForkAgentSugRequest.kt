/*
 * Request body with three nullable strings; Gson maps them to sug_id, thread_id and uuid, and with
 * its default settings leaves out any field that is null.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ForkAgentSugRequest(
    @SerializedName("sug_id")
    val sugID: String? = null,
    @SerializedName("thread_id")
    val threadID: String? = null,
    @SerializedName("uuid")
    val uUID: String? = null
) : Serializable {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
       return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
       if (this === other) return true
        if (other !is ForkAgentSugRequest) return false

        if (sugID != other.sugID) return false
        if (threadID != other.threadID) return false
        if (uUID != other.uUID) return false

        return true
    }

    /**
     * Chains the three fields with the multiplier 31 and counts null as 0, so a request with every
     * field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = sugID?.hashCode() ?: 0
        result = 31 * result + (threadID?.hashCode() ?: 0)
        result = 31 * result + (uUID?.hashCode() ?: 0)
        return result
    }

}
