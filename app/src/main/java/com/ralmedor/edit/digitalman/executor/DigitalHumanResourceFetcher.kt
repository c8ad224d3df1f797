/*
 * Creates a text-to-speech avatar task for a custom digital human, then polls the task until it
 * ends, and reports the outcome as a DigitalHumanResFetchResult. fetchDigitalHumanResource drives
 * the flow: it calls submitGenTtsAvatarTask, sizes a timeout from the subtitle text, then hands
 * the task ID to pollQueryTask. Each failure path maps to its own error code, from -90000 to
 * -90004, or to a code from DigitalHumanErrCode. Progress goes to the caller as 0, then a fraction
 * from each poll round, then 1 on success. Network work runs on Dispatchers.IO.
 */
package com.ralmedor.edit.digitalman.executor

import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.CreateTtsAvatarTaskRequest
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.CreateTtsAvatarTaskResponse
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.QueryTtsAvatarTaskRequest
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.QueryTtsAvatarTaskResponse
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.RecommendTimbreInfo
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.TimbreInfo
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.UserInfo
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.Video
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.rpc.EditorService
import com.bytedance.dreamina.bean.network.request
import com.ralmedor.edit.ability.audio.services.TextToSpeechServices
import com.mimenix.core.utils.throwableLog
import com.mimenix.log.BLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * 自定义数字人，gen资源
 */
class DigitalHumanResourceFetcher {

    companion object {
        /**
         * Time in milliseconds between query rounds after the first one.
         */
        private const val PollInterval = 1000L
        /**
         * Base polling timeout in milliseconds. pollQueryTask's progress formula also subtracts
         * it, so the bar scales with the per-character part of the timeout.
         */
        private const val PollQueryTimeout = 300000L
    }

    /**
     * 提交数字人任务
     */
    suspend fun submitGenTtsAvatarTask(task: DigitalHumanApplyTask): CreateTtsAvatarTaskResponse? {
        val body = CreateTtsAvatarTaskRequest(
            ttsAvatarInfoList = task.subtitles.map {
                // Builds one TimbreInfo per subtitle. A subtitle with no letter or digit is sent
                // with an empty script rather than its raw text.
                TimbreInfo(
                    script = if (TextToSpeechServices.hasLetterOrDigit(it.text)) it.text else "",
                    timbre = RecommendTimbreInfo(
                        toneID = task.toneId,
                        toneLufs = 0.0,
                        source = 6,
                        isAICloneVoice = true,
                    ),
                    language = "zh",
                )
            },
            renderTaskId = task.renderTaskId,
            digitialHumanID = task.digitalHumanId,
            vimoID = task.resourceId,
            noDigitalHuman = false,
            isLipSync = task.isUseDigitalHuman,
            digitalHumanType = 2, //自定义数字人
            lipSyncVideo = task.playUrl?.let { Video(url = it) },
            userInfo = UserInfo(spaceID = task.spaceId, workspaceID = task.workspaceId)
        )
        // getOrNull turns a failed request into null. A null response and a non-"0" ret are both
        // logged as errors and still returned, so callers must check ret themselves.
        val response = EditorService.createTtsAvatarTaskContract.request(body).getOrNull()
        if (response?.ret == "0") {
            BLog.info("DigitalHumanResourceFetcher", "[submitGenTtsAvatarTask}, logid=${response?.logID}")
        } else {
            BLog.error("DigitalHumanResourceFetcher", "[submitGenTtsAvatarTask}, logid=${response?.logID}, ret=${response?.ret}, errMsg=${response?.errmsg}")
        }
        return response
    }

