/*
 * Gson-mapped invite payload with an optional status code and schema, each null when absent.
 */
package com.mimenix.ug_reflow.net

import com.google.gson.annotations.SerializedName

data class InviteData (
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("schema")
    val schema: String? = null


)
