/*
 * Gson model of one ROM rule: brand and versions pick the device, and the lists hold path
 * substrings to exclude.
 */
package com.ss.android.ugc.aweme.proxy

import com.google.gson.annotations.SerializedName

data class MPVisitRomRule(
    @SerializedName("enable") val enable: Boolean = false,
    @SerializedName("brand") val brand: String? = null,
    @SerializedName("versions") val versions: List<String>? = null,
    @SerializedName("common_bl") val commonBl: List<String>? = null,
    @SerializedName("query_bl") val queryBl: List<String>? = null,
    @SerializedName("insert_bl") val insertBl: List<String>? = null
)
