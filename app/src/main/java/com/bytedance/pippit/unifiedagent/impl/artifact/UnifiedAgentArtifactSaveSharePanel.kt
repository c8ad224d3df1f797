/*
 * Decides which agent artifacts can be saved, then either opens a save-and-share panel for them or
 * saves them straight to the device. Both paths build one ShareItemInfo per artifact and reach
 * downloadArtifacts, except that a local save of exactly one artifact from the panel goes to
 * UnifiedAgentPreviewLocalSaveCoordinator. downloadArtifacts starts one image or video download
 * per artifact through ProducerDownloadManager. Each download's listener reports export status
 * through its own DownloadExportStatusReporter and feeds a BatchDownloadNotifier shared by the
 * batch. That notifier delivers one combined result to the caller's callback once every item has
 * finished or been skipped.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.ProducerDownloadManager
import com.bytedance.ralmedor.service.PippitAssetDownloadService
import com.bytedance.ralmedor.ugapi.bean.PanelUiConfig
import com.bytedance.ralmedor.ugapi.bean.SharePanelContent
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.ugapi.callback.SharePanelListener
import com.bytedance.ralmedor.ugapi.spi.IUGShareService
import com.bytedance.ralmedor.viewmodel.VideoDownloadReportParams
import com.bytedance.ralmedor.viewmodel.VideoReportParams
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactImage
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactPart
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactVideo
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentCanvasWebLinkSupport
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.ug_share.data.PanelParamsRequest
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.data.ShareItemInfoType
import com.mimenix.ug_share.data.ShareParamsRequest
import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.util.showToast
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject

/**
 * Returns true when the artifact has a non-blank Pippit asset id plus an image or video. Otherwise
 * it needs a usable URL: the image's "download" scene URL or plain url, or, only when there is no
 * image, the video's downloadUrl, url or previewUrl in that order. Example: no image, video
 * downloadUrl "" and url "" and previewUrl "p" gives true.
 */
internal fun UnifiedAgentWithMetaArtifact.isSaveable(): Boolean {
    val part = artifactPart

    val hasPippitAssetId = part.pippitAssetId?.isNotBlank() == true
    val hasPhotoOrVideo = part.image != null || part.video != null
    if (hasPippitAssetId && hasPhotoOrVideo) {
        return true
    }

    val isImgUrls = part.image?.let {
        (it.sceneUrls["download"]?.takeIf { url -> url.isNotBlank() } ?: it.url).isNotBlank()
    } ?: false
    // 视频仅在没有图片时才参与判断
    val isVideoUrls = part.image == null && part.video?.let {
        it.downloadUrl.ifBlank { it.url.ifBlank { it.previewUrl } }.isNotBlank()
    } ?: false
    if (isImgUrls || isVideoUrls) {
        return true
    }
    return false
}

object UnifiedAgentArtifactSaveSharePanel {
    /**
     * This check only requires an image or video; openSavePanel, saveDirectlyToDevice and
     * countSaveableArtifacts filter with it, and missing URLs are caught later, item by item, in
     * downloadArtifacts.
     */
    private fun isSaveable(artifact: UnifiedAgentWithMetaArtifact) = artifact.artifactPart.image != null || artifact.artifactPart.video != null
    fun countSaveableArtifacts(artifacts: List<UnifiedAgentWithMetaArtifact>) = artifacts.count(::isSaveable)
    /**
     * A nest canvas page offers only local save; every other page offers Douyin, WeChat,
     * Xiaohongshu and local save, in that order.
     */
    fun getSharePlatforms(config: UnifiedAgentPageConfig) = if (UnifiedAgentCanvasWebLinkSupport.isNestCanvas(
            config
        )
    ) listOf(SharePlatform.LOCAL_SAVE) else listOf(
        SharePlatform.DOUYIN,
        SharePlatform.WECHAT,
        SharePlatform.XIAOHONGSHU,
        SharePlatform.LOCAL_SAVE
    )

