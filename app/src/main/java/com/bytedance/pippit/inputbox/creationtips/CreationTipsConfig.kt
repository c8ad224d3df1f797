/*
 * Gson maps the root of the creation-tips config here, joining the on/off flag, the tip list and
 * the home-input and chat-loading timing sections. With all defaults, the feature is disabled and
 * has no tips.
 */
package com.bytedance.pippit.inputbox.creationtips

import com.google.gson.annotations.SerializedName

data class CreationTipsConfig(
    @SerializedName("schema_version") private val schemaVersion:Int = 1,
    @SerializedName("enabled") val enabled: Boolean = false,
    @SerializedName("tips") val tips: List<CreationTip> = emptyList(),
    @SerializedName("home_input") val homeInput: CreationTipsHomeInputConfig = CreationTipsHomeInputConfig(),
    @SerializedName("chat_loading") val chatLoading: CreationTipsChatLoadingConfig = CreationTipsChatLoadingConfig()
)
