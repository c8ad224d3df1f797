/*
 * Shows a one-time toast after a short drama is published, inviting the user to share it to
 * Douyin, and starts that share when the toast is tapped. showShareGuide checks the activity state
 * and the inspiration ID, then records the guide in a deduplicator keyed by scene, operation ID
 * and content ID. Only after that does it call showToast, and it removes the record if showing
 * throws. A tap reports "go_share" and calls shareToDouyin, which hands a SharePanelContent to the
 * share service. That content's panel listener downloads the asset through the injected download
 * manager and posts progress and results on the main dispatcher.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.ralmedor.ugapi.bean.PanelUiConfig
import com.bytedance.ralmedor.ugapi.bean.SharePanelContent
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.ugapi.callback.SharePanelListener
import com.bytedance.ralmedor.ugapi.spi.IUGShareService
import com.bytedance.dreamina.report.business.reporter.ug.PublishSuccessShareGuideDeduplicator
import com.bytedance.dreamina.report.business.reporter.ug.TechGuidePopupTracker
import com.bytedance.dreamina.settings.ug.PippitShareAwemeConfig
import com.bytedance.dreamina.settings.ug.PippitShareAwemeConfigSettings
import com.bytedance.dreamina.settings.ug.getPublishSuccessMessage
import com.bytedance.dreamina.settings.ug.getShareHint
import com.bytedance.dreamina.settings.ug.getShareTag
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.report.InspirationReporter
import com.bytedance.dreamina.storyimpl.shortdrama.share.DramaDouyinShareAnchor
import com.bytedance.dreamina.storyimpl.util.getShareUrl
import com.bytedance.dreamina.ui.toast.ComplexStatusToastDialog
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.ui.toast.core.withActionText
import com.bytedance.dreamina.ui.toast.core.withCloseCondition
import com.bytedance.dreamina.ui.toast.core.withDurationMillis
import com.bytedance.dreamina.ui.toast.core.withHeight
import com.bytedance.dreamina.ui.toast.core.withStatus
import com.bytedance.dreamina.ui.toast.core.withText
import com.bytedance.dreamina.ui.toast.core.withUrl
import com.bytedance.dreamina.utils.struct.json
import com.mimenix.config.obtainConfig
import com.mimenix.core.context.SPIService
import com.mimenix.core.ext.nullIfEmpty
import com.mimenix.download.IDownloadManager
import com.mimenix.download.IDownloadStatusListener
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ug_share.api.UGShareAPI
import com.mimenix.ug_share.data.PanelParams
import com.mimenix.ug_share.data.PanelParamsRequest
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.data.SharePanelChannelConfig
import com.mimenix.ug_share.data.ShareParamsRequest
import com.mimenix.ug_share.data.ShareSceneConfig
import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ui.util.DisplayUtils
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * 短剧发布成功后的抖音分享引导弹窗。
 *
 * 弹窗：
 * - 标题：「发布成功！」，可由配置覆盖
 * - 副标题：「分享至抖音让更多人看到吧～」，可由配置覆盖
 * - 按钮：「分享至抖音」，可由配置覆盖（右侧配图）
 * - 点击按钮：拉起抖音分享
 * - 5s 自动消失
 *
 * 去重策略：
 * - 先 markShownIfAbsent，再 show；展示失败时撤销标记
 * - 同 inspirationId + publishOperationId 最多展示一次
 */
object DramaPublishSuccessShareGuidePresenter : KoinComponent {

    /**
     * Koin's inject() is lazy, so the manager is resolved only when startShare first runs, not
     * when the object is created.
     */
    private val downloadManager: IDownloadManager by inject()

    /**
     * 展示发布成功后的分享引导弹窗。
     *
     * @return true 表示已展示或命中去重而跳过，false 表示条件不满足或展示失败
     */
    fun showShareGuide(
        activity: FragmentActivity?,
        payload: DramaPublishLandingPayload,
        item: InspirationItem
    ): Boolean {
        // Returns before the deduplicator is touched, so a later call with a live activity can
        // still show the guide.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return false
        // Requires at least RESUMED, so an activity that is only STARTED (visible but paused) gets
        // false.
        if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return false

        // Without an inspiration ID there is no content key for deduplication or reporting, so the
        // guide is skipped.
        val inspirationId = item.inspirationID?.nullIfEmpty() ?: return false
        // Accepts the snake_case or the camelCase key, taking the first non-blank one; it may be
        // null and is then passed on as null to deduplication and reporting.
        val publishOperationId = payload.params.reportParams.firstNonBlankValue(
            "publish_operation_id",
            "publishOperationId"
        )

        // The guide is marked before it is shown, so a repeated call with the same scene,
        // operation and content sees false here.
        val isFirstShow = PublishSuccessShareGuideDeduplicator.markShownIfAbsent(
            guideScene = "drama_publish_success",
            operationId = publishOperationId,
            contentId = inspirationId
        )
        // A duplicate returns true, following the documented contract that a skip due to
        // deduplication is not a failure.
        if (!isFirstShow) return true

        try {
            showToast(activity, payload, item, inspirationId, publishOperationId)
            return true
        } catch (error: Throwable) {
            // Undoing the mark lets a later call with the same key try to show the guide again.
            PublishSuccessShareGuideDeduplicator.removeGuide(
                guideScene = "drama_publish_success",
                operationId = publishOperationId,
                contentId = inspirationId
            )
            BLog.logThrowableWithMessage(
                "DramaPublishShareGuide",
                "show drama publish share guide failed",
                error
            )
            return false
        }
    }

