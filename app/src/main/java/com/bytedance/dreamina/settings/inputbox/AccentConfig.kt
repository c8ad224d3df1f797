/*
 * Gson-mapped accent entry whose code and name default to empty strings.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName

data class AccentConfig(
    @SerializedName("code") val code: String = "",
    @SerializedName("name") val name: String = ""
)
