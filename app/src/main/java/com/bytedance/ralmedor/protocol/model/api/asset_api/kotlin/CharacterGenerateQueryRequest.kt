/*
 * Request body naming, under the task_id key, the character-generation task to query.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CharacterGenerateQueryRequest(
    @SerializedName("task_id") val taskID: String? = null
) : Serializable {
    override fun toString(): String = javaClass.name
}
