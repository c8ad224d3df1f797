/*
 * Exports an edited preview as a share artifact and reports the outcome to a share callback.
 * export launches a coroutine that first rejects any channel other than the two it supports. It
 * then runs the coordinator's export and forwards progress to the main dispatcher. For local save,
 * it also waits for storage permission and saves the artifact. Success, or any thrown failure,
 * reaches the callback exactly once on the main dispatcher, keyed by the first share item's id.
 */
package com.bytedance.ralmedor

import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.mimenix.core.ext.requestStoragePermission
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.model.SharePlatform
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal object PreviewEditedShareExporter {

    fun export(
        scope: CoroutineScope,
        activity: FragmentActivity,
        request: PreviewEditedExportRequest,
        channel: String,
        shareItemInfos: List<ShareItemInfo>,
        ability: ISharePanelAbility?,
        callback: ShareStateDownloadResourceCallback,
        onProgress: ((Int) -> Unit)?
    ): Job {
        return scope.launch {
            // Only the first item's id keys the result; later items are never reported.
            val shareId = shareItemInfos.firstOrNull()?.id ?: ""
            if (channel != SharePlatform.DOUYIN.type && channel != SharePlatform.LOCAL_SAVE.type) {
                // This rejects the channel before any export runs, and reports it on the launching
                // dispatcher rather than on Main.
                callback.onDownloadResult(null, listOf(shareId to "unsupported share channel"))
                return@launch
            }

            // runCatching merges export errors, save errors and the permission denial into the
            // single failure branch below.
            val result = runCatching {
                val artifact = PreviewEditedExportCoordinator.exportArtifact(request) { progress ->
                    // Progress updates are forwarded on the main dispatcher
                    scope.launch(Dispatchers.Main) {
                        ability?.updateProgress(progress)
                        onProgress?.invoke(progress)
                    }
                }
                if (channel == SharePlatform.LOCAL_SAVE.type) {
                    if (!requestStoragePermission(activity)) {
                        error("storage permission denied")
                    }
                    // The saved artifact replaces the exported one, so the result below reads its
                    // albumPath first.
                    PreviewEditedExportCoordinator.saveArtifact(
                        artifact = artifact,
                        draftService = null,
                        draftId = request.contentKey
                    )
                } else {
                    artifact
                }
            }

            withContext(Dispatchers.Main) {
                result.onSuccess { artifact ->
                    callback.onDownloadResult(
                        listOf(
                            shareId to DownloadResult(
                                artifact.albumPath ?: artifact.path,
                                request.purposeMetadata
                            )
                        ),
                        null
                    )
                }.onFailure { throwable ->
                    callback.onDownloadResult(
                        null,
                        listOf(shareId to (throwable.message ?: "export failed"))
                    )
                }
            }
        }
    }

    /**
     * Suspends until the activity reports a permission decision, and resumes only while the
     * continuation is still active, so a decision arriving after cancellation is dropped.
     */
    suspend fun requestStoragePermission(activity: FragmentActivity): Boolean {
        return suspendCancellableCoroutine { continuation ->
            activity.requestStoragePermission("ProducerActivity") { granted ->
                if (continuation.isActive) {
                    continuation.resume(granted)
                }
            }
        }
    }
}
