package com.mimenix.lynx.config

import com.google.gson.annotations.SerializedName

/**
 * ```
 * {
 *     "schema": ""
 * }
 * ```
 */
data class LynxSchemaEntry(
    @SerializedName("schema")
    val schema: String = ""
)
