/*
 * Connects the image preview's save buttons to save tasks tracked by PreviewSaveTaskStatusManager.
 * A share-panel save starts from the lambda built by createPreviewLocalSaveAction, which calls
 * savePreviewShareResource. That function hands PreviewShareLocalSaveCoordinator.startSave
 * callbacks that register the task, ask for storage permission, start the download and pass
 * progress, the result and the final state to the bottom layout, the panel ability and the share
 * callback. The primary save-video button goes through saveCurrentPreviewVideo, which creates a
 * task token, marks its key active in downloadActionOwner and observes that token. Both paths
 * report the download outcome through saveTaskCallback, which turns it into markSucceeded or
 * markFailed on the token.
 */
package com.bytedance.ralmedor

import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerImageItem
import com.bytedance.ralmedor.viewmodel.isVideo
import com.mimenix.core.ext.requestStoragePermission
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ugc.PreviewSaveTaskStatusManager

/**
 * Share targets in a fixed order, with the local-save target last.
 */
private val sharePlatforms = listOf(
    SharePlatform.DOUYIN,
    SharePlatform.WECHAT,
    SharePlatform.XIAOHONGSHU,
    SharePlatform.LOCAL_SAVE
)

/**
 * Returns the same list instance on every call.
 */
fun getSharePlatforms(): List<SharePlatform> = sharePlatforms

fun ProducerImageFragment.createPreviewLocalSaveAction(
    producerImage: ProducerImage,
    currentItem: ProducerImageItem,
    producer: ProducerImageInfo,
    index: Int
): ((List<ShareItemInfo>, ISharePanelAbility?, ShareStateDownloadResourceCallback) -> Unit)? {
    // In LEGACY bottom-bar mode no handler is built and null is returned.
    if (bottomBarMode(producer) == ProducerImagePreviewBottomBarMode.LEGACY) {
        return null
    }
    // The lambda fixes producerImage, currentItem, producer and index when it is built.
    // savePreviewShareResource reads producerPosition only when the lambda runs.
    return { shareItems, ability, callback ->
        savePreviewShareResource(
            producerImage = producerImage,
            currentItem = currentItem,
            producer = producer,
            index = index,
            shareItems = shareItems,
            ability = ability,
            callback = callback
        )
    }
}

fun ProducerImageFragment.saveCurrentPreviewVideo() {
    val producerImage = viewModel.producerImage
    // Returns without doing anything if producerPosition or currentImageIndex is out of range, for
    // example when the item list is empty.
    val currentItem = producerImage.items.getOrNull(producerPosition) ?: return
    val producer = currentItem.imageInfos.getOrNull(currentImageIndex) ?: return
    // This key is marked active under PRIMARY_SAVE_VIDEO_ACTION. The share path uses buildImageKey
    // with SHARE_ACTION, so each path checks ownership under its own source.
    val actionKey = buildDownloadActionKey(producerImage, producer, currentImageIndex)
    downloadActionOwner.setActive(
        actionKey,
        ProducerImagePreviewDownloadActionSource.PRIMARY_SAVE_VIDEO_ACTION
    )
    // This is null when the fragment has no activity, and that null is still passed to
    // observeSaveTask.
    val saveTaskToken = saveCurrentPreviewVideoWithFreshTask(
        producerImage,
        currentItem,
        producer,
        currentImageIndex
    )
    downloadActionOwner.observeSaveTask(viewLifecycleOwner, saveTaskToken, actionKey)
    // The download event is reported even when no task token was created.
    imageReporter.reportEvent("download")
}

fun ProducerImageFragment.saveCurrentPreviewVideoWithFreshTask(
    producerImage: ProducerImage,
    currentItem: ProducerImageItem,
    producer: ProducerImageInfo,
    index: Int
): String? {
    val activity = this.activity ?: return null
    // The saveTaskToken from this binding is used for registration, progress updates and the
    // result callback alike.
    val taskToken = getTaskBinding(
        buildImageKey(producerImage, producerPosition, index, producer)
    )
    // buildShareScene returns a pair, and its first and second values become the last two
    // arguments of registerSavedResultShareAction.
    val scene = shareDelegate.buildShareScene(producerImage, producer)
    // Registered before the download starts, with null metadata because this path has no
    // share-panel items.
    registerSavedResultShareAction(
        taskToken.saveTaskToken,
        producerImage,
        producer,
        index,
        null,
        scene.first,
        scene.second
    )
    // isSave = true separates this path from the share-panel path, which passes false together
    // with panelPosition "share_panel".
    shareDelegate.sharePreviewImageAtIndex(
        activity = activity,
        producerImage = producerImage,
        producer = producer,
        index = index,
        callback = saveTaskCallback(taskToken.saveTaskToken),
        currentImageItem = currentItem,
        progress = { progress ->
            PreviewSaveTaskStatusManager.updateProgress(taskToken.saveTaskToken, progress)
        },
        isSave = true
    )
    return taskToken.saveTaskToken
}

