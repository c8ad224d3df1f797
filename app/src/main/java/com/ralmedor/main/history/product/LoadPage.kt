/*
 * Fetches one page of history records: the request goes through toGenerateRequest and
 * loadGenerateLightInfos, the raw string is parsed with Gson and checked, and its data becomes a
 * ProductHistoryPageResult built from the request offset. Failures here throw
 * ProductHistoryGenerateLightException with one shared retry message, except non-zero codes, which
 * prefer the server text and carry code and logId.
 */
package com.ralmedor.main.history.product

import com.google.gson.JsonSyntaxException
import com.mimenix.log.BLog

internal suspend fun DefaultProductHistoryGenerateLightDataSource.loadPage(
    request: ProductHistoryPageRequest
): ProductHistoryPageResult {
    BLog.info(
        "ProductHistoryGenerateLight",
        "load generate light infos start, offset=${request.offset}, size=${request.size}"
    )

    val rawResponse = loadGenerateLightInfos(
        request = request.toGenerateRequest(),
        errorMessage = "历史记录拉取失败，请检查网络或者稍后重试"
    )
    if (rawResponse.isNullOrBlank()) {
        throw ProductHistoryGenerateLightException(message = "历史记录拉取失败，请检查网络或者稍后重试")
    }

    val response = try {
        gson.fromJson(rawResponse, ProductHistoryGenerateLightResponse::class.java)
    } catch (throwable: JsonSyntaxException) {
        BLog.info(
            "ProductHistoryGenerateLight",
            "load generate light infos parse failed, offset=${request.offset}",
            throwable
        )
        throw ProductHistoryGenerateLightException(
            message = "历史记录拉取失败，请检查网络或者稍后重试",
            cause = throwable
        )
    }

    if (response == null) {
        throw ProductHistoryGenerateLightException(message = "历史记录拉取失败，请检查网络或者稍后重试")
    }

    // A blank or absent ret defaults to "0", so only an explicit non-zero code, such as "500",
    // raises the coded exception.
    val responseCode = response.getRet()?.takeIf { it.isNotBlank() } ?: "0"
    if (responseCode != "0") {
        throw ProductHistoryGenerateLightException(
            message = response.getErrorMessage() ?: "历史记录拉取失败，请检查网络或者稍后重试",
            code = responseCode,
            logId = response.getLogId()
        )
    }

    val data = response.getData() ?: throw ProductHistoryGenerateLightException(
        message = "历史记录拉取失败，请检查网络或者稍后重试"
    )

    // toPageResult receives request.offset, and the logged count and hasMore come from the built
    // result, not the raw response.
    return data.toPageResult(request.offset).also {
        BLog.info(
            "ProductHistoryGenerateLight",
            "load generate light infos success, count=${it.records.size}, hasMore=${it.hasMore}"
        )
    }
}
