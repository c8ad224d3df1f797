/*
 * Runs the publish tap on a generated preview image or video. The click handler finds the selected
 * item, builds a content key and callbacks, and passes them to the launcher. The launcher asks
 * PreviewSaveAndPublishExecutionGuard for an execution for that key. A new execution may request
 * storage permission and start a save, while an in-flight one only retries opening publish. The
 * save records progress and outcome in PreviewSaveTaskStatusManager under the execution's task
 * token, and publish is opened right after the save starts, with that same token.
 */
package com.bytedance.ralmedor

import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.delegate.ProducerShareDelegate
import com.bytedance.ralmedor.inspiration.service.InspirationLynxCommunicationService
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.ralmedor.viewmodel.isVideo
import com.mimenix.core.ext.requestStoragePermission
import com.mimenix.log.BLog
import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ugc.PreviewSaveTaskStatusManager

/**
 * Calls onOpenPublish and reports the outcome to the guard, then calls onPublished only on
 * success. Returns whether the publish route opened.
 */
private fun runOpenPublish(
    execution: PreviewSaveAndPublishExecution,
    onOpenPublish: (String) -> Boolean,
    onPublished: (String) -> Unit,
): Boolean {
    val saveTaskToken = execution.saveTaskToken
    // A thrown exception is logged and counted as false, so the guard's in-flight state is still
    // updated.
    val publishSuccess = runCatching {
        onOpenPublish(saveTaskToken)
    }.onFailure { error ->
        BLog.logThrowableWithMessage("ImagePreviewSavePublish", "open image publish failed", error)
    }.getOrElse {
        false
    }
    // The guard is updated before onPublished runs, so the guard's state already reflects the
    // result when the route-dispatched callback fires.
    PreviewSaveAndPublishExecutionGuard.updateInFlightState(execution, publishSuccess)
    if (publishSuccess) {
        onPublished(saveTaskToken)
    }
    return publishSuccess
}

/**
 * Releases the execution, then claims its route. If the route is claimed, it optionally starts the
 * save and always then tries to open publish.
 */
internal fun executePreviewSave(
    execution: PreviewSaveAndPublishExecution,
    onOpenPublish: (String) -> Boolean,
    onRouteDispatched: (String) -> Unit,
    onStartSave: (String) -> Unit,
    shouldStartSave: Boolean,
) {
    PreviewSaveAndPublishExecutionGuard.release(execution)
    // If the guard refuses the route, neither the save nor publish runs.
    if (!PreviewSaveAndPublishExecutionGuard.tryStartRoute(execution)) {
        return
    }
    if (shouldStartSave) {
        runCatching {
            onStartSave(execution.saveTaskToken)
        }.onFailure { error ->
            BLog.logThrowableWithMessage("ImagePreviewSavePublish", "start preview save failed", error)
            // If starting the save throws, the task is marked failed with the exception message,
            // or "preview save failed" when there is none. Publish still opens below.
            PreviewSaveTaskStatusManager.markFailed(
                taskToken = execution.saveTaskToken,
                message = error.message ?: "preview save failed",
            )
        }
    }
    // Publish opens without waiting for the save's download callback. The publish screen gets only
    // the task token.
    runOpenPublish(
        execution = execution,
        onOpenPublish = onOpenPublish,
        onPublished = onRouteDispatched,
    )
}

/**
 * Returns true once an acquired execution is handed off, even while a permission prompt is still
 * pending. For an in-flight execution, it returns the publish result, or false when the route is a
 * duplicate.
 */