private fun ProducerImageFragment.savePreviewShareResource(
    producerImage: ProducerImage,
    currentItem: ProducerImageItem,
    producer: ProducerImageInfo,
    index: Int,
    shareItems: List<ShareItemInfo>,
    ability: ISharePanelAbility?,
    callback: ShareStateDownloadResourceCallback
) {
    val activity = this.activity ?: return
    // Built from the current producerPosition, so the key follows the page the fragment shows when
    // the save runs.
    val itemKey = buildImageKey(producerImage, producerPosition, index, producer)
    downloadActionOwner.setActive(
        itemKey,
        ProducerImagePreviewDownloadActionSource.SHARE_ACTION
    )
    val scene = shareDelegate.buildShareScene(producerImage, producer)
    // The downloading state is pushed to the bottom layout only on the first progress update.
    var downloadingShown = false
    // Each callback covers one step of the save: onTaskCreated registers the share action for the
    // token, and onStartSave handles permission and the download. onProgressUpdated and
    // onStateChanged drive the bottom layout, while onSavedArtifact and onFailMessage answer the
    // panel's callback.
    PreviewShareLocalSaveCoordinator.startSave(
        scope = lifecycleScope,
        host = activity,
        itemKey = itemKey,
        shareState = resolveSaveName(producer),
        onTaskCreated = { saveTaskToken ->
            registerSavedResultShareAction(
                saveTaskToken,
                producerImage,
                producer,
                index,
                shareItems.firstOrNull()?.metaData?.toString(),
                scene.first,
                scene.second
            )
        },
        onStartSave = { saveTaskToken ->
            activity.requestStoragePermission("ProducerImageFragment") { granted ->
                if (!granted) {
                    // When permission is denied, the task fails with a fixed message and no
                    // download is started.
                    PreviewSaveTaskStatusManager.markFailed(
                        saveTaskToken,
                        "storage permission denied"
                    )
                    return@requestStoragePermission
                }
                // Progress is set to 0 once permission is granted, before the download is
                // requested.
                PreviewSaveTaskStatusManager.updateProgress(saveTaskToken, 0)
                shareDelegate.sharePreviewImageAtIndex(
                    activity = activity,
                    producerImage = producerImage,
                    producer = producer,
                    index = index,
                    callback = saveTaskCallback(saveTaskToken),
                    currentImageItem = currentItem,
                    progress = { progress ->
                        PreviewSaveTaskStatusManager.updateProgress(saveTaskToken, progress)
                    },
                    isSave = false,
                    panelPosition = "share_panel"
                )
            }
        },
        onProgressUpdated = { progress ->
            if (downloadActionOwner.isActive(
                    itemKey,
                    ProducerImagePreviewDownloadActionSource.SHARE_ACTION
                )
            ) {
                if (!downloadingShown) {
                    downloadingShown = true
                    bottomLayout?.onDownloadStateChanged(
                        state = ProducerDownloadState.DOWNLOADING,
                        source = ProducerImagePreviewDownloadActionSource.SHARE_ACTION
                    )
                }
                // The bottom layout gets progress only while this key is still active for
                // SHARE_ACTION. ability.updateProgress below runs in every case.
                bottomLayout?.onDownloadProgress(
                    progress,
                    ProducerImagePreviewDownloadActionSource.SHARE_ACTION
                )
            }
            ability?.updateProgress(progress)
        },
        onSavedArtifact = { artifact ->
            val itemId = shareItems.firstOrNull()?.id ?: ""
            callback.onDownloadResult(listOf(
                itemId to DownloadResult(
                    filePath = artifact.localPath,
                    metadata = artifact.metadata
                )
            ), null)
        },
        onFailMessage = { message ->
            val itemId = shareItems.firstOrNull()?.id ?: ""
            callback.onDownloadResult(null, listOf(itemId to message))
        },
        onStateChanged = { success ->
            if (downloadActionOwner.isActive(
                    itemKey,
                    ProducerImagePreviewDownloadActionSource.SHARE_ACTION
                )
            ) {
                // The final state reaches the bottom layout only if this share action still owns
                // the key. If another action has taken ownership, both this update and the clear
                // are skipped.
                bottomLayout?.onDownloadStateChanged(
                    state = if (success) {
                        ProducerDownloadState.DOWNLOADED
                    } else {
                        ProducerDownloadState.FAILED
                    },
                    source = ProducerImagePreviewDownloadActionSource.SHARE_ACTION
                )
                // Releases the key only after the final state has been shown, and only inside the
                // ownership check.
                downloadActionOwner.clear(itemKey)
            }
        },
        guideTracking = PreviewSaveGuideTracking(
            primaryAction = "save_and_publish",
            actionArea = "share_panel",
            materialType = if (isVideo(producer)) "video" else "image",
            materialId = producer.pictureId
        )
    )
}

/**
 * Turns a share download result into task state. Only the first success entry's filePath counts. A
 * null or blank path fails the task with the first failure message, or with "preview save failed"
 * when there is none. For example, successInfos [("a", filePath "")] with failInfo null gives
 * markFailed(token, "preview save failed").
 */
private fun saveTaskCallback(
    saveTaskToken: String
): ShareStateDownloadResourceCallback = object : ShareStateDownloadResourceCallback {
    override fun onDownloadResult(
        successInfos: List<Pair<String, DownloadResult>>?,
        failInfo: List<Pair<String, String>>?
    ) {
        val localPath = successInfos?.firstOrNull()?.second?.filePath
            ?.takeIf(String::isNotBlank)
        if (localPath == null) {
            PreviewSaveTaskStatusManager.markFailed(
                saveTaskToken,
                failInfo?.firstOrNull()?.second ?: "preview save failed"
            )
            return
        }

        // Metadata is taken from the same first success entry as the path.
        PreviewSaveTaskStatusManager.markSucceeded(
            saveTaskToken,
            localPath,
            successInfos?.firstOrNull()?.second?.metadata
        )
    }
}

/**
 * Returns the first non-blank value among coverUrl (only for AgentImageInfo) and thumbUrl, falling
 * back to previewUrl as it is. For example, an AgentImageInfo with a blank coverUrl and thumbUrl
 * "t" gives "t". The result is passed as shareState to startSave.
 */
fun resolveSaveName(producer: ProducerImageInfo): String {
    return (producer as? AgentImageInfo)?.coverUrl?.takeIf(String::isNotBlank)
        ?: producer.thumbUrl?.takeIf(String::isNotBlank)
        ?: producer.previewUrl
}