    /**
     * Returns false, without showing anything, when no artifact passes the check or the share
     * service lookup yields null; otherwise it shows the panel and returns true. Tracking data,
     * extras and the panel's image type all come from the first saveable artifact only.
     */
    fun openSavePanel(activity: FragmentActivity, config: UnifiedAgentPageConfig, artifacts: List<UnifiedAgentWithMetaArtifact>, showWatermark: Boolean, producerDownloadManager: ProducerDownloadManager): Boolean {
        val saveable = artifacts.filter(::isSaveable)
        if (saveable.isEmpty()) return false
        val shareService = Broker.b.a().a(IUGShareService::class.java).e()
            ?: return false.also { BLog.warn("UnifiedAgentArtifactSaveShare", "open save share panel failed because share service missing") }
        val items = buildShareItems(config, saveable)
        // The extras record page_from under both the snake_case and camelCase keys, overriding
        // whatever buildShareExtras put there.
        val sharePanelContent = SharePanelContent(
            scene = "generate",
            shareParamsRequest = ShareParamsRequest(null, ArrayList(items), 0, UnifiedAgentArtifactShareInfoBuilder.buildShareTrackingMap(config, saveable.first(), "generate"), buildShareExtras(config, saveable.first(), "generate_item_download").apply { put("page_from", "generate_item_preview"); put("pageFrom", "generate_item_preview") }),
            panelParamsRequest = PanelParamsRequest(defaultShareSceneConfig = shareService.getSceneConfig("generate", true)),
            panelUiConfig = PanelUiConfig(title = "保存与分享", imageType = saveable.first().artifactPart.image?.mimeFormat?.takeIf { it.isNotBlank() }),
            sharePanelListener = object : SharePanelListener {
                override fun startShare(channel: String, downloadTaskId: String, shareItemInfos: List<ShareItemInfo>, isShowPaoluMask: Boolean, ability: ISharePanelAbility, callback: ShareStateDownloadResourceCallback) {
                    // Only a local save of exactly one artifact takes the coordinator path. Any
                    // other channel or count goes to downloadArtifacts with result toasts on, no
                    // progress callback and pageFrom "share_panel".
                    if (channel == SharePlatform.LOCAL_SAVE.type && saveable.size == 1) {
                        UnifiedAgentPreviewLocalSaveCoordinator.start(activity, config, saveable, shareItemInfos, callback, ability, producerDownloadManager, showWatermark)
                    } else {
                        downloadArtifacts(activity, config, saveable, showWatermark, channel, shareItemInfos, callback, ability, producerDownloadManager, true, null, "share_panel")
                    }
                }
            }
        )
        shareService.shareToPlatforms(activity, sharePanelContent, getSharePlatforms(config))
        BLog.info("UnifiedAgentArtifactSaveShare", "open save share panel count=${saveable.size} threadId=${config.threadId.orEmpty()}")
        return true
    }

    fun buildShareExtras(
        config: UnifiedAgentPageConfig,
        artifact: UnifiedAgentWithMetaArtifact?,
        enterFrom: String,
    ): JSONObject {
        // Adds is_remix "1" when task_type or taskType equals NEST_DRAMA, or edit_type or editType
        // equals drama or nest_drama, all ignoring case; otherwise is_remix is "0". Example:
        // reportParams {"editType":"Drama"} gives "1".
        return UnifiedAgentArtifactShareInfoBuilder.buildSaveReportExtra(config, artifact, enterFrom).apply {
            val saveReportParams = config.reportParams
            val isRemix = sequenceOf(
                saveReportParams["task_type"],
                saveReportParams["taskType"],
            ).any { it.equals("NEST_DRAMA", ignoreCase = true) } ||
                sequenceOf(
                    saveReportParams["edit_type"],
                    saveReportParams["editType"],
                ).any { it.equals("drama", ignoreCase = true) || it.equals("nest_drama", ignoreCase = true) }
            put("is_remix", if (isRemix) "1" else "0")

            // A blank snake_case value falls back to the camelCase key.
            val templateInfo = saveReportParams["template_info"].orEmpty()
                .ifBlank { saveReportParams["templateInfo"].orEmpty() }
            templateInfo
                .takeIf { it.isNotBlank() }
                ?.let { put("template_info", it) }

            // The artifact's own placement_name wins over the page config's, and the key is left
            // out when every source is blank.
            val placementName = artifact?.reportParams?.get("placement_name").orEmpty()
                .ifBlank { saveReportParams["placement_name"].orEmpty() }
                .ifBlank { saveReportParams["placementName"].orEmpty() }
            placementName
                .takeIf { it.isNotBlank() }
                ?.let { put("placement_name", it) }
        }
    }

