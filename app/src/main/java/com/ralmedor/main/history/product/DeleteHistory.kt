/*
 * Deletes one history record by generateId and turns each failure (blank raw body, malformed JSON,
 * null parse result or non-zero ret) into a ProductHistoryGenerateLightException.
 */
package com.ralmedor.main.history.product

import com.google.gson.JsonSyntaxException
import com.mimenix.log.BLog

internal suspend fun DefaultProductHistoryGenerateLightDataSource.deleteHistory(generateId: String) {
    BLog.info("ProductHistoryGenerateLight", "delete history start, generateId=$generateId")

    val rawResponse = remoteService.deleteHistory(ProductHistoryDeleteRequest(generateId = generateId))
    if (rawResponse.isNullOrBlank()) {
        throw ProductHistoryGenerateLightException(message = "删除失败，返回为空")
    }

    // Only JsonSyntaxException is caught here; it is logged and rewrapped with the original kept
    // as cause.
    val response = try {
        gson.fromJson(rawResponse, ProductHistoryDeleteResponse::class.java)
    } catch (throwable: JsonSyntaxException) {
        BLog.info("ProductHistoryGenerateLight", "delete history parse failed, generateId=$generateId", throwable)
        throw ProductHistoryGenerateLightException(message = "删除失败，解析失败", cause = throwable)
    }

    if (response == null) {
        throw ProductHistoryGenerateLightException(message = "删除失败，解析为空")
    }

    // A missing or blank ret counts as success: ret null becomes "0" and passes, while ret "1001"
    // throws with errmsg, or a generic message when errmsg is null.
    val ret = response.ret?.takeIf { it.isNotBlank() } ?: "0"
    if (ret != "0") {
        throw ProductHistoryGenerateLightException(
            message = response.errmsg ?: "删除失败"
        )
    }

    BLog.info("ProductHistoryGenerateLight", "delete history success, generateId=$generateId")
}
