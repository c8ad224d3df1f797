/*
 * Carries the three ids of a speed-up request: Gson serializes them under their snake_case names,
 * and toJsonObject writes the same keys for org.json callers.
 */
package com.ralmedor.main.history.product

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class ProductHistorySpeedUpRunTaskRequest(
    @SerializedName("thread_id") private val threadId: String,
    @SerializedName("run_id") private val runId: String,
    @SerializedName("task_id") private val taskId: String
) {
    fun toJsonObject(): JSONObject {
        return JSONObject()
            .put("thread_id", threadId)
            .put("run_id", runId)
            .put("task_id", taskId)
    }
}
