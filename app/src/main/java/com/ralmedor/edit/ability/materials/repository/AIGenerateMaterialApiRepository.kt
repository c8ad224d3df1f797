/*
 * Sends create and query requests for AI video generation, polls one generation task until it
 * finishes, and passes the results on for download. startPolling writes a QUERYING record into the
 * shared dataSource and then updates it on each round. The collector started in init reacts to
 * every emission of dataSource.tasks: it publishes the tasks that have not succeeded and submits
 * the successful ones to MaterialDownloadTaskManager. The polling loop and that collector run in
 * one scope, which is backed by a single thread.
 */
package com.ralmedor.edit.ability.materials.repository

import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.Asset
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.CreateGenerateVideosRequest
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.CreateGenerateVideosResponse
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.QueryGenerateVideosRequest
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.QueryGenerateVideosResponse
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.UserInfo
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.UserPromptInfo
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.Video
import com.bytedance.ralmedor.protocol.model.business.material.material_task.kotlin.Image
import com.bytedance.ralmedor.protocol.model.business.material.material_user.kotlin.GenerateVideoOption
import com.ralmedor.edit.ability.materials.downloader.MaterialDownloadTask
import com.ralmedor.edit.ability.materials.downloader.MaterialDownloadTaskManager
import com.ralmedor.edit.ability.materials.model.AIMaterialTaskInfo
import com.ralmedor.edit.ability.materials.model.AIMaterialTaskStatus
import com.ralmedor.edit.ability.materials.model.DitExtraInfo
import com.ralmedor.edit.ability.materials.model.getVideoList
import com.ralmedor.edit.ability.materials.model.isQueryQueuedOrRunning
import com.ss.android.ugc.bytex.pthread.base.PThreadExecutorsUtils
import com.ss.android.ugc.bytex.thread_rename.base.DefaultThreadFactory
import com.mimenix.core.ext.toJson7
import com.mimenix.log.BLog
import com.mimenix.workspace.IWorkspaceInfoManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * ai 生成相关api接口
 */
class AIGenerateMaterialApiRepository(private val workspaceInfoManager: IWorkspaceInfoManager) : AIGenerateMaterialApi {

    /**
     * The single-thread executor makes every coroutine in scope run on one thread, so the poll
     * loop and the tasks collector never run at the same time.
     */
    private val executor = PThreadExecutorsUtils
        .newSingleThreadExecutor(DefaultThreadFactory(TAG))

    private val dispatcher = executor.asCoroutineDispatcher()

    private val scope = CoroutineScope(dispatcher)

    /**
     * Each startPolling call replaces this reference. cancelPollingIfCurrent compares against it
     * by identity, so an older job that finishes does not clear a newer one.
     */
    private var pollJob: Job? = null

    fun getDataSource(): AiGenerateMaterialDataSource {
        return dataSource
    }

    @JvmField
    var dataSource = AiGenerateMaterialDataSource()

    companion object {
        private const val TAG = "AIGenerateMaterialApiRepository"
    }

    /**
     * Cancels the held job, if any, and drops the reference. Calling it with no job held does
     * nothing.
     */
    fun cancelPolling() {
        pollJob?.cancel()
        pollJob = null;
    }

    private fun cancelPollingIfCurrent(job: Job?) {
        if (pollJob === job) cancelPolling()
    }

    /**
     * Builds a request from taskId alone and forwards the service response, which may be null, to
     * the caller unchanged.
     */
    override suspend fun queryGenerateVideos(
        taskId: String,
        function: ((List<Video>) -> Unit)?
    ): QueryGenerateVideosResponse? {
        val queryGenerateVideosRequest = QueryGenerateVideosRequest(
            taskID = taskId,
        )
        val queryGenerateVideosRsp =
            MaterialTaskService.queryGenerateVideos(queryGenerateVideosRequest)
        BLog.c(
            TAG,
            "[queryGenerateVideos] rsp => ${queryGenerateVideosRsp?.toJson7()}"
        )
        // The callback receives whatever getVideoList returns, including an empty list. It is
        // skipped only when that result is null.
        queryGenerateVideosRsp.getVideoList()?.let { function?.invoke(it) }
        return queryGenerateVideosRsp
    }