internal fun launchPreviewSaveAndPublish(
    activity: FragmentActivity?,
    requestTag: String,
    contentKey: String,
    onLegacyPublish: (() -> Unit)?,
    onStartSave: (String) -> Unit,
    onOpenPublish: (String) -> Boolean,
    onSaveTaskBound: (String) -> Unit,
    onRouteDispatched: (String) -> Unit,
): Boolean {
    return when (val acquireResult = PreviewSaveAndPublishExecutionGuard.acquire(
        contentKey = contentKey,
        forceLegacyFlow = false,
        onLegacyPublish = onLegacyPublish,
    )) {
        is PreviewSaveAndPublishAcquireResult.Acquired -> {
            val execution = acquireResult.execution
            // The token is bound before any save or permission step, so the caller can track the
            // task from the start.
            onSaveTaskBound(execution.saveTaskToken)
            // When the guard says no save is needed, the code goes straight to publish.
            if (!execution.shouldStartSave) {
                executePreviewSave(
                    execution = execution,
                    onOpenPublish = onOpenPublish,
                    onRouteDispatched = onRouteDispatched,
                    onStartSave = onStartSave,
                    shouldStartSave = false,
                )
                return true
            }
            // Without an activity, no permission can be asked. The task is marked failed and
            // publish still opens.
            if (activity == null) {
                PreviewSaveTaskStatusManager.markFailed(execution.saveTaskToken, "activity is null")
                executePreviewSave(
                    execution = execution,
                    onOpenPublish = onOpenPublish,
                    onRouteDispatched = onRouteDispatched,
                    onStartSave = onStartSave,
                    shouldStartSave = false,
                )
                return true
            }
            // A denied permission marks the task failed and skips the save, but executePreviewSave
            // still tries to open publish.
            activity.requestStoragePermission(requestTag) { granted ->
                if (!granted) {
                    PreviewSaveTaskStatusManager.markFailed(execution.saveTaskToken, "storage permission denied")
                }
                executePreviewSave(
                    execution = execution,
                    onOpenPublish = onOpenPublish,
                    onRouteDispatched = onRouteDispatched,
                    onStartSave = onStartSave,
                    shouldStartSave = granted,
                )
            }
            true
        }

        is PreviewSaveAndPublishAcquireResult.InFlight -> {
            // A repeat tap binds to the existing task token instead of creating a new one.
            onSaveTaskBound(acquireResult.execution.saveTaskToken)
            // If the guard will not start another route for this execution, the tap is logged as a
            // duplicate and ignored.
            if (!PreviewSaveAndPublishExecutionGuard.tryStartRoute(acquireResult.execution)) {
                BLog.info(
                    "ImagePreviewSavePublish",
                    "ignore duplicate image execution, key=$contentKey",
                )
                return false
            }
            runOpenPublish(
                execution = acquireResult.execution,
                onOpenPublish = onOpenPublish,
                onPublished = onRouteDispatched,
            )
        }
    }
}

/**
 * Returns silently when itemIndex or imageIndex is out of range. Non-share-publish images use
 * onLegacyPublish. The lambda named onLegacyPublish that goes to the launcher is a timeout
 * reporter, not this legacy callback.
 */
