/*
 * Request body naming the run to cancel; toJsonObject builds an org.json object with the same keys
 * as the Gson annotations.
 */
package com.ralmedor.main.history.product

import com.google.gson.annotations.SerializedName

import org.json.JSONObject

data class ProductHistoryCancelRunRequest(
    @SerializedName("thread_id")
    private val threadId: String,
    @SerializedName("run_id")
    private val runId: String,
) {
    fun toJsonObject(): JSONObject {
        return JSONObject()
            .put("thread_id", threadId)
            .put("run_id", runId)
    }
}
