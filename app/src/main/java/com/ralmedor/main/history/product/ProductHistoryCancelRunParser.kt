/*
 * Parses the raw JSON reply of a cancel-result query and returns its run only if every check
 * passes. Each failure throws ProductHistoryGenerateLightException: null input, a ret other than
 * "0", a missing run, a mismatched thread or run id, or a null state. When expectCancelled is set,
 * any state other than 5 also throws.
 */
package com.ralmedor.main.history.product

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

internal object ProductHistoryCancelRunParser {
    fun parseCancelResult(
        rawData: String?,
        threadId: String,
        runId: String,
        expectCancelled: Boolean,
    ): ProductHistoryCancelRun {
        val response = rawData?.let { Gson().fromJson(it, Response::class.java) }
            ?: throw ProductHistoryGenerateLightException("取消结果查询失败")
        // ret is compared as a string, so a missing ret (null) also fails.
        if (response.ret != "0") {
            throw ProductHistoryGenerateLightException(
                response.errmsg ?: "取消结果查询失败",
            )
        }
        val run = response.data?.run
            ?: throw ProductHistoryGenerateLightException("取消结果缺少 run")
        if (run.threadId != threadId || run.runId != runId || run.state == null) {
            throw ProductHistoryGenerateLightException("取消结果状态不匹配")
        }
        // For example, state 3 is returned when expectCancelled is false but throws when it is
        // true.
        if (expectCancelled && run.state != 5) {
            throw ProductHistoryGenerateLightException("取消结果状态不匹配")
        }
        return run
    }

    private data class Response(
        @SerializedName("ret")
        val ret: String? = null,
        @SerializedName("errmsg")
        val errmsg: String? = null,
        @SerializedName("data")
        val data: Data? = null,
    )

    private data class Data(
        @SerializedName("run")
        val run: ProductHistoryCancelRun? = null,
    )
}
