/*
 * Saves agent assets to the device or adds them to a chat thread, and returns an ActionResult for
 * the caller to show. saveToDevice keeps only assets with downloadable content and sends each one
 * down a path by its type. Images and videos go through the injected ProducerDownloadManager, and
 * awaitDownloadResult turns its listener callbacks into a suspending Boolean. Audio, documents and
 * other files are resolved through PippitAssetDownloadService, downloaded to a cache with
 * DreaminaDownloader, then copied to public storage. addAssetsToThread checks canHandle against
 * the canvas project session, then passes attachments and file references to
 * UnifiedAgentArtifactInputBridge in that order.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.ProducerDownloadManager
import com.bytedance.ralmedor.service.PippitAssetDownloadService
import com.bytedance.ralmedor.viewmodel.VideoDownloadReportParams
import com.bytedance.ralmedor.viewmodel.VideoReportParams
import com.bytedance.dreamina.utils.download.DreaminaDownloader
import com.bytedance.dreamina.utils.download.core.DownloadFileType
import com.bytedance.dreamina.utils.download.core.DownloadResult
import com.bytedance.dreamina.utils.download.core.DownloadSource
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactInputBridge
import com.bytedance.pippit.unifiedagent.impl.download.UnifiedAgentPublicDownloadStore
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectSessionStore
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object UnifiedAgentAssetActionService : KoinComponent {
    private const val TAG = "UnifiedAgentAssetAction"
    /**
     * Injected lazily through Koin, so the store is resolved on first use in canHandle rather than
     * when the object is created.
     */
    private val sessionStore: CanvasProjectSessionStore by inject()
    val downloadManager: ProducerDownloadManager by inject()

    /**
     * True when the config has no canvas project, or when its project is still bound to the
     * current session; a null config counts as having no project.
     */
    fun canHandle(config: UnifiedAgentPageConfig?): Boolean {
        return config?.canvasProject == null || sessionStore.isBoundToCurrent(config)
    }

    suspend fun saveToDevice(
        activity: FragmentActivity,
        config: UnifiedAgentPageConfig?,
        assets: List<UnifiedAgentAssetItem>,
    ): ActionResult {
        val results = ArrayList<Boolean>()
        val paths = ArrayList<String>()
        // Report params are serialized to JSON once and the same string is reused for every asset
        // in the batch; a null map becomes an empty JSON object.
        val reportParamsJson = config?.reportParams.orEmpty().toJsonString()
        val exportableAssets = assets.filter { it.hasDownloadableContent }
        // No asset has downloadable content, so the message depends on the input: if any asset is
        // a reference, the user gets a fixed text saying uploaded material can only be previewed
        // and added to chat; otherwise the generic download failure string.
        if (exportableAssets.isEmpty()) {
            val message = when {
                assets.any { it.isReference } -> "用户上传素材仅支持预览和添加到对话"
                else -> getString(R.string.pippit_unified_agent_download_failed)
            }
            return failResult(message)
        }
        // Assets run one after another, because each branch suspends until its download finishes.
        // The index is the position within exportableAssets, not within the original list, and it
        // feeds the generated titles and file names.
        exportableAssets.forEachIndexed { index, asset ->
            val url = asset.downloadUrl.ifBlank { asset.previewUrl }
            // Only media assets get an export status lifecycle; the file branch never receives
            // one, so its progress is not reported through UnifiedAgentNativePageTrackHelper.
            val exportLifecycle = if (asset.isMedia) {
                UnifiedAgentAssetExportStatusLifecycle { status, cost, extraParams ->
                    UnifiedAgentNativePageTrackHelper.reportExportStatus(
                        config = config,
                        item = asset,
                        status = status,
                        duration = cost,
                        extra = extraParams,
                    )
                }
            } else {
                null
            }
            when (asset.itemType) {
                UnifiedAgentAssetItemType.IMAGE -> results += saveImageToDevice(
                    activity = activity,
                    asset = asset,
                    index = index,
                    url = url,
                    reportParams = reportParamsJson,
                    exportLifecycle = exportLifecycle,
                )
                UnifiedAgentAssetItemType.VIDEO -> results += saveVideoToDevice(
                    activity = activity,
                    asset = asset,
                    index = index,
                    url = url,
                    reportParams = reportParamsJson,
                    exportLifecycle = exportLifecycle,
                )
                // The file branch records success whenever a path came back, but only non-blank
                // paths are kept for the success message.
                UnifiedAgentAssetItemType.AUDIO,
                UnifiedAgentAssetItemType.DOCUMENT,
                UnifiedAgentAssetItemType.OTHER -> {
                    val localPath = saveFileToDevice(activity, asset, index, reportParamsJson)
                    results += localPath != null
                    if (!localPath.isNullOrBlank()) {
                        paths += localPath
                    }
                }
                else -> Unit
            }
        }
        val successCount = results.count { it }
        val failedCount = results.size - successCount
        BLog.info(
            TAG,
            "save to device finished successCount=$successCount failedCount=$failedCount filePaths=$paths",
        )
        // All or nothing: with 3 results and 1 false, failedCount is 1 and the whole batch fails,
        // even though two files may already be saved.
        return if (results.isNotEmpty() && failedCount == 0) {
            ActionResult(success = true, message = buildSavedMessage(paths))
        } else {
            failResult(getString(R.string.pippit_unified_agent_download_failed))
        }
    }

    /**
     * Returns the public path of the saved file, or null at any failed step: URL resolution, cache
     * download, or the copy to public storage.
     */
    suspend fun saveFileToDevice(
        activity: FragmentActivity,
        asset: UnifiedAgentAssetItem,
        index: Int,
        reportParams: String,
    ): String? {
        val url = asset.downloadUrl.ifBlank { asset.previewUrl }
        // Resolves a direct URL from the asset id, falling back to the asset URL.
        // CancellationException is rethrown so coroutine cancellation still propagates; every
        // other exception is treated as having no URL.
        val directUrl = try {
            PippitAssetDownloadService.download(
                assetId = asset.pippitAssetId,
                fallbackUrl = url,
                reportParams = reportParams,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        val sourceUrl = directUrl
        if (sourceUrl.isNullOrBlank()) {
            return null
        }
        val fileName = buildFileName(asset, index)
        val localPath = runCatching {
            // The cache file name gets a random UUID prefix so repeated saves of the same name do
            // not collide; the public copy later uses the plain name. Only the first successful
            // result's path is used.
            DreaminaDownloader.Builder()
                .addSource(
                    DownloadSource(
                        url = sourceUrl,
                        fileName = "${UUID.randomUUID()}_$fileName",
                        type = DownloadFileType.OTHERS,
                        syncAlbum = false,
                    ),
                )
                .execute(activity)
                .filterIsInstance<DownloadResult.Success>()
                .firstOrNull()
                ?.path
        }.onFailure { error ->
            if (error is CancellationException) {
                throw error
            }
            BLog.warn(
                TAG,
                "file download failed assetId=${asset.stableId} error=${error.message.orEmpty()}",
            )
        }.getOrNull()
        if (localPath.isNullOrBlank()) {
            return null
        }
        // The copy to public storage does file I/O, so it runs on the IO dispatcher.
        val publicPath = withContext(Dispatchers.IO) {
            // Audio goes to a dedicated saver, which gets both the source and preview URLs as
            // candidates. Every other type is copied to public downloads with a MIME type derived
            // from the file name's extension.
            if (asset.itemType == UnifiedAgentAssetItemType.AUDIO) {
                UnifiedAgentPublicAudioSaver.saveAudio(
                    context = activity.applicationContext,
                    localPath = localPath,
                    preferredFileName = fileName,
                    urlCandidates = listOf(sourceUrl, asset.previewUrl),
                )
            } else {
                UnifiedAgentPublicDownloadStore.copyToPublicDownloads(
                    context = activity.applicationContext,
                    cachePath = localPath,
                    displayName = fileName,
                    mime = UnifiedAgentPublicDownloadStore.getMimeType(fileName),
                )
            }
        }
        if (publicPath.isNullOrBlank()) {
            BLog.warn(
                TAG,
                "copy file to public downloads failed assetId=${asset.stableId}",
            )
            return null
        }
        BLog.info(
            TAG,
            "file saved to public downloads assetId=${asset.stableId} path=$publicPath",
        )
        return publicPath
    }

    /**
     * Starts an image download and suspends until the listener reports the outcome. downloadAction
     * is supplied only when the asset has a non-blank Pippit asset id, and then the manager can
     * resolve the URL through PippitAssetDownloadService; otherwise it is null.
     */
    suspend fun saveImageToDevice(
        activity: FragmentActivity,
        asset: UnifiedAgentAssetItem,
        index: Int,
        url: String,
        reportParams: String,
        exportLifecycle: UnifiedAgentAssetExportStatusLifecycle?,
    ): Boolean = awaitDownloadResult(asset.stableId, exportLifecycle) { listener ->
        downloadManager.downloadImage(
            activity = activity,
            previewUrl = asset.previewUrl.ifBlank { asset.coverUrl },
            downloadUrl = url,
            titile = "pippit_${System.currentTimeMillis()}_$index",
            subtitle = null,
            params = ProducerDownloadManager.ImageDownloadReportParams(
                id = asset.assetId.ifBlank { asset.stableId },
                extra = reportParams,
                imageExtra = reportParams,
                pictureId = asset.assetId,
                exportId = asset.assetId.ifBlank { asset.stableId },
            ),
            listener = listener,
            obj = asset.toJson(),
            downloadAction = asset.pippitAssetId.takeIf { it.isNotBlank() }?.let { assetId ->
                suspend { PippitAssetDownloadService.download(assetId, url, reportParams) }
            },
        )
    }

    /**
     * Same flow as the image path, but report params are wrapped in VideoReportParams with a
     * "create" status and the current timestamps.
     */
    suspend fun saveVideoToDevice(
        activity: FragmentActivity,
        asset: UnifiedAgentAssetItem,
        index: Int,
        url: String,
        reportParams: String,
        exportLifecycle: UnifiedAgentAssetExportStatusLifecycle?,
    ): Boolean = awaitDownloadResult(asset.stableId, exportLifecycle) { listener ->
        downloadManager.downloadVideo(
            activity = activity,
            previewUrl = asset.previewUrl.ifBlank { asset.coverUrl },
            downloadUrl = url,
            titile = "pippit_${System.currentTimeMillis()}_$index",
            reportParams = VideoReportParams(
                0,
                asset.assetId.ifBlank { asset.stableId },
                VideoDownloadReportParams(
                    status = "create",
                    timeStamp = System.currentTimeMillis(),
                    exportId = asset.assetId.ifBlank { asset.stableId },
                    videoExtra = reportParams,
                ),
                reportParams,
                index,
                System.currentTimeMillis(),
                emptyMap(),
            ),
            obj = asset.toJson(),
            listener = listener,
            downloadAction = asset.pippitAssetId.takeIf { it.isNotBlank() }?.let { assetId ->
                suspend { PippitAssetDownloadService.download(assetId, url, reportParams) }
            },
        )
    }

    /**
     * Bridges the listener API to a suspend call. It resumes with true on onSuccess, and with
     * false on onError or when start throws. onStart and onProgress only log and report, so the
     * coroutine stays suspended until a terminal callback arrives or it is cancelled.
     */
    suspend fun awaitDownloadResult(
        assetId: String,
        exportLifecycle: UnifiedAgentAssetExportStatusLifecycle?,
        start: (ProducerDownloadManager.DownloadStatusListener) -> Unit,
    ): Boolean = suspendCancellableCoroutine { cont ->
        val resumed = AtomicBoolean(false)
        // Marking the flag on cancellation makes any later onSuccess or onError callback a no-op
        // instead of resuming a cancelled continuation.
        cont.invokeOnCancellation {
            resumed.set(true)
        }
        val listener = object : ProducerDownloadManager.DownloadStatusListener {
            override fun onStart() {
                BLog.info(TAG, "download start assetId=$assetId")
                exportLifecycle?.start()
            }

            override fun onProgress(progress: Int) {
                BLog.debug(TAG, "download progress assetId=$assetId progress=$progress")
            }

            override fun onError(message: String) {
                BLog.warn(TAG, "download failed assetId=$assetId error=$message")
                exportLifecycle?.reportFailure(errorMessage = message)
                resumeOnce(resumed, cont, false)
            }

            override fun onSuccess(path: String, extra: JSONObject) {
                BLog.info(TAG, "download success assetId=$assetId path=$path")
                exportLifecycle?.reportSuccess()
                resumeOnce(resumed, cont, true)
            }
        }
        // If start throws synchronously, no callback will come, so the failure is reported and the
        // coroutine is resumed here.
        try {
            start(listener)
        } catch (t: Throwable) {
            BLog.warn(TAG, "download start failed assetId=$assetId error=${t.message.orEmpty()}")
            exportLifecycle?.reportFailure(errorMessage = t.message.orEmpty())
            resumeOnce(resumed, cont, false)
        }
    }

    /**
     * Identifies the asset by its id fields, name and path; this object is passed as obj to both
     * the image and video download calls.
     */
    fun UnifiedAgentAssetItem.toJson(): JSONObject {
        return JSONObject().apply {
            put("file_id", fileId)
            put("pippit_asset_id", pippitAssetId)
            put("asset_id", assetId)
            put("name", displayName)
            put("path", path)
        }
    }

    private fun failResult(message: String): ActionResult {
        return ActionResult(success = false, message = message)
    }

    /**
     * Values are put as strings, so every entry appears as a JSON string field.
     */
    private fun Map<String, String>.toJsonString(): String {
        return JSONObject().apply {
            forEach { (key, value) -> put(key, value) }
        }.toString()
    }

    private fun buildFileName(asset: UnifiedAgentAssetItem, index: Int): String {
        val fallbackName = "pippit_${System.currentTimeMillis()}_$index"
        // Name precedence is displayName, then fileId, then stableId, then a timestamp-and-index
        // name. If sanitizing leaves only blanks, the fallback is used again.
        val baseName = sanitizeFileName(
            asset.displayName.ifBlank {
                asset.fileId.ifBlank { asset.stableId.ifBlank { fallbackName } }
            },
        ).ifBlank { fallbackName }
        if (baseName.contains(".")) {
            return baseName
        }
        val extension = listOf(asset.downloadUrl, asset.previewUrl)
            .firstNotNullOfOrNull(::extractExtension)
        return if (extension.isNullOrBlank()) baseName else "$baseName.$extension"
    }

    /**
     * Replaces characters that are reserved in file names with underscores, trims the result, and
     * caps it at 120 characters.
     */
    private fun sanitizeFileName(raw: String): String {
        return raw.replace(Regex("[\\\\/:*?\"<>|]"), "_")
            .trim()
            .take(120)
    }

    private fun extractExtension(url: String): String? {
        return url.substringBefore("?")
            .substringBefore("#")
            .substringAfterLast(".", "")
            .lowercase(Locale.US)
            .takeIf { it.length in 1..8 && it.all(Char::isLetterOrDigit) }
    }

    /**
     * Only file-branch paths reach this list, so a batch of only images and videos gets the
     * generic success string. With 3 paths the message names the first path and the count 3.
     */
    private fun buildSavedMessage(paths: List<String>): String {
        return when {
            paths.size == 1 -> "已保存到 ${paths.first()}"
            paths.size > 1 -> "已保存到 ${paths.first()} 等 ${paths.size} 个文件"
            else -> getString(R.string.pippit_unified_agent_download_success)
        }
    }

    // Resumes the continuation at most once, and only while it is still active.
    private fun resumeOnce(
        resumed: AtomicBoolean,
        cont: CancellableContinuation<Boolean>,
        value: Boolean,
    ) {
        // The flag is checked before isActive, so a second terminal callback is ignored even if it
        // races the first.
        if (resumed.compareAndSet(false, true) && cont.isActive) {
            cont.resume(value)
        }
    }

    fun addAssetsToThread(
        threadId: String,
        assets: List<UnifiedAgentAssetItem>,
        config: UnifiedAgentPageConfig?,
    ): ActionResult {
        // An expired canvas project session is rejected before any input is checked.
        if (!canHandle(config)) {
            return failResult(getString(R.string.pippit_unified_agent_canvas_project_expired))
        }
        if (threadId.isBlank() || assets.isEmpty()) {
            return failResult(getString(R.string.pippit_unified_agent_select_assets_first))
        }
        // Each asset may map to an attachment, a file reference, both or neither; assets that map
        // to neither are dropped without notice.
        val attachments = assets.mapNotNull { it.toAttachment() }
        val fileReferences = assets.mapNotNull { it.toFileReference() }
        if (attachments.isEmpty() && fileReferences.isEmpty()) {
            return failResult(getString(R.string.pippit_unified_agent_select_assets_first))
        }
        val attachmentResult = if (attachments.isNotEmpty()) {
            UnifiedAgentArtifactInputBridge.addAttachments(
                threadId = threadId,
                attachments = attachments,
                fillPrompt = true,
            )
        } else {
            UnifiedAgentArtifactInputBridge.AddArtifactsResult(success = true)
        }
        if (!attachmentResult.success) {
            return failResult(
                attachmentResult.message.ifBlank { getString(R.string.pippit_unified_agent_add_to_chat_failed) },
            )
        }
        val referenceResult = if (fileReferences.isNotEmpty()) {
            UnifiedAgentArtifactInputBridge.addFileReferences(
                threadId = threadId,
                references = fileReferences,
                fillPrompt = attachments.isEmpty(),
            )
        } else {
            UnifiedAgentArtifactInputBridge.AddArtifactsResult(success = true)
        }
        // Success also asks the caller to close the page; failure keeps it open and prefers the
        // bridge's message over the generic one.
        return if (referenceResult.success) {
            ActionResult(
                success = true,
                message = getString(R.string.pippit_unified_agent_add_to_chat_success),
                shouldClosePage = true,
            )
        } else {
            failResult(
                referenceResult.message.ifBlank { getString(R.string.pippit_unified_agent_add_to_chat_failed) },
            )
        }
    }

    data class ActionResult(
        val success: Boolean,
        val message: String,
        val shouldClosePage: Boolean = false,
    ) {
        /**
         * Mirrors success so callers can use either name.
         */
        val isSuccess: Boolean
            get() = success
    }
}
