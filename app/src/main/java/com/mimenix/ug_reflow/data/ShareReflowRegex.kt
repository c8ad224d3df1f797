package com.mimenix.ug_reflow.data

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * One token rule: the regex that finds a share token in clipboard text, the token type sent with
 * it to get_schema, and the attribution type reported when the server answers with a keyword.
 */
data class ShareReflowRegex(
    @SerializedName("enable")
    val enable: Boolean? = null,
    @SerializedName("regex")
    val regex: String? = null,
    @SerializedName("token_type")
    val tokenType: String? = null,
    @SerializedName("extra_params")
    val extraParams: JsonObject? = null,
    @SerializedName("attribution_type")
    val attributionType: String? = null,
)
