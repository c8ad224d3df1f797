package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped record of three strings, icon, name and scheme, each defaulting to an empty string.
 */
data class ChatFlowMoreButtonItemConfig(
    @SerializedName("icon") val icon: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("scheme") val scheme: String = ""
)