    /**
     * 直接拉起抖音分享面板。
     */
    fun shareToDouyin(activity: FragmentActivity, item: InspirationItem) {
        // Runs in the activity's lifecycleScope, so the work is cancelled if the activity is
        // destroyed before it finishes.
        activity.lifecycleScope.launch {
            val inspirationId = item.inspirationID ?: ""
            val shareUrl = item.getShareUrl(SharePlatform.DOUYIN.type)
            // Without a Douyin share URL the user sees an error toast and no panel is opened.
            if (shareUrl.isNullOrBlank()) {
                SimpleStatusToast.showWithText(activity, "分享失败", ToastStatus.ERROR)
                return@launch
            }

            // takeIf turns an empty anchor list into null, so the metadata is requested with no
            // anchors rather than an empty list.
            val recommendMeta = UGShareAPI.getRecommendMetaData(
                item.sourceTaskInfo?.threadID,
                inspirationId,
                anchorInfoItems = DramaDouyinShareAnchor.resolveAnchorInfoItems(
                    DramaDouyinShareAnchor.buildRequest(item)
                )?.takeIf { it.isNotEmpty() }
            )

            // If the share service is unavailable, the coroutine ends silently, unlike the URL
            // case, which shows a toast.
            val service = SPIService.getIfAvailable<IUGShareService>() ?: return@launch
            service.shareToTargetPlatformWithPreDouyinGate(
                activity = activity,
                content = buildShareContent(activity, item, shareUrl, recommendMeta),
                channel = SharePlatform.DOUYIN.type,
                callback = { },
            )
        }
    }

    /**
     * Builds a single-item share request whose panel offers only the Douyin channel. Its listener
     * captures activity, item, shareUrl and recommendMeta for the download started in startShare.
     */
    private fun buildShareContent(
        activity: FragmentActivity,
        item: InspirationItem,
        shareUrl: String,
        recommendMeta: JSONObject?
    ): SharePanelContent {
        // blockId is both the ShareItemInfo id and the key of every download result, so the
        // results match that item.
        val blockId = item.inspirationID ?: ""
        // Computed once and used for the share item type and the download type, so the two always
        // agree.
        val shareType = InspirationReporter.mapContentTypeToShareType(item.contentInfo?.contentType)
        return SharePanelContent(
            scene = "challenge_result_share",
            shareParamsRequest = ShareParamsRequest(
                items = arrayListOf(
                    ShareItemInfo(
                        id = blockId,
                        type = shareType.type,
                        metaData = recommendMeta,
                        durationMs = item.contentInfo?.durationMs ?: 0L,
                    )
                ),
            ),
            panelParamsRequest = PanelParamsRequest(
                defaultShareSceneConfig = ShareSceneConfig(
                    PanelParams(
                        channelConfig = arrayListOf(SharePanelChannelConfig(type = SharePlatform.DOUYIN.type)),
                    )
                ),
            ),
            panelUiConfig = PanelUiConfig(title = "分享"),
            sharePanelListener = object : SharePanelListener {
                // Called by the share panel when sharing begins. The panel is made non-cancelable
                // and the asset is downloaded before callback receives the outcome.
                override fun startShare(
                    channel: String,
                    panelId: String,
                    shareItemInfos: List<ShareItemInfo>,
                    forceReportShareResult: Boolean,
                    ability: ISharePanelAbility,
                    callback: ShareStateDownloadResourceCallback,
                ) {
                    ability?.setCancelable(false)
                    // downloadUrl falls back to the cover image: with contentURL null and a cover
                    // URL set, the cover is downloaded; with both null, it is an empty string.
                    // fileName receives the share URL.
                    downloadManager.downloadAsset(
                        activity = activity,
                        previewUrl = item.coverInfo?.coverImageURL ?: "",
                        downloadUrl = item.contentInfo?.contentURL ?: item.coverInfo?.coverImageURL ?: "",
                        type = shareType.type,
                        obj = recommendMeta,
                        fileName = shareUrl,
                        listener = object : IDownloadStatusListener {
                            override fun onSuccess(filePath: String, extra: JSONObject) {
                                // Hops to Main before calling callback, since the listener does
                                // not fix the thread it is called on; extra is passed as its JSON
                                // string.
                                activity.lifecycleScope.launch(Dispatchers.Main) {
                                    callback.onDownloadResult(
                                        successInfos = listOf(blockId to DownloadResult(filePath, extra.toString())),
                                        failInfo = null,
                                    )
                                }
                            }

                            override fun onStart() {}

                            // Progress values are forwarded unchanged to the panel on the main
                            // dispatcher.
                            override fun onProgress(progress: Int) {
                                activity.lifecycleScope.launch(Dispatchers.Main) {
                                    ability?.updateProgress(progress)
                                }
                            }

                            // errorMsg is dropped and replaced by a fixed failure text keyed by
                            // blockId.
                            override fun onError(errorMsg: String) {
                                activity.lifecycleScope.launch(Dispatchers.Main) {
                                    callback.onDownloadResult(
                                        successInfos = null,
                                        failInfo = listOf(blockId to "下载失败"),
                                    )
                                }
                            }
                        },
                    )
                }
            }
        )
    }

