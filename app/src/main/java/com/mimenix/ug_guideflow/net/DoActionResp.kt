/*
 * Gson deserialization target carrying one optional "schema" string, null by default.
 */
package com.mimenix.ug_guideflow.net

import com.google.gson.annotations.SerializedName

data class DoActionResp(
    @SerializedName("schema")
    val schema: String? = null
)
