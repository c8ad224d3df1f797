/*
 * Implements SharePanelListener for one image's share panel, with the export and report context
 * fixed at construction. On channel selection, handleChannelShare notifies the optional channel
 * hook and, for the SharePlatform.DOUYIN channel, may set loading and close the panel before
 * continuing. startShare launches a coroutine on the activity's lifecycle scope that passes the
 * fixed context and the panel's per-call arguments to downloadResourcesTask. The listener keeps no
 * mutable state.
 */
package com.bytedance.ralmedor.delegate

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.PreviewDouyinPreparationContext
import com.bytedance.ralmedor.PreviewGuideOnlyLocalSaveFeedback
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.ugapi.callback.SharePanelListener
import com.bytedance.ralmedor.viewmodel.ImageProducerEvent
import com.bytedance.ralmedor.viewmodel.ImageReportParams
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.ralmedor.editapi.export.ExportType
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.model.SharePlatform
import kotlinx.coroutines.launch

internal class DownloadBtnSharePanelListener(
    private val onChannelSelected: ((String) -> Unit)?,
    private val previewContextMapper: ((PreviewDouyinPreparationContext) -> Long)?,
    private val activity: FragmentActivity,
    private val downloadResourcesAction: suspend (String, ImageProducerEvent.ReportEvent, List<ShareItemInfo>, ShareStateDownloadResourceCallback) -> Unit,
    private val event: ImageProducerEvent.ReportEvent,
    private val onShareItemsReady: (List<ShareItemInfo>, ISharePanelAbility?, ShareStateDownloadResourceCallback) -> Unit,
    private val delegate: ProducerShareDelegate,
    private val index: Int,
    private val imageInfo: ProducerImageInfo,
    private val sceneKey: String,
    private val reportParams: ImageReportParams,
    private val bizTag: String,
    private val exportType: ExportType,
    private val fileName: String,
    private val onUrlResolved: (String, String) -> Unit,
    private val onProgressUpdated: (Long, Int) -> Unit,
    private val onRetryCheck: ((Long, Boolean) -> Boolean),
    private val feedbackFactory: (String) -> PreviewGuideOnlyLocalSaveFeedback
) : SharePanelListener {
    override fun handleChannelShare(
        channel: String,
        ability: ISharePanelAbility?,
        callNextShare: () -> Unit
    ) {
        // The optional channel hook runs first for every channel, before any panel change or the
        // next step.
        onChannelSelected?.invoke(channel)
        // Loading and dismissal apply only when the channel equals SharePlatform.DOUYIN's type and
        // a preview context mapper was supplied. A null ability turns both calls into no-ops.
        if (channel == SharePlatform.DOUYIN.type && previewContextMapper != null) {
            ability?.setLoading(true)
            ability?.dismissPanel()
        }
        // callNextShare runs on every path, so the share flow continues even after the panel was
        // dismissed above.
        callNextShare.invoke()
    }

    override fun startShare(
        channel: String,
        shareTitle: String?,
        shareItemInfos: List<ShareItemInfo>,
        forceSave: Boolean,
        ability: ISharePanelAbility?,
        callback: ShareStateDownloadResourceCallback
    ) {
        // The coroutine is bound to the activity's lifecycleScope, so it is cancelled when the
        // activity is destroyed. startShare itself returns at once.
        activity.lifecycleScope.launch {
            // Combines the per-call channel, share items, title, forceSave, ability and callback
            // with the construction-time fields. imageInfo is passed under the name img.
            downloadResourcesTask(
                downloadResourcesAction = downloadResourcesAction,
                channel = channel,
                event = event,
                shareItemInfos = shareItemInfos,
                callback = callback,
                onShareItemsReady = onShareItemsReady,
                ability = ability,
                delegate = delegate,
                activity = activity,
                index = index,
                img = imageInfo,
                sceneKey = sceneKey,
                reportParams = reportParams,
                bizTag = bizTag,
                exportType = exportType,
                fileName = fileName,
                shareTitle = shareTitle,
                forceSave = forceSave,
                onUrlResolved = onUrlResolved,
                previewContextMapper = previewContextMapper,
                onProgressUpdated = onProgressUpdated,
                onRetryCheck = onRetryCheck,
                feedbackFactory = feedbackFactory
            )
        }
    }
}
