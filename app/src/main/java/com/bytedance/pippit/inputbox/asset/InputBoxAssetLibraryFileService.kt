/*
 * Bridges an asset library to a material upload pipeline. Picked files are turned into
 * MediaResource entries, and each one is sent through a MaterialPipelineService built per call.
 * The pipeline's callback results are turned into one suspending return value: a copy of the
 * resource pointing at the uploaded asset, or an IllegalStateException. Validation and audit keys
 * come from the default model option loaded for each upload.
 */
package com.bytedance.pippit.inputbox.asset

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.bytedance.dreamina.albumapi.AssetLibraryFileService
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumapi.model.MediaType
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.report.InputBoxTechMonitorContext
import com.bytedance.pippit.inputbox.report.InputBoxUploadMonitorContext
import com.bytedance.pippit.inputbox.repository.ModelRepository
import com.bytedance.pippit.inputbox.upload.IUploadManager
import com.bytedance.pippit.inputbox.upload.MaterialType
import com.bytedance.pippit.inputbox.upload.MaterialValidator
import com.bytedance.pippit.inputbox.upload.SceneValidateConfig
import com.bytedance.pippit.inputbox.upload.TypeRule
import com.bytedance.pippit.inputbox.upload.config.MaterialUploadConfigInput
import com.bytedance.pippit.inputbox.upload.config.MaterialUploadConfigResolver
import com.bytedance.pippit.inputbox.upload.pipeline.MaterialPipelineService
import com.bytedance.pippit.inputbox.upload.pipeline.MaterialUploadMapper
import com.bytedance.pippit.inputbox.upload.review.MaterialReviewService
import com.bytedance.pippit.inputbox.upload.validator.MaterialValidationConfig
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.bytedance.pippit.inputbox.widget.InputBoxAudioFileCover
import com.bytedance.pippit.inputbox.widget.InputBoxLocalFilePicker
import com.mimenix.media.PPMediaPickerResult
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Holds no mutable state of its own; each downloadWithProgress call builds its own pipeline around
 * the injected uploader, mapper, validator, review service and resolver.
 */
