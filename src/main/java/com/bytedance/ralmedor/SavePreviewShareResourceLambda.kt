/*
 * Runs after a storage permission check and starts saving a preview result for sharing, reporting
 * failures to PreviewSaveTaskStatusManager under the token. With a positive sessionId it exports
 * the edited video from the editor session; otherwise it saves the raw producer output through
 * PreviewRawSaveCoordinator. Both paths take share metadata from the first share item.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.ralmedor.viewmodel.VideoDownloadReportParams
import com.bytedance.ralmedor.viewmodel.VideoReportParams
import com.mimenix.container.session.core.SessionManager
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ugc.PreviewSaveTaskStatusManager

class SavePreviewShareResourceLambda(
    private val token: String,
    private val sessionId: Int,
    private val producer: Producer,
    private val draftName: String,
    private val fragment: ProducerFragment,
    private val shareItems: List<ShareItemInfo>,
    private val downloadParams: VideoDownloadReportParams) : Function1<Boolean, Unit> {
    /**
     * allowed is the permission outcome; false marks the task failed and stops.
     */
    override fun invoke(allowed: Boolean) {
        if (!allowed) {
            PreviewSaveTaskStatusManager.markFailed(token, "storage permission denied")
            return
        }
        // A sessionId of 0 or below selects the raw save path.
        if (sessionId > 0) {
            // A session id that no longer resolves marks the task failed instead of falling back
            // to the raw save.
            val session = SessionManager.getSession(sessionId) ?: run {
                PreviewSaveTaskStatusManager.markFailed(token, "editor session unavailable")
                return
            }
            // Export metadata combines the producer, the live session, the draft name and the
            // current user id; share metadata is null when shareItems is empty.
            PreviewEditedExportCoordinator.export(
                metaData = buildExportMetadata(
                    producer = producer,
                    session = session,
                    draftName = draftName,
                    userId = fragment.accountService.userId.toString(),
                    shareMetaData = shareItems.firstOrNull()?.metaData?.toString(),
                ),
                token = token,
                session = null,
                shouldShareVideo = true,
                onVideoShare = null,
            )
        } else {
            // Report params are assembled from the fragment's current state, and the exportId from
            // downloadParams is passed into the share panel params.
            PreviewRawSaveCoordinator.save(
                producer = producer,
                reportParams = VideoReportParams(
                    producerPosition = fragment.producerPosition,
                    generateId = fragment.generateId,
                    downloadReportParams = downloadParams,
                    sessionId = fragment.sessionId,
                    productPosition = fragment.producerPosition,
                    sharePanelReportParams = producer.reportParams.withSharePanelParams(
                        exportId = downloadParams.exportId
                    ),
                ),
                shareMetadata = shareItems.firstOrNull()?.metaData,
                token = token,
                downloadManager = fragment.downloadManager,
            )
        }
    }
}
