/*
 * Carries setup data for character creation, read from JSON by Gson: create entries, style
 * options, current and maximum character counts, prompt and create configs, and a string-to-string
 * capability map.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.CharacterCreateConfig
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.CharacterRecommendedPromptConfig
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.CharacterStyleOption
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CharacterCreateBootstrapData(
    @SerializedName("create_entries")
    val createEntries: List<Any>? = null,
    @SerializedName("style_options")
    val styleOptions: List<CharacterStyleOption>? = null,
    @SerializedName("max_character_count")
    val maxCharacterCount: Long? = null,
    @SerializedName("current_character_count")
    val currentCharacterCount: Long? = null,
    @SerializedName("recommended_prompt_config")
    val recommendedPromptConfig: CharacterRecommendedPromptConfig? = null,
    @SerializedName("character_create_config")
    val characterCreateConfig: CharacterCreateConfig? = null,
    @SerializedName("capability")
    val capability: Map<String, String>? = null
) : Serializable {
    override fun toString(): String = javaClass.name
}