    private fun showToast(
        activity: FragmentActivity,
        payload: DramaPublishLandingPayload,
        item: InspirationItem,
        inspirationId: String,
        publishOperationId: String?
    ) {
        // Any exception while loading the config becomes null, so each text below falls back to
        // its built-in default.
        val config: PippitShareAwemeConfig? = runCatching {
            obtainConfig(PippitShareAwemeConfigSettings::class)
        }.getOrNull()

        // Shared by every invocation of the close condition; compareAndSet lets only the first tap
        // trigger reporting and sharing.
        val clicked = AtomicBoolean(false)

        val titleText = config?.getPublishSuccessMessage() ?: "发布成功！"
        val subContentText = config?.getShareHint() ?: "分享至抖音让更多人看到吧～"
        val actionText = config?.getShareTag() ?: "分享至抖音"
        // The payload cover wins over the item's cover image; if both are null, the toast gets a
        // null URL.
        val rightImageUrl = payload.coverUrl ?: item.coverInfo?.coverImageURL

        // The toast auto-dismisses after 5000 ms and uses a 16 dp icon; the height is set to 8 dp
        // in pixels.
        ComplexStatusToastDialog.createForActivity(
            ComplexStatusToastDialog
                .Builder()
                .withText(titleText)
                .setSubContent(subContentText)
                .withActionText(actionText)
                .setIconRes(R.drawable.share_to_aweme_toast_tail_icon)
                .setIconSize(DisplayUtils.dpToPxRounded(16))
                .withUrl(rightImageUrl)
                .withDurationMillis(5000L)
                .withStatus(null)
                .withHeight(DisplayUtils.dpToPxRounded(8))
                .withCloseCondition {
                    // 只响应第一次点击
                    if (clicked.compareAndSet(false, true)) {
                        // Reported before sharing starts, so the click is recorded even if
                        // shareToDouyin later stops for lack of a URL or service.
                        report("go_share", payload, item, inspirationId, publishOperationId)
                        shareToDouyin(activity, item)
                    }
                    // Returns true on every call, including repeat taps that the flag ignores.
                    true
                },
            activity
        ).show()

        // Reported only after show() returns; if building or showing throws, no "show" event is
        // sent and showShareGuide handles the error.
        report("show", payload, item, inspirationId, publishOperationId)
    }

    /**
     * Sends each action twice: a generic guide_popup event, then a detailed tracker event with
     * page, content type and IDs.
     */
    private fun report(
        action: String,
        payload: DramaPublishLandingPayload,
        item: InspirationItem,
        inspirationId: String?,
        publishOperationId: String?
    ) {
        ReportManagerWrapper.reportEventWithJson("guide_popup", json {
            put("popup_type", "aweme_share_guide")
            put("action", action)
        })

        val pageFrom = payload.params.reportParams.firstNonBlankValue("page_from", "pageFrom")
        val shareType = InspirationReporter.mapContentTypeToShareType(item.contentInfo?.contentType).type
        // The generated item ID is taken from the source task's resultID and may be null.
        val taskId = item.sourceTaskInfo?.resultID
        TechGuidePopupTracker.trackPopup(
            action = action,
            experimentGroup = "guide_only",
            guideScene = "drama_publish_success",
            pageFrom = pageFrom,
            contentType = shareType,
            generateItemId = taskId,
            inspirationId = inspirationId,
            publishOperationId = publishOperationId,
        )
    }

    /**
     * Values are compared as strings. For example, {"page_from": " ", "pageFrom": 42} yields "42",
     * because the blank value is skipped. Missing or all-blank keys give null.
     */
    private fun Map<String, Any?>.firstNonBlankValue(vararg keys: String): String? {
        keys.forEach { key ->
            val value = this[key]?.toString()
            if (!value.isNullOrBlank()) return value
        }
        return null
    }
}