    /**
     * Takes the first non-blank of artifactId, pictureId, image assetId, renderTaskId and video
     * assetId. Failing those, it uses a composite of thread id, run id, run number and index.
     * Example: no ids, null threadId, runId "r1", runNumber 3, index 2 gives "_r1_3_2".
     */
    fun buildItemId(config: UnifiedAgentPageConfig, artifact: UnifiedAgentWithMetaArtifact, index: Int = 0): String {
        return listOf(artifact.artifactPart.artifact?.artifactId, artifact.artifactPart.image?.pictureId, artifact.artifactPart.image?.assetId, artifact.artifactPart.video?.renderTaskId, artifact.artifactPart.video?.assetId, "${config.threadId.orEmpty()}_${artifact.runId}_${artifact.runNumber}_$index").firstOrNull { !it.isNullOrBlank() } ?: index.toString()
    }

    fun saveDirectlyToDevice(
        activity: FragmentActivity,
        config: UnifiedAgentPageConfig,
        artifacts: List<UnifiedAgentWithMetaArtifact>,
        showWatermark: Boolean,
        producerDownloadManager: ProducerDownloadManager,
        callback: ShareStateDownloadResourceCallback? = null,
        onProgress: ((Int) -> Unit)? = null,
        showResultToast: Boolean = true,
        pageFrom: String? = null,
        source: String = "ContextMenu"
    ): Boolean {
        // Item ids are built before filtering, so each keeps its index in the caller's list: for
        // [text, image], the image keeps index 1.
        val indexedArtifacts = artifacts.mapIndexed { index, artifact ->
            artifact to buildItemId(config, artifact, index)
        }.filter { isSaveable(it.first) }
        val saveable = indexedArtifacts.map { it.first }
        val itemIds = indexedArtifacts.map { it.second }
        if (saveable.isEmpty()) return false
        val items = saveable.mapIndexed { idx, artifact ->
            val itemId = itemIds[idx]
            val type = if (artifact.artifactPart.video != null) ShareItemInfoType.VIDEO.type else ShareItemInfoType.IMAGE.type
            val durationMs = artifact.artifactPart.video?.durationMs ?: 0L
            ShareItemInfo(itemId, type, UnifiedAgentArtifactShareInfoBuilder.buildArtifactShareJson(config, artifact, source), durationMs)
        }
        // Logs the batch totals and then forwards the same lists to the caller's callback, which
        // may be null.
        val downloadCallback = object : ShareStateDownloadResourceCallback {
            override fun onDownloadResult(
                successInfos: List<Pair<String, DownloadResult>>?,
                failInfo: List<Pair<String, String>>?
            ) {
                BLog.info(
                    "UnifiedAgentArtifactSaveShare",
                    "direct save finished success=${successInfos?.size ?: 0} fail=${failInfo?.size ?: 0}"
                )
                callback?.onDownloadResult(successInfos, failInfo)
            }
        }
        downloadArtifacts(
            activity = activity,
            config = config,
            artifacts = saveable,
            showWatermark = showWatermark,
            shareChannel = SharePlatform.LOCAL_SAVE.type,
            shareItemInfos = items,
            callback = downloadCallback,
            ability = null,
            producerDownloadManager = producerDownloadManager,
            showResultToast = showResultToast,
            onProgress = onProgress,
            pageFrom = pageFrom,
            source = source
        )
        BLog.info("UnifiedAgentArtifactSaveShare", "direct save started count=${saveable.size} threadId=${config.threadId.orEmpty()}")
        // True only means downloads were dispatched; items without URLs are still reported as
        // failures through the callback.
        return true
    }

