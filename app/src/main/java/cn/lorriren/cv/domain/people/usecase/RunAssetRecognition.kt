/*
 * Runs computer-vision work for media files given by path and returns stored results per asset.
 * Each public method resolves paths to asset entries through the entry manager, runs a recognition
 * or clustering task on this class's single-threaded scope and suspends until it ends. It then
 * reads the stored results back and pairs them with their entries. Both recognition methods wrap
 * failures in a Result and time their steps with a tracker that is submitted only when every step
 * succeeds.
 */
package cn.lorriren.cv.domain.people.usecase

import cn.lorriren.cv.domain.people.entity.AlgorithmEnum
import cn.lorriren.cv.domain.people.entity.AssetCvInfoWrapper
import cn.lorriren.cv.domain.people.entity.AssetFrames
import cn.lorriren.cv.domain.people.entity.CvMgrNew
import cn.lorriren.cv.domain.people.entity.PathFrames
import cn.lorriren.domain.core.entity.AssetEntry
import cn.lorriren.domain.core.model.AssetEntryMgr
import cn.lorriren.utils.LogUtils
import cn.lorriren.utils.trace.TaskTracker
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.newSingleThreadContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class RunAssetRecognition(val cvMgrNew: CvMgrNew, val assetEntryMgr: AssetEntryMgr,
                          private val getSimilarAssets: GetSimilarAssets,
                          val getAssetCvInfo: GetAssetCvInfo
) {

    companion object {}

    /**
     * Logs any exception that reaches it uncaught; it is part of the shared context, so it applies
     * to every coroutine started in the scope.
     */
    private val sdkCoroutineExceptionHandler = object :
            AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
            CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogUtils.error("SdkScope", "Global handler catch error: $exception")
        }
    }

    /**
     * One dedicated thread runs all tasks started here, so CV tasks from concurrent callers run
     * one after another, never in parallel.
     */
    private val context: CoroutineContext =
            newSingleThreadContext("RunAssetRecognition") + sdkCoroutineExceptionHandler + Job()

    /**
     * The SupervisorJob is a child of the context's Job, so one failed task does not cancel the
     * others or the scope.
     */
    val scope = CoroutineScope(context + SupervisorJob(context[Job]))

    suspend fun recognize(paths: List<String>): Result<List<Pair<AssetEntry, AssetCvInfoWrapper>>> {
        val tracker = TaskTracker("recognize")
        return runCatching {
            val assetEntries = tracker.trace("", "getOrCreateEntryByPaths") {
                assetEntryMgr.getEntriesByPaths(paths).filterNotNull()
            }

            tracker.traceSuspend("", "cvJob") {
                // A lazy async does not start until awaited; the await below starts it, and the
                // caller suspends while it runs on the scope's thread.
                val cvJob = scope.async(start = CoroutineStart.LAZY) {
                    cvMgrNew.runSpecialCvAssetTask(assetEntries)
                }
                cvJob.await()
            }
            tracker.trace("", "getAssetCvInfo") {
                val assetIds = assetEntries.map { it.asset.localId }
                val assetCvInfos = getAssetCvInfo.getCvInfo(assetIds).associateBy { it.assetId }
                // Entries with no stored CV info are dropped, so the result can be shorter than
                // the input.
                assetEntries.mapNotNull {
                    assetCvInfos[it.asset.localId]?.let { cvInfo -> it to cvInfo }
                }
            }.also {
                tracker.submit()
            }
        }
    }

    suspend fun similarCluster(paths: List<String>) : Result<List<List<String>>> {
        // There is no runCatching here, so exceptions from lookup or from the task are thrown to
        // the caller instead of becoming a failed Result.
        val assetEntries = assetEntryMgr.getEntriesByPaths(paths).filterNotNull()
        val clusterJob = scope.async(start = CoroutineStart.LAZY) {
            cvMgrNew.runSimilarClusterTask(assetEntries)
        }
        clusterJob.await()
        val assetIds = assetEntries.map { it.asset.localId }
        return getSimilarAssets.getSimilarAssetIds(assetIds)
    }

    suspend fun recognizeSpecial(list: List<PathFrames>,  algorithmEnum: AlgorithmEnum): Result<List<Pair<AssetEntry, AssetCvInfoWrapper>>> {
        val tracker = TaskTracker("recognizeSpecial")
        return runCatching {
            // With duplicate paths, the last PathFrames for a path wins, so two entries for "a"
            // give one key.
            val pathsMap = list.associateBy({ it.path }, { it })
            val paths = pathsMap.keys.toList()
            val assetEntries = tracker.trace("", "getOrCreateEntryByPaths") {
                assetEntryMgr.findEntriesByPaths(paths).filterNotNull()
            }

            val todbFrames = assetEntries.map {
                LogUtils.info("RunAssetRecognition", "assetEntries.map, entrypath:${it.resourcePath}, entryId${it.asset.localId}")
                // Entries with no resource path, or whose path is not among the keys, get no
                // frames and are left out of every later step.
                it.resourcePath?.let { path ->
                    pathsMap[path]?.let { pathFrames ->
                        AssetFrames(it, pathFrames.frames, pathFrames.useFrames)
                    }
                }
            }.filterNotNull()

            LogUtils.info("RunAssetRecognition", "todbFrames size: ${todbFrames.size}")
            val toRecogAssets = mutableListOf<AssetFrames>()
            tracker.trace("", "getTodoAssets") {
                // Fills toRecogAssets with the assets to be run through the algorithm; todbFrames
                // is left as the full set.
                getAssetCvInfo.getTodoAssetsFrame(todbFrames, toRecogAssets, algorithmEnum)
            }
            LogUtils.info("RunAssetRecognition", "toRecogAssets size: ${toRecogAssets.size}")

            tracker.traceSuspend("", "runAssetFramesCvTask") {
                val cvJob = scope.async(start = CoroutineStart.LAZY) {
                    cvMgrNew.runAssetFramesCvTask(toRecogAssets, algorithmEnum)
                }
                cvJob.await()
            }
            tracker.trace("", "getCvInfoWithAlgorithm") {
                // Results are read for all of todbFrames, not only toRecogAssets, so assets that
                // were not run in this call can still appear if stored results exist.
                val assetCvInfos = getAssetCvInfo.getCvInfoWithAlgorithm(todbFrames, algorithmEnum).associateBy {
                    it.assetId
                }
                LogUtils.info("RunAssetRecognition", "cvInfoMapSize: ${assetCvInfos.size}")
                assetEntries.mapNotNull {
                    assetCvInfos[it.asset.localId]?.let { cvInfo -> it to cvInfo }
                }
            }.also {
                tracker.submit()
            }
        }
    }

}