internal fun handleProducerImagePreviewPublishClick(
    activity: FragmentActivity?,
    requestTag: String,
    sharePublish: Boolean,
    producerImage: ProducerImage,
    itemIndex: Int,
    imageIndex: Int,
    shareDelegate: ProducerShareDelegate,
    onLegacyPublish: () -> Unit,
    onPostDispatched: () -> Unit,
    onSaveTaskBound: (taskToken: String, contentKey: String) -> Unit,
    onRouteDispatched: (taskToken: String, coverUrl: String) -> Unit,
) {
    val itemData = producerImage.items.getOrNull(itemIndex) ?: return
    val info = itemData.images.getOrNull(imageIndex) ?: return
    if (!isSharePublishMode(sharePublish, info)) {
        onLegacyPublish()
        return
    }
    val shareScene = shareDelegate.buildShareScene(producerImage, info)
    val agentInfo = (info as? AgentImageInfo)
    val contentKey = buildImageKey(producerImage, itemIndex, imageIndex, info)
    val mediaType = if (isVideo(info)) "video" else "image"
    // An empty download URL falls back to the preview URL. The cover URL in onRouteDispatched uses
    // the opposite order, with a blank check instead of an empty check.
    val routePath = info.downloadUrl.ifEmpty { info.previewUrl }
    // For agent images, report params and share-info fields take precedence. Otherwise the
    // generate result id falls back to producerImage.id and the item id falls back to
    // info.pictureId.
    val routeTimeoutReportParams = agentInfo?.reportParams ?: producerImage.reportParams
    val routeTimeoutEditType = agentInfo?.shareInfo?.get("editType")?.toString()
    val routeTimeoutGenerateResultId = agentInfo?.shareInfo?.get("generateId")?.toString() ?: producerImage.id
    val routeTimeoutGenerateItemId = agentInfo?.shareInfo?.get("generateItemId")?.toString() ?: info.pictureId
    val routeTimeoutEnterFrom = agentInfo?.shareInfo?.get("generateVersion")
    // onStartSave throws when the activity is null. executePreviewSave catches this and marks the
    // task failed. A started save resets progress to 0 before forwarding download progress.
    val launched = launchPreviewSaveAndPublish(
        activity = activity,
        requestTag = requestTag,
        contentKey = contentKey,
        onLegacyPublish = createPreviewSavePublishTimeoutReporter(
            mediaType = mediaType,
            routePath = routePath,
            reportParams = routeTimeoutReportParams,
            editType = routeTimeoutEditType,
            generateResultId = routeTimeoutGenerateResultId,
            generateItemId = routeTimeoutGenerateItemId,
            enterFrom = routeTimeoutEnterFrom,
        ),
        onStartSave = { taskToken ->
            val activityRef = activity ?: error("activity unavailable")
            PreviewSaveTaskStatusManager.updateProgress(taskToken, 0)
            shareDelegate.sharePreviewImageAtIndex(
                activity = activityRef,
                producerImage = producerImage,
                previewImage = info,
                imageIndex = imageIndex,
                shareCallback = object : ShareStateDownloadResourceCallback {
                    override fun onDownloadResult(
                        successInfos: List<Pair<String, DownloadResult>>?,
                        failInfo: List<Pair<String, String>>?,
                    ) {
                        // Only the first successful download is used. For example, two successes
                        // with paths "a" and "b" mark the task succeeded with "a".
                        val downloadResult = successInfos?.firstOrNull()?.second
                        val filePath = downloadResult?.filePath?.takeIf { it.isNotBlank() }
                        // A blank or missing file path counts as a failed save.
                        if (downloadResult == null || filePath == null) {
                            // The message is the first failure entry's text, or "preview save
                            // failed" when no failures were reported.
                            PreviewSaveTaskStatusManager.markFailed(
                                taskToken = taskToken,
                                message = failInfo?.firstOrNull()?.second ?: "preview save failed",
                            )
                            return
                        }
                        // The preview is shared with the download metadata and the share scene
                        // pair before the task is marked succeeded.
                        shareProducerImagePreview(
                            taskToken = taskToken,
                            producerImage = producerImage,
                            previewImage = info,
                            imageIndex = imageIndex,
                            shareMetadata = downloadResult.metadata,
                            enterMethod = shareScene.first,
                            enterFrom = shareScene.second,
                        )
                        PreviewSaveTaskStatusManager.markSucceeded(
                            taskToken,
                            filePath,
                            downloadResult.metadata,
                        )
                    }
                },
                imageItem = itemData,
                onProgress = { progress ->
                    PreviewSaveTaskStatusManager.updateProgress(taskToken, progress)
                },
                closePreview = false,
                location = "share_panel",
            )
        },
        onOpenPublish = { taskToken ->
            activity?.let {
                // With no activity, the lambda returns false, so the guard records a failed
                // publish and onRouteDispatched is skipped.
                InspirationLynxCommunicationService.publishWithSaveTask(
                    activity = it,
                    ugcInspirationInfo = info.ugcInspirationInfo,
                    taskToken = taskToken,
                    enterFrom = "generate_item_preview",
                )
            } ?: false
        },
        onSaveTaskBound = { taskToken -> onSaveTaskBound(taskToken, contentKey) },
        onRouteDispatched = { taskToken -> onRouteDispatched(taskToken, info.previewUrl.ifBlank { info.downloadUrl }) },
    )
    // launched is true for every acquired execution, so onPostDispatched can fire before the
    // permission prompt or the save has finished.
    if (launched) {
        onPostDispatched()
    }
}
