/*
 * Holds one page entry read from JSON by Gson; missing keys keep the defaults of zero and empty
 * strings.
 */
package com.bytedance.dreamina.settings.nativesettings

import com.google.gson.annotations.SerializedName

data class PageItem(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("schema") val schema: String = "",
    @SerializedName("type") val type: String = ""
) {
    companion object
}
