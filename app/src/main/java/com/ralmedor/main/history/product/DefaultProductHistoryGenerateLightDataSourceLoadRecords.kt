/*
 * Fetches generate-light records for a list of ids on the IO dispatcher and turns the server reply
 * into raw records. The reply must pass four checks in order: non-blank body, valid JSON, non-null
 * parse result, and an accepted return code. Each failed check throws
 * ProductHistoryGenerateLightException.
 */
package com.ralmedor.main.history.product

import com.google.gson.JsonSyntaxException
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DefaultProductHistoryGenerateLightDataSource.loadRecords(
    ids: List<String>,
): List<ProductHistoryRawRecord> = withContext(Dispatchers.IO) {
    BLog.info("ProductHistoryGenerateLight", "load generate light infos by ids start, count=${ids.size}")
    val requestPayload = ProductHistoryGenerateLightRequest(generateIds = ids)
    val response = loadGenerateLightInfos(requestPayload, "历史记录更新失败，返回为空")
    if (response.isNullOrBlank()) {
        throw ProductHistoryGenerateLightException("历史记录更新失败，返回为空")
    }
    // Only JsonSyntaxException is caught and wrapped. The elvis after the try covers Gson
    // returning null, for example for a literal null body.
    val result = try {
        gson.fromJson(response, ProductHistoryGenerateLightResponse::class.java)
    } catch (throwable: JsonSyntaxException) {
        BLog.logThrowableWithMessage("ProductHistoryGenerateLight", "load generate light infos by ids parse failed", throwable)
        throw ProductHistoryGenerateLightException("历史记录更新失败，解析失败", throwable)
    } ?: throw ProductHistoryGenerateLightException("历史记录更新失败，解析为空")

    // A non-blank code other than "0" means the server rejected the request.
    if (!result.getRet().isNullOrBlank() && result.getRet() != "0") {
        throw ProductHistoryGenerateLightException(
            message = result.getErrorMessage() ?: "历史记录更新失败",
        )
    }

    // A missing data block or generateInfos list gives an empty list, not an error. For example,
    // three infos where one maps to null give two records.
    val records = result.getData()?.getGenerateInfos().orEmpty().mapNotNull { it.toRawRecord() }
    BLog.info("ProductHistoryGenerateLight", "load generate light infos by ids success, count=${records.size}")
    records
}
