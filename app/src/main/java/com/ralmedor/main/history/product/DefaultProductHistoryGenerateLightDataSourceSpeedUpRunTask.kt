/*
 * Asks the server to speed up a running task identified by thread, run and task ids, on the IO
 * dispatcher. The reply is rejected when it is blank, unparseable, parsed to null, or carries a
 * return code other than "0". Each rejection throws ProductHistoryGenerateLightException with a
 * user-facing message, and on success the method returns nothing.
 */
package com.ralmedor.main.history.product

import com.google.gson.JsonSyntaxException
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DefaultProductHistoryGenerateLightDataSource.speedUpRunTask(
    threadId: String,
    runId: String,
    taskId: String,
) {
    withContext(Dispatchers.IO) {
        BLog.info("ProductHistoryGenerateLight", "speed up run task start, threadId=$threadId, runId=$runId, taskId=$taskId")
        val response = remoteService.speedUpRun(
            body = ProductHistorySpeedUpRunTaskRequest(
                threadId = threadId,
                runId = runId,
                taskId = taskId,
            ),
        )
        if (response.isNullOrBlank()) {
            throw ProductHistoryGenerateLightException("加速失败，返回为空")
        }
        // Only JsonSyntaxException is wrapped with its cause. The elvis after the try handles Gson
        // returning null.
        val result = try {
            gson.fromJson(response, ProductHistoryUpdateResponse::class.java)
        } catch (throwable: JsonSyntaxException) {
            BLog.logThrowableWithMessage("ProductHistoryGenerateLight", "speed up run task parse failed, runId=$runId", throwable)
            throw ProductHistoryGenerateLightException("加速失败，解析失败", throwable)
        } ?: throw ProductHistoryGenerateLightException("加速失败，解析为空")

        // A non-blank code other than "0" means the server rejected the request.
        if (!result.returnCode.isNullOrBlank() && result.returnCode != "0") {
            throw ProductHistoryGenerateLightException(
                message = result.errorMessage ?: "加速失败",
            )
        }
        // This line is also reached when returnCode is null or blank, so a reply of {} counts as
        // success.
        BLog.info("ProductHistoryGenerateLight", "speed up run task success, runId=$runId")
    }
}
