/*
 * Gson target whose serialized names match the snake_case keys in the config JSON. Each field is
 * nullable and defaults to null, so missing keys stay null until `toConfig` applies defaults.
 */
package com.bytedance.pippit.inputbox.creationtips

import com.google.gson.annotations.SerializedName

internal data class CreationTipsWireConfig(
    @SerializedName("schema_version")
    val schemaVersion: Int? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("tips")
    val tips: List<CreationTipWire?>? = null,
    @SerializedName("home_input")
    val homeInput: CreationTipsHomeInputWire? = null,
    @SerializedName("chat_loading")
    val chatLoading: CreationTipsChatLoadingWire? = null,
)
