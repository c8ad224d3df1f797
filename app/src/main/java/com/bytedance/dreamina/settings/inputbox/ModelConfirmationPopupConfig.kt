/*
 * Gson-mapped confirmation popup that is disabled by default and holds a title, content and an
 * ordered list of buttons; defaults apply through the generated no-argument constructor.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName

data class ModelConfirmationPopupConfig(
    @SerializedName("enabled") val enabled: Boolean = false,
    @SerializedName("key") val key: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("content") val content: String = "",
    @SerializedName("buttons") val buttons: List<ModelConfirmationButtonConfig> = emptyList(),
)
