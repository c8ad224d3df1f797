/*
 * Carries the short-drama co-creation switches, read from JSON by their serialized names with
 * every flag false by default, and maps them into an experiment snapshot.
 */
package com.bytedance.dreamina.settings.story

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class ShortDramaCoCreationConfig(
    @SerializedName("enable_co_creation_entry")
    val enableCoCreationEntry: Boolean = false,
    @SerializedName("enable_audience_continue_write_entry")
    val enableAudienceContinueWriteEntry: Boolean = false,
    @SerializedName("remake_entry_text")
    val remakeEntryText: String? = "开脑洞",
    @SerializedName("disable_tail_continue_write_component")
    val disableTailContinueWriteComponent: Boolean = false,
) : IConfig<ShortDramaCoCreationConfig> {

    override fun create(): ShortDramaCoCreationConfig {
        return ShortDramaCoCreationConfig()
    }

    /**
     * The three flags pass through unchanged. The entry text is trimmed, and a null, empty or
     * blank text falls back to the default label.
     */
    fun toExperimentSnapshot(): ShortDramaCoCreationExperimentSnapshot {
        return ShortDramaCoCreationExperimentSnapshot(
            enableCoCreationEntry,
            enableAudienceContinueWriteEntry,
            remakeEntryText?.trim()?.takeIf { it.isNotEmpty() } ?: "开脑洞",
            disableTailContinueWriteComponent,
        )
    }
}
