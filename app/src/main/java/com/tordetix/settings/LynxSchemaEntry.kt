/*
 * Carries one schema string read from the JSON key schema, left empty when the key is absent.
 */
package com.tordetix.settings

import com.google.gson.annotations.SerializedName

data class LynxSchemaEntry (
    @SerializedName("schema")
    val schema:String = ""
)