class InputBoxAssetLibraryFileService(
    private val uploader: IUploadManager,
    private val mapper: MaterialUploadMapper,
    private val validator: MaterialValidator,
    private val review: MaterialReviewService,
    private val resolver: MaterialUploadConfigResolver
) : AssetLibraryFileService {
    override fun createIntent(): Intent = InputBoxLocalFilePicker.createAudioPickerIntent()

    /**
     * The picker result is parsed on Dispatchers.IO. Only an attachmentType equal to "audio"
     * becomes MediaType.AUDIO; any other value, including images or videos, is mapped to
     * MediaType.FILE.
     */
    override suspend fun extractMediaResources(context: Context, intent: Intent): List<MediaResource> {
        return withContext(Dispatchers.IO) {
            InputBoxLocalFilePicker.parseLibraryResult(context, intent).map { item ->
                val mediaType = if (item.attachmentType == "audio") {
                    MediaType.AUDIO
                } else {
                    MediaType.FILE
                }
                MediaResource(
                    id = item.id,
                    path = item.localPath,
                    type = mediaType,
                    name = item.displayName,
                    size = item.size,
                    durationMs = item.durationMs
                )
            }
        }
    }

    override suspend fun downloadWithProgress(
        mediaResource: MediaResource,
        progressCallback: (Float) -> Unit
    ): MediaResource {
        // coroutineScope is passed to the pipeline as its scope below, so work the pipeline starts
        // in it belongs to this call and is cancelled with it.
        return coroutineScope {
            val modelOption = loadModelOption()
            // For an image, the model's image key is used, and a blank key becomes null. For every
            // other type, the fixed document key is used.
            val imageAuditKey = if (mediaResource.isImage) {
                modelOption.imageAuditKey.ifBlank { null }
            } else {
                "pippit_nest_agent_user_input_doc"
            }
            // Non-video resources, including images and files, get the model's audio key in the
            // videoAuditKey slot. For example, an audio resource ends up with the document key and
            // audioAuditKey (or null).
            val videoAuditKey = if (mediaResource.isVideo) {
                modelOption.videoAuditKey.ifBlank { null }
            } else {
                modelOption.audioAuditKey.ifBlank { null }
            }
            // A maxAudioDuration of 0 or below gives null rather than a zero-millisecond limit.
            val audioDurationLimitMs = modelOption.maxAudioDuration.takeIf { it > 0L }
            val fileDurationLimitMs: Long? = null
            // A single "asset_library" scene allows one material in total, which matches the
            // one-item list sent below. All four types are enabled, and only audio can carry a
            // duration cap.
            val validationConfig = MaterialValidationConfig(
                scenes = mapOf(
                    "asset_library" to SceneValidateConfig(
                        maxTotalCount = 1,
                        maxTotalVideoDurationSec = null,
                        typeRules = mapOf(
                            MaterialType.IMAGE to TypeRule(enabled = true),
                            MaterialType.VIDEO to TypeRule(enabled = true),
                            MaterialType.AUDIO to TypeRule(
                                enabled = true,
                                maxDurationMs = audioDurationLimitMs
                            ),
                            MaterialType.FILE to TypeRule(
                                enabled = true,
                                maxDurationMs = fileDurationLimitMs
                            )
                        )
                    )
                )
            )
            val input = MaterialUploadConfigInput(
                scene = "asset_library",
                taskType = "UNIFIED_AGENT",
                agentName = "pippit_nest_agent",
                imageAuditKey = imageAuditKey,
                videoAuditKey = videoAuditKey,
                validationConfig = validationConfig
            )
            val pipelineService = MaterialPipelineService(
                configResolver = resolver,
                validator = validator,
                uploader = uploader,
                itemMapper = mapper,
                materialReviewService = review,
                scope = this
            )
            // The when checks are ordered, so a resource flagged as more than one type takes the
            // first match: image, then video, then audio. Anything else is sent as FILE.
            val pickerItem = PPMediaPickerResult.MediaItem(
                path = mediaResource.path,
                name = mediaResource.name,
                fileType = when {
                    mediaResource.isImage -> PPMediaPickerResult.FileType.IMAGE
                    mediaResource.isVideo -> PPMediaPickerResult.FileType.VIDEO
                    mediaResource.isAudio -> PPMediaPickerResult.FileType.AUDIO
                    else -> PPMediaPickerResult.FileType.FILE
                },
                size = mediaResource.size,
                duration = mediaResource.durationMs
            )
            val monitorContext = InputBoxTechMonitorContext(
                scene = "asset_library",
                currentPage = "my_asset_page"
            )
            // Bridges the callback-based pipeline to a single suspended result. Every exit goes
            // through resume or fail, and both check isActive first, so a second callback after
            // the first outcome is ignored instead of resuming twice.
            suspendCancellableCoroutine { continuation ->
                // Id of the running upload task, cancelled together with the coroutine
                var taskId: String? = null
                // The task id is only known after onPicked runs. A cancellation that arrives
                // earlier finds null here and cancels nothing; onPicked handles that case.
                continuation.invokeOnCancellation {
                    taskId?.let(pipelineService::cancelMaterial)
                }
                pipelineService.processPickedMaterials(
                    pickedMaterials = listOf(pickerItem),
                    currentAttachments = emptyList(),
                    configInput = input,
                    monitorContext = InputBoxUploadMonitorContext(
                        techContext = monitorContext,
                        sourceType = "local"
                    ),
                    onPicked = {
                        taskId = it.id
                        if (!continuation.isActive) {
                            // The coroutine was cancelled before the task id existed, so the task
                            // is stopped here. The exception ends the pipeline's handling of this
                            // pick.
                            pipelineService.cancelMaterial(it.id)
                            throw CancellationException("Picker upload cancelled")
                        }
                    },
                    onMaterialUpdated = {},
                    onDropped = { failed ->
                        continuation.fail(failed.errorMessage)
                    },
                    onRejected = { result, _ ->
                        continuation.fail(result.message)
                    },
                    onUploadProgress = { _, progress ->
                        if (continuation.isActive && progress.isFinite()) {
                            // Non-finite values such as NaN are dropped, and the rest are clamped.
                            // For example, 1.3 is reported as 1.0 and -0.2 as 0.0.
                            progressCallback(progress.coerceIn(0f, 1f))
                        }
                    },
                    onUploadState = { _, state ->
                        if (state == AttachmentState.UPLOAD_FAILED) {
                            // A failed upload state carries no message, so fail falls back to its
                            // default text.
                            continuation.fail(null)
                        }
                    },
                    onUploadCompletion = { attachment, result ->
                        val assetId = attachment.pippitAssetId?.takeIf { it.isNotBlank() }
                        if (assetId != null) {
                            // The continuation may already be finished by a failure or a
                            // cancellation, so a late completion is ignored.
                            if (!continuation.isActive) {
                                return@processPickedMaterials
                            }
                            // The returned copy swaps the local file for the uploaded asset. id
                            // becomes the non-blank pippit asset id, assetId falls back to empty,
                            // and both path and coverPath take the download URL, or empty when it
                            // is missing.
                            continuation.resume(
                                mediaResource.copy(
                                    id = assetId,
                                    assetId = attachment.assetId.orEmpty(),
                                    path = result.downloadUrl.orEmpty(),
                                    coverPath = result.downloadUrl.orEmpty(),
                                    source = AlbumDataSource.ASSET
                                )
                            )
                        } else {
                            // A completion without a usable pippit asset id counts as a failure,
                            // even if the upload itself finished.
                            continuation.fail(null)
                        }
                    }
                )
            }
        }
    }

    /**
     * The cover bitmap is built from the type string and pixel size by InputBoxAudioFileCover.
     */
    override fun createThumbnail(context: Context, type: String, size: Int): Bitmap {
        return InputBoxAudioFileCover.createCoverBitmap(context, type, size)
    }

    /**
     * A new ModelRepository is created on every call, and the "unified_agent" default is read each
     * time downloadWithProgress runs.
     */
    fun loadModelOption(): ModelOption {
        return ModelRepository().getDefaultModelOption("unified_agent")
    }

    /**
     * A null message is replaced by the fixed default text.
     */
    private fun CancellableContinuation<MediaResource>.fail(message: String?) {
        // Without this check, a second failure callback, or one arriving after success or
        // cancellation, would try to resume an already completed continuation, which throws.
        if (isActive) {
            resumeWithException(IllegalStateException(message ?: "上传失败，请重试"))
        }
    }

}
