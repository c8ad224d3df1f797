/*
 * Holds input text with its source field and contract version, mapped by Gson from JSON.
 */
package com.bytedance.pippit.inputbox.sug

import com.google.gson.annotations.SerializedName

data class AgentEntryFillInput(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("source_field")
    val sourceField: String? = null,
    @SerializedName("contract_version")
    val contractVersion: String? = null
)
