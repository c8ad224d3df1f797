/*
 * Request body with four nullable strings that Gson maps to source_thread_id, until_run_id, title
 * and idempotency_key; as a Serializable it can also pass through Java serialization.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ForkThreadRequest(
    @SerializedName("source_thread_id")
    val sourceThreadID: String? = null,
    @SerializedName("until_run_id")
    val untilRunID: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("idempotency_key")
    val idempotencyKey: String? = null
) : Serializable {
    /**
     * Stays out of the JSON body and out of equality, because it is transient and declared outside
     * the constructor.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
       return this::class.java.name
    }

    /**
     * Checks all four fields, so two requests that differ only in title or idempotencyKey are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
       if (this === other) return true
        if (other !is ForkThreadRequest) return false

        if (sourceThreadID != other.sourceThreadID) return false
        if (untilRunID != other.untilRunID) return false
        if (title != other.title) return false
        if (idempotencyKey != other.idempotencyKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sourceThreadID?.hashCode() ?: 0
        result = 31 * result + (untilRunID?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (idempotencyKey?.hashCode() ?: 0)
        return result
    }

}
