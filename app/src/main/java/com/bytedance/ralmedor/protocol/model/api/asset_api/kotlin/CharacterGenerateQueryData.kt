/*
 * Holds the data part of a query reply for one character-generation task, read by Gson through the
 * JSON keys named in the annotations.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.CharacterGenerateCandidate
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CharacterGenerateQueryData(
    @SerializedName("task_id") val taskID: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("candidates") val candidates: List<CharacterGenerateCandidate>? = null,
    @SerializedName("failed_reason") val failedReason: String? = null
) : Serializable {
    /**
     * Returns only the class name, keeping the candidate list out of logs.
     */
    override fun toString(): String = javaClass.name
}
