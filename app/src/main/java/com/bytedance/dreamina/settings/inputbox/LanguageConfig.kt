/*
 * Gson-mapped pair of code and name strings, each defaulting to empty when absent from the JSON.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName

data class LanguageConfig(
    @SerializedName("code")
    private var code: String = "",
    @SerializedName("name")
    private var name: String = "",
) {
    fun getCode() = code
    fun getName() = name
}
