/*
 * Describes one popup button from JSON; absent fields default to an empty key and text,
 * "secondary" style and the "cancel" action.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName

data class ModelConfirmationButtonConfig(
    @SerializedName("key") val key: String = "",
    @SerializedName("text") val text: String = "",
    @SerializedName("style") val style: String = "secondary",
    @SerializedName("action") val action: String = "cancel",
)