    private fun downloadArtifacts(activity: FragmentActivity, config: UnifiedAgentPageConfig, artifacts: List<UnifiedAgentWithMetaArtifact>, showWatermark: Boolean, shareChannel: String?, shareItemInfos: List<ShareItemInfo>, callback: ShareStateDownloadResourceCallback, ability: ISharePanelAbility?, producerDownloadManager: ProducerDownloadManager, showResultToast: Boolean = true, onProgress: ((Int) -> Unit)? = null, pageFrom: String? = null, source: String = "ContextMenu") {
        // Only local save, Douyin and Xiaohongshu proceed; any other channel returns before the
        // callback is ever called.
        if (shareChannel != SharePlatform.LOCAL_SAVE.type && shareChannel != SharePlatform.DOUYIN.type && shareChannel != SharePlatform.XIAOHONGSHU.type) return
        // The notifier expects one finish per artifact passed in, and it shows a completion toast
        // only for local saves when showResultToast is set.
        val notifier = BatchDownloadNotifier(artifacts.size, callback, showResultToast && shareChannel == SharePlatform.LOCAL_SAVE.type)
        // Full-screen tracking fires only for a single watermarked artifact.
        val openVideoAssetPage = showWatermark && artifacts.size == 1
        var startedCount = 0
        val skippedIds = mutableListOf<String>()
        artifacts.forEachIndexed { index, artifact ->
            val part = artifact.artifactPart
            // Uses the matching share item's id when it is non-blank, so that results map back to
            // the panel's items; otherwise it uses the artifact key.
            val shareItemId = shareItemInfos.getOrNull(index)?.id?.takeIf { it.isNotBlank() } ?: getArtifactKey(part)
            when {
                part.image != null -> {
                    val image = part.image ?: return@forEachIndexed
                    val downloadUrl = getImageDownloadUrl(image)
                    // Without a URL the download can still resolve through the Pippit asset id.
                    if (downloadUrl.isNullOrBlank() && part.pippitAssetId.isNullOrBlank()) {
                        BLog.warn("UnifiedAgentArtifactSaveShare", "skip image download because url empty artifactId=${part.artifact?.artifactId.orEmpty()}")
                        skippedIds.add(shareItemId)
                        return@forEachIndexed
                    }
                    // Counts dispatched downloads; the check after the loop relies on it to decide
                    // how failures are reported.
                    startedCount++
                    if (openVideoAssetPage) {
                        UnifiedAgentArtifactTrackHelper.trackFullScreen(config, artifact)
                    }
                    // The reporter's start time is taken here, so later durations include the wait
                    // before the download starts; the create event always reports 0.
                    val reporter = DownloadExportStatusReporter(config, artifact, pageFrom)
                    reporter.reportCreate()
                    // Can be an empty string when every id on the part is blank; it is still used
                    // as the log media id and report task id.
                    val reportTaskId = getArtifactKey(part)
                    val reportExtra = appendPageFrom(UnifiedAgentArtifactShareInfoBuilder.buildSaveReportText(config, artifact), pageFrom)
                    val previewUrl = getImagePreviewUrl(image)
                    val assetId = part.pippitAssetId
                    // The index keeps file names distinct within a batch started in the same
                    // millisecond.
                    val fileName = "pippit_${System.currentTimeMillis()}_$index"
                    val imageMimeType = image.mimeFormat?.takeIf { it.isNotBlank() }
                    val downloadExtraReport = ProducerDownloadManager.ImageDownloadReportParams(
                        reportTaskId,
                        reportExtra,
                        reportExtra,
                        image.pictureId,
                        reportTaskId,
                        null,
                        null,
                        pageFrom
                    )
                    // A download action is supplied only when a Pippit asset id exists, and it
                    // passes a possibly empty URL. Local saves send a null shareType; Douyin and
                    // Xiaohongshu send GENERATE_ITEM_SHARE.
                    producerDownloadManager.downloadImage(
                        activity = activity,
                        previewUrl = previewUrl.orEmpty(),
                        downloadUrl = downloadUrl.orEmpty(),
                        titile = fileName,
                        subtitle = null,
                        params = downloadExtraReport,
                        listener = createDownloadListener(
                            mediaId = reportTaskId,
                            shareItemId = shareItemId,
                            notifier = notifier,
                            reporter = reporter,
                            ability = ability,
                            onProgress = onProgress
                        ),
                        obj = UnifiedAgentArtifactShareInfoBuilder.buildArtifactShareJson(config, artifact, source),
                        downloadAction = assetId?.takeIf { it.isNotBlank() }?.let { id ->
                            suspend { PippitAssetDownloadService.download(id, downloadUrl.orEmpty(), reportExtra) }
                        },
                        shareType = if (shareChannel == SharePlatform.LOCAL_SAVE.type) {
                            null
                        } else {
                            PippitAssetDownloadService.ShareType.GENERATE_ITEM_SHARE
                        }
                    )
                }

                part.video != null -> {
                    val video = part.video ?: return@forEachIndexed
                    val downloadUrl = getVideoUrl(video)
                    if (downloadUrl.isNullOrBlank() && part.pippitAssetId.isNullOrBlank()) {
                        BLog.warn("UnifiedAgentArtifactSaveShare", "skip video download because url empty artifactId=${part.artifact?.artifactId.orEmpty()}")
                        skippedIds.add(shareItemId)
                        return@forEachIndexed
                    }
                    startedCount++
                    if (openVideoAssetPage) {
                        UnifiedAgentArtifactTrackHelper.trackFullScreen(config, artifact)
                    }
                    val reporter = DownloadExportStatusReporter(config, artifact, pageFrom)
                    reporter.reportCreate()
                    val reportTaskId = getArtifactKey(part)
                    val reportExtra = appendPageFrom(UnifiedAgentArtifactShareInfoBuilder.buildSaveReportText(config, artifact), pageFrom)
                    // Falls back from previewUrl to coverUrl to url for the preview.
                    val previewUrl = video.previewUrl.takeIf { it.isNotBlank() } ?: video.coverUrl.takeIf { it.isNotBlank() } ?: video.url
                    val assetId = part.pippitAssetId
                    val fileName = "pippit_${System.currentTimeMillis()}_$index"
                    // Always tags the report as a download and adds page_from only when it is
                    // non-blank.
                    val reportExtraParams = buildMap {
                        put("shareType", "download")
                        pageFrom?.takeIf { it.isNotBlank() }?.let { put("page_from", it) }
                    }
                    producerDownloadManager.downloadVideo(activity = activity, previewUrl = previewUrl, downloadUrl = downloadUrl.orEmpty(), titile = fileName, reportParams = VideoReportParams(0, reportTaskId, VideoDownloadReportParams(status = "create", timeStamp = System.currentTimeMillis(), exportId = reportTaskId, videoExtra = reportExtra), reportExtra, index, System.currentTimeMillis(), reportExtraParams), obj = UnifiedAgentArtifactShareInfoBuilder.buildArtifactShareJson(config, artifact, source), listener = createDownloadListener(reportTaskId, shareItemId, notifier, reporter, ability, onProgress), downloadAction = assetId?.takeIf { it.isNotBlank() }?.let { id -> suspend { PippitAssetDownloadService.download(id, downloadUrl.orEmpty(), reportExtra) } }, shareType = if (shareChannel == SharePlatform.LOCAL_SAVE.type) {
                        null
                    } else {
                        PippitAssetDownloadService.ShareType.GENERATE_ITEM_SHARE
                    })
                }
            }
        }
        // With nothing started, the notifier never fires, so the callback gets a single failure
        // with an empty id and no toast appears. Otherwise skipped items count as failures so the
        // total can be reached. Example: three artifacts with one skipped means two listeners plus
        // one skip make three finishes.
        if (startedCount <= 0) {
            callback.onDownloadResult(null, listOf("" to getString(2130906727)))
        } else {
            skippedIds.forEach { notifier.onItemFinished(false, it) }
        }
    }

