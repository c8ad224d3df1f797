/*
 * Runs one material download by passing this task's identifiers and optional videos to a
 * repository, then reports progress and final states through a single callback; the caller may
 * keep the running coroutine in job.
 */
package com.ralmedor.edit.ability.materials.downloader

import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.Video
import kotlinx.coroutines.Job

/**
 * 单个下载任务
 */
class MaterialDownloadTask(
    private val draftId: String,
    private val shotId: String,
    private val assetId: String,
    val localMaterialId: String,
    private val taskId: String,
    private val segmentId: String,
    private val videos: List<Video>?,
    val isPriority: Boolean = false,
    var job: Job? = null,

) {
    private val repository = MaterialResourceRepository()
    suspend fun run(onState: (MaterialResourceState) -> Unit) {
        // Suspends until the download finishes, passing each progress state on to onState;
        // localMaterialId is sent as materialId.
        val state = repository.downloadMaterialResource(
            draftId = draftId,
            shotId = shotId,
            segmentId = segmentId,
            taskId = taskId,
            materialId = localMaterialId,
            assetId = assetId,
            videos = videos,
            onProgress = { progressState: MaterialResourceState.Progress -> onState(progressState) }
        )
        // The result is reported once the repository call returns.
        onState(state)
    }
}
