/*
 * Describes a config that Gson maps from the enable_settings_entry and default_credit_amount JSON
 * fields. It defaults to disabled and 450.
 */
package com.bytedance.dreamina.settings.business

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

internal data class ToolApproveSettingsEntryConfig(
    @SerializedName("enable_settings_entry")
    val enableSettingsEntry: Boolean = false,
    @SerializedName("default_credit_amount")
    val defaultCreditAmount: Long = 450
) : IConfig<ToolApproveSettingsEntryConfig>