    fun startPolling(
        materialId: String,
        shotId: String,
        segmentId: String,
        taskId: String,
        draftId: String,
    ) {
        // The launched job is stored before it runs, so the loop's cancelPollingIfCurrent checks
        // recognise it as the current job.
        pollJob = scope.launch {
            val maxTimes = 40
            val intervalMillis = 5000L

            val taskStatus = dataSource.getTaskStatus(materialId)
            // Polling starts only for a material with no known status or a failed one. For any
            // other status the job ends at once without querying.
            if (taskStatus == AIMaterialTaskStatus.UNKNOWN || taskStatus == AIMaterialTaskStatus.FAILED) {
                val aiMaterialTask = AIMaterialTaskInfo(
                    id = materialId,
                    shotId = shotId,
                    draftId = draftId,
                    status = AIMaterialTaskStatus.QUERYING,
                    taskId = taskId,
                    segmentId = segmentId,
                    assetId = "",
                    videos = mutableListOf()
                )
                // Stores the QUERYING record before the first delay, so the task appears in
                // taskSnapshots right away with no videos and an empty assetId.
                dataSource.updateTask(aiMaterialTask)
                // The loop runs at most 40 rounds, waiting 5000 ms before each query. The first
                // query happens after 5 s, and the whole wait is about 200 s.
                repeat(maxTimes) {
                    delay(intervalMillis)
                    val queryGenerateVideosRsp = queryGenerateVideos(taskId = taskId)
                    val videos = queryGenerateVideosRsp.getVideoList()
                    //failed
                    if (!queryGenerateVideosRsp.isQueryQueuedOrRunning()) {
                        // A response that the helper does not report as queued or running marks
                        // the material FAILED and ends the job.
                        dataSource.updateTaskStatus(materialId, AIMaterialTaskStatus.FAILED)
                        // The job cancels itself here and clears pollJob if it is still the current
                        // job. The return ends the loop before any further suspension.
                        cancelPollingIfCurrent(coroutineContext[Job])
                        return@launch
                    }
                    if (!videos.isNullOrEmpty()) {
                        // Takes the asset ID of the first returned video, or an empty string when
                        // none carries one.
                        val assetId = queryGenerateVideosRsp?.data?.videos?.firstOrNull()?.assetID ?: ""
                        // Copies the original QUERYING record so its ids stay the same. The copy
                        // reaches the init collector, which sends it to download.
                        val aiMaterialTask = aiMaterialTask.copy(
                            status = AIMaterialTaskStatus.SUCCESS,
                            progress = 100f,
                            videos = videos,
                            assetId = assetId
                        )
                        dataSource.updateTask(aiMaterialTask)
                        cancelPollingIfCurrent(coroutineContext[Job])
                        return@launch
                    }

                    // Progress grows with each round. Round 0 gives 1/40*100 = 2.5, and round 39
                    // gives 100.
                    val progress = (it + 1) / maxTimes.toFloat() * 100;
                    dataSource.updateTaskStatus(materialId, AIMaterialTaskStatus.QUERYING, progress)
                }
                // Reached only after all 40 rounds have passed without failure or videos. The
                // material is then marked TIME_OUT.
                cancelPollingIfCurrent(coroutineContext[Job])
                dataSource.updateTaskStatus(materialId, AIMaterialTaskStatus.TIME_OUT)
            }
        }
    }

    init {
        // Collects for the lifetime of scope. Nothing in this class cancels scope.
        scope.launch {
            dataSource.tasks.asSharedFlow().collect { value ->
                BLog.c(TAG, "tasks => $value")
                // Only tasks that have not succeeded go into taskSnapshots, so a successful task
                // drops out of that list as soon as it succeeds.
                val filter = value.filter { it.status != AIMaterialTaskStatus.SUCCESS }
                dataSource.taskSnapshots.value = filter

                val successfulTasks = value.filter { it.status == AIMaterialTaskStatus.SUCCESS }
                // Submits every SUCCESS task in each emission. A successful task still present in
                // a later emission is submitted again.
                successfulTasks.forEach {
                    MaterialDownloadTaskManager.submitTask(MaterialDownloadTask(
                        draftId = it.draftId,
                        shotId = it.shotId,
                        assetId = it.assetId,
                        localMaterialId = it.id,
                        taskId = it.taskId,
                        segmentId = it.segmentId,
                        videos = it.videos,
                    ))
                }
            }
        }
    }
    /**
     * Builds a request with one prompt entry plus workspace and ratio options, logs it, and
     * returns the service response as-is, which may be null.
     */
    override suspend fun createGenerateVideoTask(
        prompt: String,
        storyboardId: String,
        info: DitExtraInfo?,
        duration: Double,
        ratio: String,
        renderTaskId: String?,
    ): CreateGenerateVideosResponse? {
        // An empty prompt returns null without contacting the service.
        if (prompt.isEmpty()) {
            return null
        }
        val workspaceInfo = workspaceInfoManager.fetchWorkspaceInfo()
        val spaceId = workspaceInfo?.spaceId?.toLong()
        val uspaceId = workspaceInfo?.workspaceId?.toLong()
        // refImageId serves as both the image and the first-frame asset. Each ID in refAssetIDList
        // becomes its own Asset, and all of these fields stay null when info is null.
        val userPromptInfo = UserPromptInfo(
            prompt = prompt,
            image = Image(assetID = info?.refImageId, ),
            duration = duration,
            dITDataObjectPassthrough = info?.ditDataObjectPassthrough,
            firstFrameImage = info?.refImageId?.let { Asset(it) },
            refAssets = info?.refAssetIDList?.map {
                Asset(assetID = it)
            }
        )
        val userInfo = UserInfo(
            spaceID = spaceId,
            workspaceID = uspaceId
        )
        val generateVideosRequest = CreateGenerateVideosRequest(
            userPromptInfos = listOf(userPromptInfo),
            userInfo = userInfo,
            storyboardID = storyboardId,
            option = GenerateVideoOption(
                ratio = ratio
            ),
            renderTaskId = renderTaskId,
        )
        BLog.c(
            TAG,
            "[createGenerateVideoTask] req => ${generateVideosRequest.toJson7()}"
        )
        val createGenerateVideosRsp =
            MaterialTaskService.createGenerateVideoReq(generateVideosRequest)
        BLog.c(
            TAG,
            "[createGenerateVideoTask] rsp => ${createGenerateVideosRsp?.toJson7()}"
        )
        return createGenerateVideosRsp
    }
}
