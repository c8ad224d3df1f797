/*
 * Declares suspend operations that generate, submit, cancel and speed up runs, and delete or
 * update history entries. Each returns a String, which is nullable for submits, speed-ups, deletes
 * and updates.
 */
package com.ralmedor.main.history.product

import org.json.JSONException
import org.json.JSONObject

interface ProductHistoryGenerateLightRemoteService {
    /**
     * The Throws annotation makes JSONException a checked exception for Java callers.
     */
    @Throws(JSONException::class)
    suspend fun generateLight(
        request: ProductHistoryGenerateLightRequest,
    ): String
    /**
     * Its signature lacks the extraBabiParams map, which submitRun defaults to empty.
     */
    suspend fun submitRunWithoutHeaders(
        body: JSONObject,
    ): String?
    suspend fun submitRun(
        body: JSONObject,
        extraBabiParams: Map<String, String> = emptyMap(),
    ): String?

    suspend fun cancelRunTask(
        request: ProductHistoryCancelRunRequest,
    ): String

    suspend fun speedUpRunTask(
        request: ProductHistorySpeedUpRunTaskRequest,
    ): String?

    suspend fun cancelRun(
        request: ProductHistoryCancelRunRequest,
    ): String

    suspend fun speedUpRun(
        body: ProductHistorySpeedUpRunTaskRequest,
    ): String?

    suspend fun deleteHistory(
        request: ProductHistoryDeleteRequest,
    ): String?

    suspend fun updateHistory(
        request: ProductHistoryUpdateRequest,
    ): String?
}
