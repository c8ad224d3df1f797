/*
 * Pairs report parameters with prompt parameters under the Gson names "reportParams" and "params";
 * both are required.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.google.gson.annotations.SerializedName

data class OpenPromptInput(
    @SerializedName("reportParams")
    private val reportParams: IReportCommonParams,
    @SerializedName("params")
    private val params: IPromptParams
) {
}
