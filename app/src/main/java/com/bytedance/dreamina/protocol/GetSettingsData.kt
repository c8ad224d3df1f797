package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The user's settings as get_settings returns them, under the key update_settings writes.
 */
data class GetSettingsData(
    @SerializedName("custom_settings")
    val userCustomSettings: UserCustomSettings? = null
) : Serializable
