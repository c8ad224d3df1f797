/*
 * Holds the reward-unlock settings for template exports, read from snake_case keys by both Gson
 * and kotlinx.serialization, and usable as java.io.Serializable.
 */
package com.mimenix.draft.data.template

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, a missing key takes the default config, but only freeTemplate may
 * hold an explicit null.
 */
@Serializable
data class RewardUnlockConfig(
    @SerializedName("free_template_export")
    @SerialName("free_template_export")
    val freeTemplate: TemplateExportRewardConfig? = TemplateExportRewardConfig(),
    @SerializedName("template_export")
    @SerialName("template_export")
    val templateExport: TemplateExportRewardConfig = TemplateExportRewardConfig()
) : java.io.Serializable
