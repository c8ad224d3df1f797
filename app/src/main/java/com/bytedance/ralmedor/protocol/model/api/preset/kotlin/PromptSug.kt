/*
 * Describes one prompt suggestion that Gson reads from JSON, with each property bound to a
 * snake_case key through SerializedName. It nests two lists of PromptSugAsset, asset_list and
 * imitation_list. Every property is nullable and defaults to null, so a key absent from the JSON
 * stays null.
 */
package com.bytedance.ralmedor.protocol.model.api.preset.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Data class equality and hashing compare all eleven properties, including both asset lists, even
 * though toString prints none of them.
 */
data class PromptSug(
    @SerializedName("prompt_sug_id")
    val promptSugId: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("prompt")
    val prompt: String? = null,
    @SerializedName("asset_list")
    val assetList: List<PromptSugAsset>? = null,
    @SerializedName("digital_human_id")
    val digitalHumanId: String? = null,
    @SerializedName("ratio")
    val ratio: Int? = null,
    @SerializedName("imitation_list")
    val imitationList: List<PromptSugAsset>? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("model")
    val model: String? = null,
    @SerializedName("is_sample")
    val isSample: Boolean? = null,
) : Serializable {

    // Only the class name, field values are left out
    override fun toString(): String = javaClass.name
}