    /**
     * Prefers a non-blank "download" scene URL and otherwise returns url as it is.
     */
    private fun getImageDownloadUrl(image: UnifiedAgentArtifactImage): String? {
        return image.sceneUrls["download"]?.takeIf { it.isNotBlank() } ?: image.url
    }

    /**
     * Tries previewHigh, then previewMedium, then previewLow, each only if non-blank, then url.
     */
    private fun getImagePreviewUrl(image: UnifiedAgentArtifactImage): String? {
        return image.sceneUrls["previewHigh"]?.takeIf { it.isNotBlank() }
            ?: image.sceneUrls["previewMedium"]?.takeIf { it.isNotBlank() }
            ?: image.sceneUrls["previewLow"]?.takeIf { it.isNotBlank() }
            ?: image.url
    }

    /**
     * Order: artifactId, Pippit asset id, image assetId, pictureId, video assetId, renderTaskId.
     * It returns "" when all are null or blank. This order differs from buildItemId, which skips
     * the Pippit asset id.
     */
    private fun getArtifactKey(part: UnifiedAgentArtifactPart): String {
        return listOf(part.artifact?.artifactId, part.pippitAssetId, part.image?.assetId, part.image?.pictureId, part.video?.assetId, part.video?.renderTaskId).firstNotNullOfOrNull { value ->
            value?.takeIf { it.isNotBlank() }
        }.orEmpty()
    }

