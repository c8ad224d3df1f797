/*
 * When serialized, Gson nests reportParams under the JSON key "reportParams".
 */
package com.bytedance.ralmedor.utils

import com.google.gson.annotations.SerializedName

data class ReportExtraModel(
    @SerializedName("reportParams")
    private val reportParams: ReportParams,
)
