/*
 * Gson model holding one schema string, which stays empty when omitted.
 */
package com.bytedance.dreamina.settings.lynx

import com.google.gson.annotations.SerializedName

data class LynxSchemaEntry(
    @SerializedName("schema")
    val schema: String = ""
)