    /**
     * 获取数字人Ai生成的资源
     */
    suspend fun fetchDigitalHumanResource(
        task: DigitalHumanApplyTask,
        onProgress: ((Float) -> Unit)?
    ): DigitalHumanResFetchResult = withContext(Dispatchers.IO) {
        val startTime = System.currentTimeMillis()
        try {
            onProgress?.invoke(0.0f)
            //提交任务
            val createResponse = submitGenTtsAvatarTask(task)
            val taskId = createResponse?.data?.taskID
            // Creation counts as failed when ret is not "0" or no task ID came back, so polling
            // only starts with a real ID.
            if (createResponse?.ret != "0" || taskId == null) {
                BLog.error("DigitalHumanResourceFetcher", "create task error, logid=${createResponse?.logID}, ret=${createResponse?.ret}, errMsg=${createResponse?.errmsg}")
                return@withContext DigitalHumanResFetchResult(
                    isSuccess = false,
                    taskId = taskId,
                    createLogId = createResponse?.logID,
                    errCode = -90001,
                    errMsg = "[create]${createResponse?.ret}, ${createResponse?.errmsg}",
                    costTime = System.currentTimeMillis() - startTime
                )
            }

            //轮询结果
            ensureActive()
            val totalText = task.subtitles.joinToString("") { it.text }
            // The timeout grows by 5 s per subtitle character. For example, 20 characters give 20
            // * 5000 + 300000 = 400000 ms.
            val timeoutMills = totalText.length * 5000L + PollQueryTimeout
            val queryResponse = pollQueryTask(taskId, PollInterval, timeoutMills) {
                onProgress?.invoke(it)
            }
            // A null here means polling hit the withTimeout limit, its own counted-time cap or any
            // throwable, including cancellation. All of these are reported as -90003.
            if (queryResponse == null) {
                BLog.error("DigitalHumanResourceFetcher", "query task error, time out: ${"queryResponse is null"}")
                return@withContext DigitalHumanResFetchResult(
                    isSuccess = false,
                    taskId = taskId,
                    createLogId = createResponse.logID,
                    errCode = -90003,
                    errMsg = "[query]time out: ${"queryResponse is null"}",
                    costTime = System.currentTimeMillis() - startTime
                )
            }
            ensureActive()
            // Success requires ret "0" and a top-level data.status of 2. The polling loop, by
            // contrast, stops on data.task.status.
            val success = queryResponse.ret == "0" && queryResponse.data?.status == 2
            if (!success) {
                BLog.error("DigitalHumanResourceFetcher", "query task error, logid=${queryResponse.logID}, ret=${queryResponse.ret}, errMsg=${queryResponse.errmsg}")
                val failedTask = queryResponse.data?.task
                // An error pair mapped from the task's own errCode/errMsg takes precedence. When
                // toErrorPair returns null, -90002 carries ret, status and errmsg instead.
                val (errCode, errMsg) = DigitalHumanErrCode.toErrorPair(failedTask?.errCode, failedTask?.errMsg)
                    ?: (-90002 to "[query]${queryResponse.ret},${queryResponse.data?.status},${queryResponse.errmsg}")
                return@withContext DigitalHumanResFetchResult(
                    isSuccess = false,
                    taskId = taskId,
                    createLogId = createResponse.logID,
                    lastQueryLogId = queryResponse.logID,
                    errCode = errCode,
                    errMsg = errMsg,
                    costTime = System.currentTimeMillis() - startTime,
                    status = queryResponse.data?.status
                )
            }
            onProgress?.invoke(1.0f)
            DigitalHumanResFetchResult(
                isSuccess = true,
                taskId = taskId,
                createLogId = createResponse.logID,
                lastQueryLogId = queryResponse.logID,
                costTime = System.currentTimeMillis() - startTime,
                status = queryResponse.data?.status,
                result = queryResponse.data?.task
            )
        } catch (e: CancellationException) {
            // ensureActive throws this type when the coroutine is cancelled. It is turned into a
            // -90004 result rather than rethrown.
            DigitalHumanResFetchResult(
                isSuccess = false,
                errCode = -90004,
                errMsg = "[fetch]task canceled",
                costTime = System.currentTimeMillis() - startTime
            )
        } catch (e: Throwable) {
            // Any other throwable from submission or result handling becomes -90000, with its log
            // text in errMsg.
            DigitalHumanResFetchResult(
                isSuccess = false,
                errCode = -90000,
                errMsg = "[fetch]exception: ${e.throwableLog()}",
                costTime = System.currentTimeMillis() - startTime
            )
        }
    }

    /**
     * 轮询查询任务结果
     */
    suspend fun pollQueryTask(
        taskId: String,
        pollInterval: Long,
        timeout: Long,
        onProgress: ((Float) -> Unit)?
    ): QueryTtsAvatarTaskResponse? {
        // Every query runs on Dispatchers.IO inside a withTimeout limit on the whole loop.
        return withContext(Dispatchers.IO) {
            try {
                // When the limit is hit, a TimeoutCancellationException is thrown. The catch below
                // logs it and turns it into null.
                withTimeout(timeout) {
                    var isFirst = true
                    // Counts polling time in steps of pollInterval, not wall-clock time. It leaves
                    // out the longer first wait and the time each request takes.
                    var lastCallTime = 0L
                    var lastRet: QueryTtsAvatarTaskResponse? = null
                    while (true) {
                        // A second cap on counted time, 5 s past timeout. Reaching it discards the
                        // last response and returns null.
                        if (lastCallTime > timeout + 5000L) {
                            lastRet = null
                            break
                        }
                        // Progress is counted time over (timeout + 5000 - 300000), capped at 1.
                        // With timeout 400000 the divisor is 105000, so after 52 rounds (52000 ms)
                        // progress is about 0.495.
                        onProgress?.invoke((lastCallTime / (timeout + 5000L - PollQueryTimeout).toFloat()).coerceAtMost(1.0f))
                        if (isFirst) {
                            isFirst = false
                            // The first query waits 2000 ms and later ones wait pollInterval, but
                            // the counter still adds only pollInterval per round.
                            delay(2000L)
                        } else {
                            delay(pollInterval)
                        }
                        lastCallTime += pollInterval
                        val response = EditorService.queryTtsAvatarTaskContract.request(
                            QueryTtsAvatarTaskRequest(taskId)
                        ).getOrNull()
                        // Status is read from data.task. A null response gives a null status, so
                        // polling goes on and lastRet holds null until a later round.
                        val status = response?.data?.task?.status
                        BLog.debug("DigitalHumanResourceFetcher", "[pollQueryTask], taskId=$taskId, status=$status")
                        lastRet = response
                        // 任务进入终态后停止轮询
                        if (status == 4 || status == 3 || status == 5 || status == 2) {
                            break
                        }
                    }
                    // The loop only breaks on a terminal status or the cap, so lastRet here is
                    // either a response with a terminal task status or null.
                    if (lastRet?.ret == "0") {
                        BLog.info("DigitalHumanResourceFetcher", "[PollQueryTask], logid=${lastRet?.logID}")
                    } else {
                        BLog.error("DigitalHumanResourceFetcher", "[PollQueryTask], logid=${lastRet?.logID}, ret=${lastRet?.ret}, errMsg=${lastRet?.errmsg}")
                    }
                    lastRet
                }
            } catch (e: Throwable) {
                // Every throwable, not only a timeout, is logged under the timeout message and
                // becomes null.
                BLog.error("DigitalHumanResourceFetcher", "pollQueryTask, time out: ${e.throwableLog()}")
                null
            }
        }
    }

}
