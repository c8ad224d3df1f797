/*
 * Turns the first unified-agent artifact into a tracked local save task, and later lets the saved
 * file be shared to Douyin. start gives PreviewShareLocalSaveCoordinator a task key from
 * buildSaveToken and three callbacks. One registers a share action through submitSaveTask, one
 * starts the device save, and the last two pass the outcome to the share-panel callback. While the
 * save runs, createSaveTaskCallback reports progress and the final result to
 * PreviewSaveTaskStatusManager under the same token. When the stored SavedResultShareAction runs,
 * it checks the saved file and opens a share panel whose listener returns that file instead of
 * downloading again.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.PreviewSaveGuideTracking
import com.bytedance.ralmedor.PreviewShareLocalSaveCoordinator
import com.bytedance.ralmedor.ProducerDownloadManager
import com.bytedance.ralmedor.ugapi.bean.PanelUiConfig
import com.bytedance.ralmedor.ugapi.bean.SharePanelContent
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.ugapi.callback.SharePanelListener
import com.bytedance.ralmedor.ugapi.spi.IUGShareService
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactImage
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactPart
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactVideo
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentCanvasWebLinkSupport
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.ug_share.data.PanelParamsRequest
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.data.ShareItemInfoType
import com.mimenix.ug_share.data.ShareParamsRequest
import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ugc.PreviewSaveTaskStatusManager
import com.mimenix.ugc.PreviewSavedArtifact
import com.mimenix.ugc.PreviewSavedResultShareAction
import com.mimenix.ugc.PreviewSavedResultShareOutcome
import kotlinx.coroutines.launch
import org.json.JSONObject

object UnifiedAgentPreviewLocalSaveCoordinator {
    /**
     * Only the first artifact is read, so an empty list gives an empty string.
     */
    fun resolvePreviewUrl(artifacts: List<UnifiedAgentWithMetaArtifact>): String {
        return artifacts.firstOrNull()?.let(::resolveArtifactUrl).orEmpty()
    }

    // Key identifying a save task: colon-joined ids and the download url of the first artifact.
    fun buildSaveToken(config: UnifiedAgentPageConfig, artifacts: List<UnifiedAgentWithMetaArtifact>): String {
        // Every slot falls back to an empty string, so an empty list with threadId "t1" still
        // yields "unified-agent:t1:::::".
        val artifact = artifacts.firstOrNull()
        val part = artifact?.artifactPart
        return listOf(
            "unified-agent",
            config.threadId.orEmpty(),
            artifact?.threadId.orEmpty(),
            artifact?.runId.orEmpty(),
            artifact?.runNumber?.toString().orEmpty(),
            part?.firstNonBlankField().orEmpty(),
            part?.resolveDownloadUrl().orEmpty()
        ).joinToString(":")
    }

    /**
     * Nothing is attached for a nest canvas page or an empty list. Otherwise the share action,
     * with its "generate" tracking data and the share item's metadata JSON as text, is stored
     * under the token for the status manager to run later.
     */
    fun submitSaveTask(token: String, config: UnifiedAgentPageConfig, artifacts: List<UnifiedAgentWithMetaArtifact>) {
        if (UnifiedAgentCanvasWebLinkSupport.isNestCanvas(config)) return
        val artifact = artifacts.firstOrNull() ?: return
        val shareItem = buildShareItemInfo(artifact, config)
        PreviewSaveTaskStatusManager.attachShareAction(
            token = token,
            metadata = shareItem.metaData?.toString(),
            action = SavedResultShareAction(
                scene = "generate",
                shareItem = shareItem,
                extraQuery = UnifiedAgentArtifactShareInfoBuilder.buildShareTrackingMap(
                    config = config,
                    artifact = artifact,
                    scene = "generate"
                ),
                reportExtra = UnifiedAgentArtifactShareInfoBuilder.buildSaveReportExtra(
                    config = config,
                    artifact = artifact,
                    enterFrom = "generate_item_download"
                )
            )
        )
    }

    /**
     * Returns without starting anything when artifacts is empty. The key comes from
     * buildSaveToken, so calls for the same first artifact and thread share one task key.
     */
    fun start(
        activity: FragmentActivity,
        config: UnifiedAgentPageConfig,
        artifacts: List<UnifiedAgentWithMetaArtifact>,
        shareItemInfos: List<ShareItemInfo>,
        callback: ShareStateDownloadResourceCallback,
        shareAbility: ISharePanelAbility?,
        producerDownloadManager: ProducerDownloadManager,
        allowMediaLibraryFallback: Boolean
    ) {
        // This artifact is used only to choose the tracking content type and item id; the save
        // itself receives the whole list.
        val artifact = artifacts.firstOrNull() ?: return
        // Both onSuccess and onFailure key their result by the first share item's id, or by an
        // empty id when shareItemInfos is empty. Progress is reset to 0 before the save starts.
        // check turns a refused save into an IllegalStateException inside startSave.
        PreviewShareLocalSaveCoordinator.start(
            scope = activity.lifecycleScope,
            activity = activity,
            localSaveTaskKey = buildSaveToken(config, artifacts),
            currentSpaceId = null,
            registerShareAction = { token ->
                submitSaveTask(token, config, artifacts)
            },
            startSave = { token ->
                PreviewSaveTaskStatusManager.updateProgress(token, 0)
                val started = UnifiedAgentArtifactSaveSharePanel.saveDirectlyToDevice(
                    activity = activity,
                    config = config,
                    artifacts = artifacts,
                    showWatermark = allowMediaLibraryFallback,
                    producerDownloadManager = producerDownloadManager,
                    callback = createSaveTaskCallback(token),
                    onProgress = { progress ->
                        PreviewSaveTaskStatusManager.updateProgress(token, progress)
                    },
                    source = "share_panel"
                )
                check(started) { "artifact save was not accepted" }
            },
            onSaving = { shareAbility?.updateProgress(it) },
            onSuccess = { artifact ->
                callback.onDownloadResult(
                    listOf(
                        (shareItemInfos.firstOrNull()?.id.orEmpty()) to DownloadResult(
                            filePath = artifact.localPath,
                            metadata = artifact.metadata
                        )
                    ),
                    null
                )
            },
            onFailure = { message ->
                callback.onDownloadResult(null, listOf((shareItemInfos.firstOrNull()?.id.orEmpty()) to message))
            },
            onFinished = { },
            tracking = PreviewSaveGuideTracking(
                experimentGroup = "save_and_publish",
                pageFrom = "share_panel",
                contentType = if (artifact.artifactPart.video != null) {
                    "video"
                } else {
                    "image"
                },
                generateItemId = artifact.artifactPart.firstNonBlankField()
            )
        )
    }

    /**
     * Converts the save's download callback into status-manager updates for one token. For
     * example, a success entry with path "/a.mp4" plus any fail entry still counts as failed and
     * reports that fail entry's message.
     */
    internal fun createSaveTaskCallback(token: String): ShareStateDownloadResourceCallback {
        return object : ShareStateDownloadResourceCallback {
            override fun onDownloadResult(
                successInfos: List<Pair<String, DownloadResult>>?,
                failInfo: List<Pair<String, String>>?
            ) {
                val success = successInfos?.firstOrNull()?.second
                // Success needs both a non-blank path on the first success entry and a null or
                // empty failInfo.
                if (success?.filePath.isNullOrBlank().not() && failInfo.isNullOrEmpty()) {
                    PreviewSaveTaskStatusManager.markSucceeded(
                        token = token,
                        localPath = success?.filePath.orEmpty(),
                        metadata = success?.metadata
                    )
                } else {
                    PreviewSaveTaskStatusManager.markFailed(
                        token = token,
                        errorMessage = failInfo?.firstOrNull()?.second ?: "artifact save failed"
                    )
                }
            }
        }
    }

    /**
     * Picks the first non-blank id in this order: artifact id, asset id, image ids, then video
     * ids. Returns an empty string when all of them are blank or null.
     */
    private fun UnifiedAgentArtifactPart.firstNonBlankField(): String {
        return listOf(
            artifact?.artifactId,
            pippitAssetId,
            image?.assetId,
            image?.pictureId,
            video?.assetId,
            video?.renderTaskId
        ).firstOrNull { !it.isNullOrBlank() }.orEmpty()
    }

    private fun UnifiedAgentArtifactPart.resolveDownloadUrl(): String {
        // The "download" scene url wins only when non-blank, but an image's plain url is taken
        // even if blank, so a video url is reached only when that url is null.
        return image?.sceneUrls?.get("download")?.takeIf { it.isNotBlank() }
            ?: image?.url
            ?: video?.resolveVideoUrl()
            ?: ""
    }

    private fun UnifiedAgentArtifactVideo.resolveVideoUrl(): String {
        // Blank download and play urls are skipped. previewUrl is returned as it is, even when
        // blank.
        return downloadUrl.takeIf { it.isNotBlank() }
            ?: url.takeIf { it.isNotBlank() }
            ?: previewUrl
    }

    /**
     * Holds the scene, share item and tracking data captured when the task was submitted, so the
     * share can run after the save finishes without the page config.
     */
    private class SavedResultShareAction(
        private val scene: String,
        private val shareItem: ShareItemInfo,
        private val extraQuery: Map<String, String>,
        private val reportExtra: JSONObject
    ) : PreviewSavedResultShareAction {
        override fun share(
            activity: FragmentActivity,
            artifact: PreviewSavedArtifact,
            callback: (PreviewSavedResultShareOutcome) -> Unit
        ) {
            val path = artifact.localPath.orEmpty()
            if (path.isBlank() || (!path.startsWith("content://") && PolarisFileWrapper(path).exists().not())) {
                callback(PreviewSavedResultShareOutcome(status = "fail", errorMessage = "saved artifact not found"))
                return
            }
            // The first registered IUGShareService is used; if none is available, the outcome is a
            // failure.
            val service = Broker.get().with(IUGShareService::class.java).first() ?: run {
                callback(PreviewSavedResultShareOutcome(status = "fail", errorMessage = "share service unavailable"))
                return
            }
            // Metadata stored with the saved artifact replaces the item's own when it parses as
            // JSON. If it is null or not valid JSON, the original metadata is kept.
            service.shareToTargetPlatformWithPreDouyinGate(
                activity = activity,
                content = buildSharePanelContent(
                    activity = activity,
                    service = service,
                    shareItem = shareItem.copy(
                        metaData = artifact.metadata?.let { raw ->
                            runCatching { JSONObject(raw) }.getOrNull()
                        } ?: shareItem.metaData
                    ),
                    filePath = path
                ),
                channel = SharePlatform.DOUYIN.type
            ) { result ->
                callback(
                    PreviewSavedResultShareOutcome(
                        status = when {
                            // success is checked before cancelled, so a result with both flags set
                            // reports "success".
                            result.success -> "success"
                            result.cancelled -> "cancelled"
                            else -> "fail"
                        },
                        errorMessage = result.errorMessage
                    )
                )
            }
        }

        /**
         * Builds the panel for this action's scene, with a single share item and the scene config
         * fetched from the service.
         */
        private fun buildSharePanelContent(
            activity: FragmentActivity,
            service: IUGShareService,
            shareItem: ShareItemInfo,
            filePath: String
        ): SharePanelContent {
            return SharePanelContent(
                scene = scene,
                shareParamsRequest = ShareParamsRequest(null, listOf(shareItem), 0, extraQuery, reportExtra, false),
                panelParamsRequest = PanelParamsRequest(defaultShareSceneConfig = service.getSceneConfig(scene, true)),
                panelUiConfig = PanelUiConfig(title = "分享"),
                sharePanelListener = createSavedResultShareListener(activity, shareItem, filePath)
            )
        }

        /**
         * The listener never downloads anything. It answers the panel with the local file that was
         * already saved.
         */
        private fun createSavedResultShareListener(
            activity: FragmentActivity,
            shareItem: ShareItemInfo,
            filePath: String
        ): SharePanelListener {
            return object : SharePanelListener {
                override fun startShare(
                    channel: String,
                    shareScene: String,
                    shareItemInfos: List<ShareItemInfo>,
                    isSaveToLocal: Boolean,
                    abilityCallback: ISharePanelAbility,
                    callback: ShareStateDownloadResourceCallback
                ) {
                    // Only sharing the already saved file to Douyin is supported here.
                    if (channel != SharePlatform.DOUYIN.type) {
                        // Other channels fail at once, keyed by the item id.
                        callback.onDownloadResult(
                            null,
                            listOf((shareItem.id.orEmpty()) to "unsupported share channel")
                        )
                        return
                    }
                    // Runs on the activity's lifecycle scope, so it is dropped if the activity is
                    // destroyed. The panel is made non-cancelable, and the metadata is pushed
                    // before the file path is reported as the download result.
                    activity.lifecycleScope.launch {
                        abilityCallback?.setCancelable(false)
                        shareItem.metaData?.let { metadata ->
                            callback.updateShareRequestMetadata(metadata.toString())
                        }
                        callback.onDownloadResult(
                            listOf((shareItem.id.orEmpty()) to DownloadResult(filePath, shareItem.metaData?.toString())),
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * Tries the high, medium and low preview scene urls in that order, skipping blank ones, then
     * falls back to the plain url.
     */
    private fun resolveImageUrl(image: UnifiedAgentArtifactImage): String? {
        return image.sceneUrls["previewHigh"]?.takeIf { it.isNotBlank() }
            ?: image.sceneUrls["previewMedium"]?.takeIf { it.isNotBlank() }
            ?: image.sceneUrls["previewLow"]?.takeIf { it.isNotBlank() }
            ?: image.url
    }

    /**
     * An image is preferred. A video's cover is used when non-blank, otherwise its previewUrl, and
     * an empty string when neither exists.
     */
    private fun resolveArtifactUrl(artifact: UnifiedAgentWithMetaArtifact): String {
        return artifact.artifactPart.image?.let(::resolveImageUrl)
            ?: artifact.artifactPart.video?.coverUrl?.takeIf { it.isNotBlank() }
            ?: artifact.artifactPart.video?.previewUrl.orEmpty()
    }

    /**
     * The type is video whenever a video part exists, even if an image is also present. Image
     * items get a duration of 0.
     */
    private fun buildShareItemInfo(
        artifact: UnifiedAgentWithMetaArtifact,
        config: UnifiedAgentPageConfig
    ): ShareItemInfo {
        return ShareItemInfo(
            id = artifact.artifactPart.firstNonBlankField(),
            type = if (artifact.artifactPart.video != null) {
                ShareItemInfoType.VIDEO.type
            } else {
                ShareItemInfoType.IMAGE.type
            },
            metaData = UnifiedAgentArtifactShareInfoBuilder.buildArtifactShareJson(
                config = config,
                artifact = artifact,
                source = "ContextMenu"
            ),
            durationMs = artifact.artifactPart.video?.durationMs ?: 0L
        )
    }
}