    private fun getVideoUrl(video: UnifiedAgentArtifactVideo): String? {
        // previewUrl is returned even when blank; the caller then skips the item unless a Pippit
        // asset id exists.
        return video.downloadUrl.takeIf { it.isNotBlank() } ?: video.url.takeIf { it.isNotBlank() } ?: video.previewUrl
    }

    /**
     * Leaves the text unchanged when pageFrom is blank or the text does not parse as a JSON
     * object. Example: "{}" with "share_panel" becomes
     * {"page_from":"share_panel","pageFrom":"share_panel"}.
     */
    private fun appendPageFrom(reportText: String, pageFrom: String?): String {
        if (pageFrom.isNullOrBlank()) return reportText
        return runCatching {
            JSONObject(reportText).apply {
                put("page_from", pageFrom)
                put("pageFrom", pageFrom)
            }.toString()
        }.getOrDefault(reportText)
    }

    private fun buildShareItems(
        config: UnifiedAgentPageConfig,
        artifacts: List<UnifiedAgentWithMetaArtifact>,
    ): List<ShareItemInfo> {
        return artifacts.mapIndexed { index, artifact ->
            val id = getArtifactKey(artifact.artifactPart).ifBlank { index.toString() }
            val type = if (artifact.artifactPart.video != null) {
                ShareItemInfoType.VIDEO.type
            } else {
                ShareItemInfoType.IMAGE.type
            }
            val durationMs = artifact.artifactPart.video?.durationMs ?: 0L
            val reportExtra = UnifiedAgentArtifactShareInfoBuilder.buildArtifactShareJson(config, artifact, "ContextMenu")
            val cover = artifact.artifactPart.video?.coverUrl?.takeIf { it.isNotBlank() }
            // cpExtra carries a cover only for videos with a non-blank coverUrl and is null for
            // images.
            val cpExtra = cover?.let { JSONObject().put("cover", it) }
            ShareItemInfo(id, type, reportExtra, durationMs, null, null, cpExtra)
        }
    }

