/*
 * Wraps a share download callback so that each result first drives the local-save feedback and a
 * popup bubble, then reaches the wrapped callback. All other callback methods pass straight
 * through by delegation. Only the first success and first failure entries are read; a missing
 * first success result is treated as a failure, which reports the first failure message and shows
 * the fail bubble.
 */
package com.bytedance.ralmedor.delegate

import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.PreviewGuideOnlyLocalSaveFeedback
import com.bytedance.ralmedor.ui.ProducerImageSavePopupWindowHelper
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.dreamina.businessapi.BusinessApi
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ui.util.DisplayUtils
import org.json.JSONObject

class GuideAwareDownloadCallback(
    private val callback: ShareStateDownloadResourceCallback,
    private val feedback: PreviewGuideOnlyLocalSaveFeedback,
    private val helper: ProducerImageSavePopupWindowHelper?,
    private val delegate: ProducerShareDelegate,
    private val fallbackTitle: String,
    private val info: ProducerImageInfo,
) : ShareStateDownloadResourceCallback by callback {

    override fun onDownloadResult(
        successInfos: List<Pair<String, DownloadResult?>>?,
        failInfo: List<Pair<String, String>>?,
    ) {
        // A null list, an empty list or a null result in the first pair all take the failure
        // branch.
        val downloadResult = successInfos?.firstOrNull()?.second
        if (downloadResult == null) {
            feedback.reportSaveFailure(failInfo?.firstOrNull()?.second)
            helper?.showImageFailBubble(
                delegate.popAttachView.invoke(),
                fallbackTitle,
                0,
                DisplayUtils.dpToPxRounded(14)
            )
        } else {
            // Metadata that is not valid JSON becomes null instead of throwing.
            val metadata = downloadResult.metadata?.let { runCatching { JSONObject(it) }.getOrNull() }
            // If the feedback handles the saved file itself, the success bubble and export dialog
            // are skipped.
            if (!feedback.handleSavedArtifact(downloadResult.filePath, metadata)) {
                helper?.showImageSuccessBubble(
                    delegate.popAttachView.invoke(),
                    info.thumbUrl.nonEmptyOrNull() ?: fallbackTitle,
                    0,
                    DisplayUtils.dpToPxRounded(14)
                )
                // Look up the business service implementation through the broker registry
                val businessApi = Broker.get().with(BusinessApi::class.java).first() as BusinessApi
                businessApi.showExportCompleteDialogIfNeeded(
                    onDismiss = { helper?.dismissImmediately() },
                )
            }
        }
        // The wrapped callback is notified last, on both branches.
        callback.onDownloadResult(successInfos, failInfo)
    }
}
