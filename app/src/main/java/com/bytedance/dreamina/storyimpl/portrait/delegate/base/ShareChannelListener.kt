/*
 * Handles a story item's share panel, turning channel picks, panel closing and share starts into
 * delete, report or download actions. handleChannelShare sets the shared reportRequested flag for
 * "report", and onPanelClosed consumes it, so the report screen opens only after the panel closes.
 * startShare reads the feed's current item, resolves its share URL on the IO dispatcher and picks
 * the metadata. It then records a "create" status and hands the download to the delegate's
 * download manager, whose status listener shares the same log-id holder as the status reporter.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.ugapi.callback.SharePanelListener
import com.bytedance.ralmedor.ugapi.spi.IContentReportService
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import com.bytedance.dreamina.storyimpl.report.toContentReportInfo
import com.bytedance.dreamina.storyimpl.util.AnchorSyncPublishUgc
import com.bytedance.dreamina.storyimpl.util.getShareUrl
import com.bytedance.dreamina.storyimpl.util.isNestDrama
import com.mimenix.core.context.SPIService
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.data.ShareItemInfoType
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.model.SharePlatform

import java.io.Serializable

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class ShareChannelListener(
    private val delegate: BaseRightOperationDelegate,
    private val json: JSONObject,
    private val stringParams: HashMap<String, String>,
    private val nestedParams: Map<String, Any?>,
    private val activity: FragmentActivity,
    private val shareType: ShareItemInfoType,
    private val reportParams: HashMap<String, String>,
    private val item: InspirationItem,
    private val reportAction: String?,
    private val reportRequested: Ref.BooleanRef,
    private val callNextShare: () -> Unit,
) : SharePanelListener {
    override fun onPanelClosed() {
        // A report chosen in the panel is opened only after the panel is gone
        if (reportRequested.element) {
            // Clearing the flag first means a later close of the same panel does not open the
            // report again.
            reportRequested.element = false
            // When no report info can be built, nothing is shown, but callNextShare below still
            // runs.
            val report = item.toContentReportInfo(shareType.type)
            if (report != null) {
                SPIService.get<IContentReportService>()?.showContentReport(activity, report)
            }
        }
        // This runs on every close, whether or not a report was requested.
        callNextShare()
    }

    override fun onShareResult(success: Boolean, channel: String, error: Throwable?) {
        delegate.showShareToast(channel, success)
    }

    override fun handleChannelShare(
        channel: String,
        panel: ISharePanelAbility,
        callNextShare: () -> Unit
    ) {
        when {
            channel == "delete" -> {
                delegate.handleDeleteInspiration(item)
                panel?.setTitle(channel)
                panel?.showErrorMessage(channel)
            }
            channel == "report" -> {
                // A "report" pick is ignored unless reportAction is exactly "report"; then neither
                // the flag nor the panel changes.
                if (reportAction != "report") return
                reportRequested.element = true
                panel?.setTitle(channel)
                panel?.showErrorMessage(channel)
            }
            else -> {
                // This callNextShare is the method parameter, not the constructor's callback. For
                // Douyin the panel is made non-cancelable before continuing.
                if (channel == SharePlatform.DOUYIN.type) panel?.setCancelable(false)
                callNextShare()
            }
        }
    }

    override fun startShare(
        channel: String,
        title: String,
        shareItemInfos: List<ShareItemInfo>,
        downloading: Boolean,
        picture: ISharePanelAbility,
        callback: ShareStateDownloadResourceCallback
    ) {
        val storyState = delegate.feedViewModel.getCurrentState()
        // This uses the feed's current item, not the constructor's item, and returns without any
        // callback when the feed has none.
        val selected = storyState.inspirationItem ?: return
        delegate.host.lifecycleScope.launch(Dispatchers.Main) {
            val url = withContext(Dispatchers.IO) { selected.getShareUrl(channel) }
            if (url.isNullOrEmpty()) {
                // A null or empty URL ends the share with a fixed failure message keyed by the
                // item's ID, or by "" when there is none.
                callback.onDownloadResult(null, listOf(Pair(selected.inspirationID ?: "", "下载失败")))
            } else {
                // For example, Douyin with a nested drama and two resolved anchor items uses newly
                // built metadata. An empty anchor list, or any other channel, falls back to the
                // constructor's json.
                val finalMetadata = if (channel == SharePlatform.DOUYIN.type && selected.isNestDrama()) {
                    val dramaAnchorInfoItems = withContext(Dispatchers.IO) { resolveDramaAnchorInfoItems(selected) }
                    if (dramaAnchorInfoItems.isNotEmpty()) {
                        delegate.buildFeedShareMetadata(selected, dramaAnchorInfoItems)
                    } else {
                        json
                    }
                } else {
                    json
                }
                // The panel's request metadata is updated only when downloading is true.
                if (downloading) callback.updateShareRequestMetadata(finalMetadata.toString())
                // The content URL is preferred, then the cover image URL, then "".
                val targetUrl = selected.contentInfo?.contentURL ?: selected.coverInfo?.coverImageURL ?: ""
                // This holder is shared by the reporter and the download listener, so both can use
                // the response log ID.
                val responseLogId = Ref.LongRef()
                val reportStatus = ExportStatusReporter(reportParams, shareType, responseLogId)
                reportStatus.invoke("create", null)
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.debug(BaseRightOperationDelegate.TAG, "before douyin share download, channel=$channel shouldSyncFlag=${picture?.isDownloading()}")
                }
                // The anchor sync publish starts only for Douyin while the panel reports
                // downloading; its result callback ignores all three values.
                if (channel == SharePlatform.DOUYIN.type && picture != null && picture.isDownloading()) {
                    picture.setCancelable(false)
                    AnchorSyncPublishUgc.publishAfterDouyinShare(
                        delegate.host,
                        stringParams,
                        nestedParams,
                        { _, _, _ -> }
                    )
                }
                val listener = ShareDownloadStatusListener(responseLogId, reportStatus, channel, picture, delegate, callback, selected)
                delegate.downloadManager.downloadAsset(activity, targetUrl, url, shareType.type, obj = finalMetadata, listener = listener)
            }
        }
    }
}