    /**
     * The finished flag lets only the first of onError or onSuccess report status and reach the
     * notifier, so one item can never count twice toward the batch total. Progress is forwarded
     * every time to both the panel ability and onProgress.
     */
    private fun createDownloadListener(mediaId: String, shareItemId: String, notifier: BatchDownloadNotifier, reporter: DownloadExportStatusReporter, ability: ISharePanelAbility?, onProgress: ((Int) -> Unit)?) = object : ProducerDownloadManager.DownloadStatusListener {
        private val finished = AtomicBoolean(false)
        override fun onStart() {
            BLog.info("UnifiedAgentArtifactSaveShare", "download start mediaId=$mediaId")
            reporter.reportStart()
        }

        override fun onProgress(progress: Int) {
            BLog.debug("UnifiedAgentArtifactSaveShare", "download progress mediaId=$mediaId progress=$progress")
            ability?.updateProgress(progress)
            onProgress?.invoke(progress)
        }

        override fun onError(reason: String) {
            BLog.error("UnifiedAgentArtifactSaveShare", "download failed mediaId=$mediaId error=${reason.orEmpty()}")
            if (finished.compareAndSet(false, true)) {
                reporter.reportFailure(reason)
                notifier.onItemFinished(false, shareItemId, errorReason = reason)
            }
        }

        override fun onSuccess(filePath: String, extra: JSONObject) {
            BLog.info("UnifiedAgentArtifactSaveShare", "download success mediaId=$mediaId filePath=${filePath.orEmpty()}")
            if (finished.compareAndSet(false, true)) {
                reporter.reportSuccess()
                notifier.onItemFinished(true, shareItemId, filePath = filePath, extra = extra?.toString())
            }
        }
    }

    /**
     * Sends export-status events for one artifact; every duration except create's is measured from
     * when this reporter was built.
     */
    private class DownloadExportStatusReporter(private val config: UnifiedAgentPageConfig, private val artifact: UnifiedAgentWithMetaArtifact, private val pageFrom: String?) {
        private val startTimeMillis = System.currentTimeMillis()

        fun reportStart() {
            report(trackStatus = "start")
        }

        fun reportSuccess() {
            report(trackStatus = "success")
        }

        fun reportCreate() {
            report(trackStatus = "create", durationMs = 0L)
        }

        fun reportFailure(reason: String?) {
            report(trackStatus = "fail", errorReason = reason)
        }

        /**
         * When no pageFrom is given, events are tagged "generate_item_preview".
         */
        private fun report(trackStatus: String, durationMs: Long? = null, errorReason: String? = null) {
            UnifiedAgentArtifactTrackHelper.trackExportStatus(
                config = config,
                artifact = artifact,
                status = trackStatus,
                duration = durationMs ?: (System.currentTimeMillis() - startTimeMillis),
                failReason = errorReason,
                pageFrom = pageFrom ?: "generate_item_preview"
            )
        }
    }

    /**
     * Collects per-item results under the instance lock; the lists are shared by every listener in
     * one batch.
     */
    private class BatchDownloadNotifier(private val totalCount: Int, private val callback: ShareStateDownloadResourceCallback?, private val showCompletionToast: Boolean) {
        private val completedCount = AtomicInteger(0)
        private val failedCount = AtomicInteger(0)
        private val successInfos = mutableListOf<Pair<String, DownloadResult>>()
        private val failInfos = mutableListOf<Pair<String, String>>()

        @Synchronized
        fun onItemFinished(success: Boolean, shareItemId: String, filePath: String? = null, extra: String? = null, errorReason: String? = null) {
            if (success) {
                successInfos.add(shareItemId to DownloadResult(filePath, extra))
            } else {
                failInfos.add(shareItemId to (errorReason ?: "下载失败"))
            }
            if (!success) failedCount.incrementAndGet()
            // The result is delivered when the finished count reaches totalCount, which is the
            // size of the artifact list handed to downloadArtifacts. Items skipped for lacking a
            // URL report here as failures once the loop ends, if any item started.
            if (completedCount.incrementAndGet() >= totalCount) {
                // Each list is passed as null when empty. Example: three successes give a success
                // list and a null fail list.
                callback?.onDownloadResult(successInfos.takeIf { it.isNotEmpty() }, failInfos.takeIf { it.isNotEmpty() })
                if (showCompletionToast) {
                    // Shows the all-success text only when no item failed; even one failure among
                    // successes shows the failure text.
                    showToast(getString(if (failedCount.get() == 0) R.string.cat_method_image_download_all_success else R.string.cat_method_image_download_all_failed))
                }
            }
        }
    }
}
