/*
 * Holds the data part of a character-generation submit reply. Gson fills it from snake_case JSON
 * keys, and every property is nullable with a null default.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CharacterGenerateSubmitData(
    @SerializedName("task_id")
    val taskID: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("candidates")
    val candidates: List<Any>? = null,

    ) : Serializable {

    /**
     * Replaces the generated text with just the class name, so the status and candidates never
     * appear in string output.
     */
    override fun toString(): String {
        return javaClass.name
    }

}
