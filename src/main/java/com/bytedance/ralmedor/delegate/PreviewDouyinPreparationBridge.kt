/*
 * Two suspend functions run an optional caller-supplied block on the Default dispatcher, handing
 * it a PreviewDouyinPreparationContext whose lambdas route export reporting and download-result
 * notification. The video and image versions differ only in the reporting call:
 * reportProducerExport with video report params, or reportImageDownload with image params and
 * generateType. Each returns the block's Long, or null when no block is given.
 */
package com.bytedance.ralmedor.delegate

import com.bytedance.ralmedor.PreviewDouyinPreparationContext
import com.bytedance.ralmedor.ProducerDownloadManager
import com.bytedance.ralmedor.reportImageDownload
import com.bytedance.ralmedor.reportProducerExport
import com.bytedance.ralmedor.viewmodel.VideoReportParams
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Video variant: reportExport forwards the block's errorMessage to reportProducerExport together
 * with the manager, path and videoReportParams.
 */
suspend fun startVideoDouyinPreparation(
    delegate: (PreviewDouyinPreparationContext.() -> Long)?,
    manager: ProducerDownloadManager,
    path: String,
    videoReportParams: VideoReportParams,
    callback: ShareStateDownloadResourceCallback,
    items: List<ShareItemInfo>
): Long? {
    // A null delegate short-circuits to null without switching dispatchers or building a context.
    return delegate?.let {
        // The block, and any context lambdas it calls synchronously, run on a Default-dispatcher
        // thread while the caller stays suspended until it returns.
        withContext(Dispatchers.Default) {
            // notifyDownloadResult reports a single pair to the callback with a null first
            // argument: the first item's id, or an empty string when items is empty, paired with
            // resultPath.
            it(
                PreviewDouyinPreparationContext(
                    reportExport = { errorMessage ->
                        reportProducerExport(
                            manager = manager,
                            path = path,
                            videoReportParams = videoReportParams,
                            errorMessage = errorMessage
                        )
                    },
                    notifyDownloadResult = { resultPath ->
                        callback.onDownloadResult(
                            null,
                            listOf(Pair(items.firstOrNull()?.id ?: "", resultPath))
                        )
                    }
                )
            )
        }
    }
}

/**
 * Image variant: identical flow, but reportExport goes to reportImageDownload and also passes
 * generateType.
 */
suspend fun startImageDouyinPreparation(
    delegate: (PreviewDouyinPreparationContext.() -> Long)?,
    manager: ProducerDownloadManager,
    path: String,
    params: ProducerDownloadManager.ImageDownloadReportParams,
    generateType: Long,
    callback: ShareStateDownloadResourceCallback,
    items: List<ShareItemInfo>
): Long? {
    return delegate?.let {
        withContext(Dispatchers.Default) {
            it(
                PreviewDouyinPreparationContext(
                    reportExport = { errorMessage ->
                        reportImageDownload(
                            manager = manager,
                            path = path,
                            params = params,
                            errorMessage = errorMessage,
                            generateType = generateType
                        )
                    },
                    notifyDownloadResult = { resultPath ->
                        callback.onDownloadResult(
                            null,
                            listOf(Pair(items.firstOrNull()?.id ?: "", resultPath))
                        )
                    }
                )
            )
        }
    }
}
