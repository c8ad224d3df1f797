package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Element of Run.entryList. Any key missing from the JSON leaves its field null, so readers must
 * null-check each one.
 */
data class RunEntry(
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("message")
    val message: Message? = null,
    @SerializedName("artifact")
    val artifact: Artifact? = null,
    @SerializedName("score")
    val score: kotlin.Long? = null,
) : Serializable {

    // Only the class name, so field contents never end up in logs
    override fun toString(): String = javaClass.name
}
