/*
 * Run record returned by a cancel-result query, read by Gson from snake_case keys; every field is
 * nullable and defaults to null.
 */
package com.ralmedor.main.history.product

import com.google.gson.annotations.SerializedName

data class ProductHistoryCancelRun(
    @SerializedName("thread_id")
    val threadId: String? = null,
    @SerializedName("run_id")
    val runId: String? = null,
    @SerializedName("state")
    val state: Int? = null,
    @SerializedName("commerce_return_status")
    val commerceReturnStatus: Int? = null,
)
