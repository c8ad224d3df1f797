/*
 * Starts a background save of a producer's raw video and reports its progress and outcome to
 * PreviewSaveTaskStatusManager under the caller's token. save returns at once, and the launched
 * coroutine picks a download URL and rejects the task when neither a URL nor an asset id exists.
 * It then hands the download to ProducerDownloadManager with a listener that maps start, progress,
 * success and error onto that token. Any throw before or during that hand-off marks the token
 * failed.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.service.ShareUrlRepository
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.ralmedor.viewmodel.VideoReportParams
import com.bytedance.ralmedor.viewmodel.isChallengeProducer
import com.bytedance.ralmedor.viewmodel.resolvePippitAssetId
import com.mimenix.ugc.PreviewSaveTaskStatusManager
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

object PreviewRawSaveCoordinator {
    /**
     * SupervisorJob keeps one failed save from cancelling this shared scope, which is also passed
     * on to the download manager.
     */
    private val scope =
        CoroutineScope(
            SupervisorJob() + Dispatchers.Default + CoroutineName("PreviewRawSave"),
        )

    fun save(
        producer: Producer,
        reportParams: VideoReportParams,
        extra: JSONObject?,
        token: String,
        downloadManager: ProducerDownloadManager,
    ) {
        scope.launch {
            try {
                val isChallenge = producer.isChallengeProducer() || producer.canSyncPublish()
                val assetId = producer.resolvePippitAssetId()
                // The share URL is fetched up front only for a challenge producer with an empty
                // asset id and a render task id; any non-empty asset id yields
                // producer.downloadUrl instead.
                val downloadUrl = if (assetId.isEmpty() && isChallenge && producer.renderTaskId.isNotEmpty()) {
                    ShareUrlRepository.fetchVideoShareUrl(producer.renderTaskId, producer.downloadUrl, isChallenge = true)
                } else {
                    producer.downloadUrl
                }

                // Either value alone is enough to go on, so an asset id with an empty URL still
                // reaches the download.
                if (downloadUrl.isEmpty() && assetId.isEmpty()) {
                    throw IllegalStateException(DownloadErrorMessage.EMPTY_URL.toString())
                }

                val saveListener = object : ProducerDownloadManager.DownloadStatusListener {
                    override fun onStart() {
                        PreviewSaveTaskStatusManager.updateProgress(token, 0)
                    }

                    override fun onProgress(progress: Int) {
                        PreviewSaveTaskStatusManager.updateProgress(token, progress)
                    }

                    override fun onSuccess(originalPath: String, payload: JSONObject) {
                        if (originalPath.isNullOrBlank()) {
                            PreviewSaveTaskStatusManager.markFailed(token, "saved file path is empty")
                        } else {
                            PreviewSaveTaskStatusManager.markSucceeded(token, originalPath, payload?.toString())
                        }
                    }

                    override fun onError(errorMsg: String) {
                        PreviewSaveTaskStatusManager.markFailed(token, errorMsg)
                    }
                }

                downloadManager.downloadVideoInternal(
                    downloadUrl = downloadUrl,
                    previewUrl = producer.previewUrl,
                    title = producer.title,
                    reportParams = reportParams,
                    obj = extra,
                    listener = saveListener,
                    downloadAction = {
                        if (!isChallenge || producer.renderTaskId.isEmpty()) {
                            // Unlike the up-front choice, this lambda ignores the asset id, so it
                            // refetches the share URL whenever the producer is a challenge with a
                            // render task id.
                            producer.downloadUrl
                        } else {
                            ShareUrlRepository.fetchVideoShareUrl(producer.renderTaskId, producer.downloadUrl, isChallenge = true)
                        }
                    },
                    scope = scope,
                )
            } catch (throwable: Throwable) {
                // Throwables without a message fall back to a fixed failure text.
                PreviewSaveTaskStatusManager.markFailed(token, throwable.message ?: "raw save failed")
            }
        }
    }
}
