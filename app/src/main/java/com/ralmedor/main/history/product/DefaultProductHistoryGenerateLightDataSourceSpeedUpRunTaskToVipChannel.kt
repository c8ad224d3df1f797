/*
 * Asks the remote service to switch one run task, given by its thread, run and task ids, to the
 * VIP channel. Any failed outcome becomes a ProductHistoryGenerateLightException. The raw reply is
 * rejected if blank, then parsed with the receiver's gson, then its return code is checked, and
 * success is logged only after all three checks pass.
 */
package com.ralmedor.main.history.product

import com.google.gson.JsonSyntaxException
import com.mimenix.log.BLog

internal suspend fun DefaultProductHistoryGenerateLightDataSource.speedUpRunTaskToVipChannel(
    threadId: String,
    runId: String,
    taskId: String,
) {
    BLog.info(
        "ProductHistoryGenerateLight",
        "switch run task to vip channel start, threadId=$threadId, runId=$runId, taskId=$taskId",
    )
    val rawJson = remoteService.speedUpRunTask(
        ProductHistorySpeedUpRunTaskRequest(
            threadId = threadId,
            runId = runId,
            taskId = taskId,
        ),
    )
    if (rawJson.isNullOrBlank()) {
        throw ProductHistoryGenerateLightException("切换失败，返回为空")
    }
    // If gson yields null, for example for a body that is the JSON literal null, the elvis throws.
    // Syntax errors are logged with the runId and rethrown with the cause attached.
    val response = try {
        gson.fromJson(rawJson, ProductHistoryUpdateResponse::class.java)
    } catch (error: JsonSyntaxException) {
        BLog.logThrowableWithMessage(
            "ProductHistoryGenerateLight",
            "switch run task to vip channel parse failed, runId=$runId",
            error,
        )
        throw ProductHistoryGenerateLightException("切换失败，解析失败", error)
    } ?: throw ProductHistoryGenerateLightException("切换失败，解析为空")

    // A blank return code is treated as success
    val returnCode = response.returnCode
    if (!returnCode.isNullOrBlank() && returnCode != "0") {
        throw ProductHistoryGenerateLightException(response.errorMessage ?: "切换失败")
    }

    BLog.info("ProductHistoryGenerateLight", "switch run task to vip channel success, runId=$runId")
}
