/*
 * Holds the data payload of a trial omni-video task reply, which Gson reads from JSON.
 */
package com.bytedance.ralmedor.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TryOmniTaskResponseData(
    @SerializedName("generate_id") val generateID: String? = null,
    @SerializedName("cost") val cost: Double? = null,
) : Serializable {
    override fun toString(): String = javaClass.name
}
