/*
 * Generates digital humans for the session's draft in three stages: fetching resources,
 * downloading them into the draft's digital human directory, then applying them through the action
 * executor. The single-task entry point runs the stages in sequence. The multi-task entry point
 * fetches and downloads every task concurrently, then applies all tasks in one executor call.
 * Progress is weighted 70% for fetching and 30% for downloading. Every outcome, including
 * cancellation and thrown errors, becomes a DigitalHumanApplyResult that is reported through
 * DigitalManReportUtils and logged before it is returned.
 */
package com.ralmedor.edit.digitalman.executor

import com.ralmedor.edit.digitalman.report.DigitalManReportUtils
import com.mimenix.container.session.core.ISession
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.log.BLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class DigitalHumanGenerateManager {

    companion object {
        private const val TAG = "DigitalHumanGenerateManager"
    }

    /**
     * These three helpers belong to the manager instance and are shared by both entry points; in
     * the multi-task path they are called from several coroutines at once.
     */
    private val resourceFetcher = DigitalHumanResourceFetcher()
    private val resourceDownloader = DigitalHumanResourceDownloader()
    private val actionExecutor = DigitalHumanActionExecutor()

    /**
     * Runs on Dispatchers.Default and stops at the first failing stage. A failure result carries
     * that stage's error code and message plus the stage cost times gathered so far.
     */
    suspend fun executeGenDigitalHuman(
        session: ISession,
        apply: DigitalHumanApplyTask,
        scene: String,
        progress: ((line: Float) -> Unit)?
    ): DigitalHumanApplyResult {
        return withContext(Dispatchers.Default) {
            // Written by both progress callbacks; the download callback logs the previous value
            // before overwriting it.
            var allProgress: Float
            val startTime = System.currentTimeMillis()
            // runCatching also catches CancellationException, so cancellation does not propagate
            // to the caller. It is turned into a "cancel" result and still goes through the report
            // in the also block.
            return@withContext runCatching {
                val projectID = session.draft?.id
                // A missing draft or draft id fails at once with -89999 and no cost times.
                if (projectID == null) {
                    BLog.error(TAG, "executeGenDigitalHuman: projectID is null")
                    return@runCatching DigitalHumanApplyResult(
                        "fail",
                        -89999,
                        "projectID is null"
                    )
                }

                // Mapping example: a fetch progress of 0.5 reports 0.35, and a download progress
                // of 0.5 reports 0.3 × 0.5 + 0.7 = 0.85.
                allProgress = 0f
                progress?.invoke(allProgress)

                // Fetching covers the first 70% of the overall progress, downloading the remaining 30%.
                val fetchResult = resourceFetcher.fetchDigitalHumanResource(apply, onProgress = { line ->
                    allProgress = line.times(0.7f)
                    progress?.invoke(allProgress)
                    BLog.debug(TAG, "fetch digital human resource progress, $line, allProgress:$allProgress")
                })

                val avatarResult = fetchResult.result
                // A fetch counts as failed if it reports failure or returns no result, even when
                // it reports success.
                if (!fetchResult.isSuccess || avatarResult == null) {
                    BLog.error(TAG, "fetch digital human resource failed, $fetchResult")
                    return@runCatching DigitalHumanApplyResult(
                        "fail",
                        fetchResult.errCode,
                        fetchResult.errMsg,
                        fetchResult.costTime,
                        costTimeAll = System.currentTimeMillis() - startTime
                    )
                }

                // Throws CancellationException if the scope was cancelled during fetching, which
                // skips the download and yields the "cancel" result.
                this.ensureActive()
                val resDir = DirectoryUtil.getDigitalHumanDir(projectID).path
                val downloadResult =
                    resourceDownloader.downloadResource(resDir, avatarResult, progressCallback = { line ->
                        BLog.debug(
                            TAG,
                            "download digital human resource progress, $line, allProgress:$allProgress"
                        )
                        allProgress = line.times(0.3f) + 0.7f
                        progress?.invoke(allProgress)
                    })

                val videoInfoList = downloadResult.digitalHumanVideos
                val ttsInfoList = downloadResult.ttsAudios

                // Empty or null video or TTS lists count as failure even when the download reports
                // success, so the executor always receives non-empty lists.
                if (!downloadResult.isSuccess || videoInfoList.isNullOrEmpty() || ttsInfoList.isNullOrEmpty()) {
                    BLog.error(TAG, "download digital human resource failed, $downloadResult")
                    return@runCatching DigitalHumanApplyResult(
                        "fail",
                        downloadResult.errCode,
                        downloadResult.errMsg,
                        fetchResult.costTime,
                        downloadResult.costTime,
                        costTimeAll = System.currentTimeMillis() - startTime
                    )
                }

                // A cancellation check before the apply step, so a cancelled run does not modify
                // the session.
                this.ensureActive()
                val result = actionExecutor.executeAction(
                    session,
                    apply,
                    videoInfoList,
                    ttsInfoList
                )
                BLog.debug(TAG, "execute digital human action result, $result")

                // Status follows the executor's success flag. costTimeAll is measured from
                // startTime and so includes the thread switch and all three stages.
                DigitalHumanApplyResult(
                    status = if (result.success) "success" else "fail",
                    errCode = result.errCode,
                    errMsg = result.errMsg,
                    fetchCostTime = fetchResult.costTime,
                    downloadCostTime = downloadResult.costTime,
                    applyCostTime = result.costTime,
                    costTimeAll = System.currentTimeMillis() - startTime
                )
            }.getOrElse { e ->
                if (e is CancellationException) {
                    // Cancellation at any point is mapped to the fixed code -90007.
                    BLog.error(TAG, "executeGenDigitalHuman: cancelled")
                    DigitalHumanApplyResult(
                        "cancel",
                        -90007,
                        "[execute]canceled",
                        costTimeAll = System.currentTimeMillis() - startTime
                    )
                } else {
                    // Any other throwable is mapped to -90000, with the full stack trace placed in
                    // errMsg.
                    BLog.error(TAG, "executeGenDigitalHuman: failed, ${e.stackTraceToString()}")
                    DigitalHumanApplyResult(
                        "fail",
                        -90000,
                        "[execute]failed: " + e.stackTraceToString(),
                        costTimeAll = System.currentTimeMillis() - startTime
                    )
                }
            }.also { result ->
                DigitalManReportUtils.reportApplyHumanTech(
                    result.status,
                    scene,
                    listOf(apply),
                    result.errCode ?: 0,
                    result.errMsg ?: "",
                    result.costTimeAll,
                    result.fetchCostTime,
                    result.downloadCostTime,
                    result.applyCostTime
                )
                // Runs after the report, so the log and the report see the same final result; a
                // null errCode or errMsg is replaced before reporting.
                BLog.debug(TAG, "executeGenDigitalHuman: result, $result")
            }
        }
    }

    /**
     * Each task's fetch and download run in parallel, but all tasks are applied together in one
     * executor call. If any task fails to fetch or download, nothing is applied.
     */
    suspend fun executeGenDigitalHumanApplyAll(
        session: ISession,
        applies: List<DigitalHumanApplyTask>,
        scene: String,
        progress: ((line: Float) -> Unit)?
    ): DigitalHumanApplyResult {
        return withContext(Dispatchers.Default) {
            val startTime = System.currentTimeMillis()
            runCatching {
                val projectID = session.draft?.id
                if (projectID == null) {
                    BLog.error(TAG, "executeGenDigitalHuman: projectID is null")
                    return@runCatching DigitalHumanApplyResult(
                        "fail",
                        -89999,
                        "projectID is null"
                    )
                }

                // Holds one progress slot per task, indexed like applies, each starting at 0.
                val combinedAllProgress =
                    MutableStateFlow<List<Float>>(List(applies.size) { 0f })
                progress?.invoke(0f)
                // Reports the average progress of all tasks.
                val progressJob = launch {
                    // StateFlow conflates updates and collectLatest drops an unfinished block when
                    // a newer list arrives. The caller therefore sees a sampled average, for
                    // example slots 0.7 and 0.35 give 0.525.
                    combinedAllProgress.collectLatest { progressList ->
                        if (this.isActive) {
                            val avgProgress = progressList.average().toFloat()
                            progress?.invoke(avgProgress)
                            BLog.debug(
                                TAG,
                                "fetch digital human resource progress, average progress:$progressList"
                            )
                        }
                    }
                }

                val fetchDownloadDeferreds =
                    mutableListOf<Deferred<DigitalHumanFetchAllResult>>()
                // Each task is an async child of the withContext scope. An exception thrown inside
                // one cancels its siblings and surfaces from awaitAll, becoming the -90000 result.
                applies.indices.forEach { index ->
                    val apply = applies[index]
                    val job = async(Dispatchers.Default) {
                        // Local to each task, so tasks do not share progress values.
                        var allProgress: Float
                        // Fetching covers the first 70% of a task's progress, downloading the remaining 30%.
                        val fetchResult =
                            resourceFetcher.fetchDigitalHumanResource(apply, onProgress = { line ->
                                allProgress = line.times(0.7f)
                                combinedAllProgress.update {
                                    // update retries its compare-and-set, and each write copies
                                    // the list and changes only this task's slot. Concurrent tasks
                                    // therefore never overwrite each other's progress.
                                    it.toMutableList().apply {
                                        this[index] = allProgress
                                    }
                                }
                                BLog.debug(
                                    TAG,
                                    "fetch digital human resource progress, $index:$line"
                                )
                            })

                        val avatarResult = fetchResult.result
                        if (!fetchResult.isSuccess || avatarResult == null) {
                            BLog.error(TAG, "fetch digital human resource failed, $fetchResult")
                            // Fetch and download failures are returned instead of thrown, so the
                            // other tasks keep running and awaitAll still completes.
                            return@async DigitalHumanFetchAllResult(
                                false,
                                fetchResult.errCode,
                                fetchResult.errMsg,
                                fetchResult
                            )
                        }

                        // Cancellation check between fetch and download, as in the single-task
                        // path.
                        this.ensureActive()
                        val resDir = DirectoryUtil.getDigitalHumanDir(projectID).path
                        val downloadResult = resourceDownloader.downloadResource(
                            resDir,
                            avatarResult,
                            progressCallback = { line ->
                                allProgress = line.times(0.3f).plus(0.7f)
                                combinedAllProgress.update {
                                    it.toMutableList().apply {
                                        this[index] = allProgress
                                    }
                                }
                                BLog.debug(
                                    TAG,
                                    "download digital human resource progress, $index:$line"
                                )
                            })

                        val videoInfoList = downloadResult.digitalHumanVideos
                        val ttsInfoList = downloadResult.ttsAudios
                        // Uses the same non-empty rule as the single-task path, so a success here
                        // guarantees usable video and TTS lists.
                        if (!downloadResult.isSuccess || videoInfoList.isNullOrEmpty() || ttsInfoList.isNullOrEmpty()) {
                            BLog.error(TAG, "download digital human resource failed, $downloadResult")
                            return@async DigitalHumanFetchAllResult(
                                false,
                                downloadResult.errCode,
                                downloadResult.errMsg,
                                fetchResult,
                                downloadResult
                            )
                        }
                        // The successful result keeps both stage results for the cost-time and
                        // parameter steps below.
                        DigitalHumanFetchAllResult(true, fetchResult = fetchResult, downloadResult = downloadResult)
                    }
                    fetchDownloadDeferreds.add(job)
                    // Staggers task launches by 100 ms, so the third task starts about 200 ms
                    // after the first. The delay is cancellable.
                    delay(100L)
                }
                // Results come back in the same order as applies, whatever order the tasks finish
                // in.
                val awaitResult = fetchDownloadDeferreds.awaitAll()
                // The StateFlow collection never ends on its own, so without this cancel
                // withContext would wait forever for the progress child.
                progressJob.cancel()

                // Uses the maximum rather than the sum because the tasks overlapped, for example
                // fetch times of 300 and 500 ms give 500. With an empty applies list, maxOf throws
                // NoSuchElementException, which yields the -90000 result.
                val fetchDownLoadAllCostTime = awaitResult.maxOf { curr ->
                    curr.fetchResult?.costTime ?: 0L
                }

                // A task that failed at fetch has no download result and contributes 0 here.
                val downLoadAllCostTime = awaitResult.maxOf { curr ->
                    curr.downloadResult?.costTime ?: 0L
                }

                // The first failing task in applies order supplies the reported code and message.
                if (awaitResult.any { !it.isSuccess }) {
                    BLog.error(TAG, "[execute-applyAll]download digital human resource failed, ${awaitResult.find { !it.isSuccess }}")
                    return@runCatching DigitalHumanApplyResult(
                        "fail",
                        awaitResult.find { !it.isSuccess }?.errCode,
                        awaitResult.find { !it.isSuccess }?.errMsg,
                        fetchDownLoadAllCostTime,
                        downLoadAllCostTime,
                        costTimeAll = System.currentTimeMillis() - startTime
                    )
                }
                // Relies on index alignment with awaitResult. Every task succeeded at this point,
                // so both lists are present for every entry.
                val applyAllParam = applies.mapIndexed { index, apply ->
                    DigitalHumanApplyAllParam(
                        apply,
                        awaitResult.getOrNull(index)?.downloadResult?.digitalHumanVideos,
                        awaitResult.getOrNull(index)?.downloadResult?.ttsAudios
                    )
                }

                // One executor call applies all tasks, and its cost time becomes applyCostTime.
                val applyAllResult = actionExecutor.executeActionApplyAll(session, applyAllParam)
                BLog.debug(TAG, "execute apply all digital human action result, $applyAllResult")
                DigitalHumanApplyResult(
                    status = if (applyAllResult.success) "success" else "fail",
                    errCode = applyAllResult.errCode,
                    errMsg = applyAllResult.errMsg,
                    fetchCostTime = fetchDownLoadAllCostTime,
                    downloadCostTime = downLoadAllCostTime,
                    applyCostTime = applyAllResult.costTime,
                    costTimeAll = System.currentTimeMillis() - startTime
                )
            }.getOrElse { e ->
                if (e is CancellationException) {
                    // Same cancellation code as the single-task path, with an applyAll prefix in
                    // the message.
                    BLog.error(TAG, "executeGenDigitalHumanApplyAll: cancelled")
                    DigitalHumanApplyResult(
                        "cancel",
                        -90007,
                        "[execute-applyAll]canceled",
                        costTimeAll = System.currentTimeMillis() - startTime
                    )
                } else {
                    // Any other throwable, including a failure thrown inside an async task, ends
                    // up here.
                    BLog.error(TAG, "executeGenDigitalHumanApplyAll: failed, ${e.stackTraceToString()}")
                    DigitalHumanApplyResult(
                        "fail",
                        -90000,
                        "[execute-applyAll]failed: " + e.stackTraceToString(),
                        costTimeAll = System.currentTimeMillis() - startTime
                    )
                }
            }.also { result ->
                DigitalManReportUtils.reportApplyHumanTech(
                    result.status,
                    scene,
                    applies,
                    result.errCode ?: 0,
                    result.errMsg ?: "",
                    result.costTimeAll,
                    result.fetchCostTime,
                    result.downloadCostTime,
                    result.applyCostTime
                )
                // The report covers the full applies list, whichever task failed.
                BLog.debug(TAG, "executeGenDigitalHumanApplyAll: result, $result")
            }
        }
    }
}
