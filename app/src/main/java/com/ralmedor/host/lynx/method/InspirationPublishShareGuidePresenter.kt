/*
 * Shows a banner after publishing that invites the user to share an inspiration item, and starts
 * the share when the banner is tapped. showGuide checks that the host activity is resumed and
 * marks the guide as shown through PublishSuccessShareGuideDeduplicator. It then calls showBanner,
 * and undoes that mark if showing throws. The banner's tap handler reports go_share and calls
 * handleShareDouyin. That method fetches the inspiration detail, builds a one-item share request
 * for the DOUYIN channel, and lets the panel's startShare callback download the asset through the
 * injected download manager. reportGuidePopup records each stage of the popup.
 */
package com.ralmedor.host.lynx.method

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationDetailRequest
import com.bytedance.ralmedor.ugapi.bean.PanelUiConfig
import com.bytedance.ralmedor.ugapi.bean.SharePanelContent
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.ugapi.callback.SharePanelListener
import com.bytedance.ralmedor.ugimpl.spi.ShareDelegate
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.report.business.reporter.ug.PublishSuccessShareGuideDeduplicator
import com.bytedance.dreamina.report.business.reporter.ug.TechGuidePopupTracker
import com.bytedance.dreamina.settings.ug.UGShareConfig
import com.bytedance.dreamina.storyimpl.InspirationDataFetchService
import com.bytedance.dreamina.storyimpl.report.InspirationReporter
import com.bytedance.dreamina.storyimpl.shortdrama.share.DramaDouyinShareAnchor
import com.bytedance.dreamina.storyimpl.util.getShareUrl
import com.bytedance.dreamina.ui.toast.ComplexStatusToastDialog
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.ui.toast.core.withCloseCondition
import com.bytedance.dreamina.ui.toast.core.withDurationMillis
import com.bytedance.dreamina.ui.toast.core.withHeight
import com.bytedance.dreamina.ui.toast.core.withOperationText
import com.bytedance.dreamina.ui.toast.core.withStatus
import com.bytedance.dreamina.ui.toast.core.withText
import com.bytedance.dreamina.ui.toast.core.withUrl
import com.bytedance.dreamina.utils.struct.json
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.download.IDownloadManager
import com.mimenix.download.IDownloadStatusListener
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ug_share.api.UGShareAPI
import com.mimenix.ug_share.data.PanelParams
import com.mimenix.ug_share.data.PanelParamsRequest
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.data.ShareItemInfoType
import com.mimenix.ug_share.data.SharePanelChannelConfig
import com.mimenix.ug_share.data.ShareParamsRequest
import com.mimenix.ug_share.data.ShareSceneConfig
import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.model.SharePlatform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Singleton presenter with no state of its own apart from the injected download manager. It
 * implements KoinComponent only so that `inject()` can resolve dependencies.
 */
object InspirationPublishShareGuidePresenter : KoinComponent {
    /**
     * Resolved lazily by Koin the first time it is read, which is inside startShare once the user
     * picks the channel.
     */
    val downloadManager: IDownloadManager by inject()

    /**
     * Fetches the item, builds the share request and hands it to ShareDelegate for the DOUYIN
     * platform. Every failure before the panel opens ends with the same error toast.
     */
    fun handleShareDouyin(
        activity: FragmentActivity,
        request: InspirationPublishShareGuideRequest,
    ) {
        // Runs in the activity's lifecycleScope, so the suspending detail fetch and everything
        // after it is cancelled if the activity is destroyed.
        activity.lifecycleScope.launch {
            try {
                val detailResponse = InspirationDataFetchService.getInspirationDetails(
                    GetInspirationDetailRequest(listOf(request.inspirationId), bizContentType = "inspiration")
                )
                // The request asks for a single id, so only the first returned item is used. A
                // null response, null data or an empty list all count as failure.
                val inspiration = detailResponse?.data?.inspirationList?.firstOrNull()
                if (inspiration == null) {
                    SimpleStatusToast.showWithText(activity, "分享失败", ToastStatus.ERROR)
                    return@launch
                }

                // The download in startShare needs this URL, so a missing or empty one aborts
                // before any panel is built.
                val shareUrl = inspiration.getShareUrl(SharePlatform.DOUYIN.type)
                if (shareUrl.isNullOrEmpty()) {
                    SimpleStatusToast.showWithText(activity, "分享失败", ToastStatus.ERROR)
                    return@launch
                }

                // Anchor info is resolved only for the challenge_result_share scene. Every other
                // scene gets an empty list, which takeIf below turns into null.
                val anchorItems = if (request.shareScene == "challenge_result_share") {
                    val anchorParams = DramaDouyinShareAnchor.buildRequest(inspiration)
                    DramaDouyinShareAnchor.resolveAnchorInfoItems(anchorParams)
                } else {
                    emptyList()
                }

                // The metadata is built once and reused both for the share item and as the
                // download's obj, so both carry the same value.
                val recommendMetaData = UGShareAPI.getRecommendMetaData(
                    generateId = inspiration.sourceTaskInfo?.threadID?.nonEmptyOrNull(),
                    templateId = request.inspirationId,
                    anchorInfoItems = anchorItems?.takeIf { it.isNotEmpty() },
                )

                // Only contentType 1 maps to VIDEO. Any other value, including a null contentInfo,
                // is shared as IMAGE.
                val contentType = if (inspiration.contentInfo?.contentType == 1) {
                    ShareItemInfoType.VIDEO.type
                } else {
                    ShareItemInfoType.IMAGE.type
                }

                // The list always holds exactly one item, keyed by the requested inspiration id. A
                // missing duration is sent as 0.
                val shareItemInfos = arrayListOf(
                    ShareItemInfo(
                        id = request.inspirationId,
                        type = contentType,
                        metaData = recommendMetaData,
                        durationMs = inspiration.contentInfo?.durationMs ?: 0L,
                    )
                )

                // The panel is configured with a single channel, DOUYIN, matching the platform
                // passed to handleShareToTargetPlatform below.
                val shareParamsRequest = ShareParamsRequest(items = shareItemInfos)
                val panelParamsRequest = PanelParamsRequest(
                    defaultShareSceneConfig = ShareSceneConfig(
                        PanelParams(
                            channelConfig = arrayListOf(
                                SharePanelChannelConfig(
                                    type = SharePlatform.DOUYIN.type,
                                )
                            )
                        )
                    )
                )
                val uiConfig = PanelUiConfig(title = "分享")

                // The panel calls this listener when the share actually starts. It reports the
                // downloaded file back through the callback, which ends the panel's download
                // state.
                val sharePanelListener = object : SharePanelListener {
                    override fun startShare(
                        channel: String,
                        shareScene: String,
                        shareItemInfos: List<ShareItemInfo>,
                        forceAsync: Boolean,
                        sharePanelAbility: ISharePanelAbility,
                        callback: ShareStateDownloadResourceCallback,
                    ) {
                        // Makes the panel non-cancelable while the download runs, so the user
                        // cannot dismiss it between progress updates and the result callback.
                        sharePanelAbility?.setCancelable(false)
                        // The preview URL falls back from the content URL to the cover image URL,
                        // and then to an empty string if both are null.
                        val tag = inspiration.contentInfo?.contentURL
                            ?: inspiration.coverInfo?.coverImageURL ?: ""
                        val rawContentType = inspiration.contentInfo?.contentType
                        val shareType = InspirationReporter.mapContentTypeToShareType(rawContentType)

                        // Downloads from shareUrl, not from the preview URL. The share type is
                        // derived from the raw content type by InspirationReporter.
                        downloadManager.downloadAsset(
                            activity = activity,
                            previewUrl = tag,
                            downloadUrl = shareUrl,
                            type = shareType.type,
                            obj = recommendMetaData,
                            listener = object : IDownloadStatusListener {
                                override fun onStart() {}

                                override fun onProgress(progress: Int) {
                                    // Listener callbacks may arrive off the main thread, so every
                                    // panel and callback update is posted to Dispatchers.Main.
                                    // Because it goes through lifecycleScope, it is dropped once
                                    // the activity is destroyed.
                                    activity.lifecycleScope.launch(Dispatchers.Main) {
                                        sharePanelAbility?.updateProgress(progress)
                                    }
                                }

                                override fun onError(errorText: String) {
                                    activity.lifecycleScope.launch(Dispatchers.Main) {
                                        // On failure the success list is null, and the failure
                                        // list pairs the inspiration id (empty if null) with a
                                        // fixed message.
                                        callback.onDownloadResult(
                                            null,
                                            listOf(inspiration.inspirationID.orEmpty() to "下载失败")
                                        )
                                    }
                                }

                                override fun onSuccess(filePath: String, downloadResult: JSONObject) {
                                    activity.lifecycleScope.launch(Dispatchers.Main) {
                                        // On success the single result pairs the same id with the
                                        // local file path and the result JSON as a string, and the
                                        // failure list is null.
                                        callback.onDownloadResult(
                                            listOf(
                                                inspiration.inspirationID.orEmpty() to
                                                    DownloadResult(filePath, downloadResult?.toString())
                                            ),
                                            null
                                        )
                                    }
                                }
                            }
                        )
                    }
                }

                val sharePanelContent = SharePanelContent(
                    scene = request.shareScene,
                    shareParamsRequest = shareParamsRequest,
                    panelParamsRequest = panelParamsRequest,
                    panelUiConfig = uiConfig,
                    sharePanelListener = sharePanelListener,
                )

                // The delegate receives the whole panel content, including the listener above, and
                // is told to share straight to DOUYIN.
                val shareDelegate = ShareDelegate(activity, sharePanelContent)
                shareDelegate.handleShareToTargetPlatform(SharePlatform.DOUYIN.type, null)
            } catch (exception: Exception) {
                // Catches failures from the fetch and from building the request, then logs them
                // and shows the same error toast as the empty-data paths.
                BLog.logThrowableWithMessage("InspirationPublishShareGuide", "share douyin failed", exception)
                SimpleStatusToast.showWithText(activity, "分享失败", ToastStatus.ERROR)
            }
        }
    }

    /**
     * Always sends a guide_popup event. It sends the extra tech tracking event only when the
     * experiment group has tracking enabled.
     */
    fun reportGuidePopup(
        state: String,
        request: InspirationPublishShareGuideRequest,
    ) {
        // The payload comes from buildShareGuideParams. For example, state "show" yields
        // popup_type aweme_share_guide and action show.
        ReportManagerWrapper.reportEventWithJson(
            "guide_popup",
            json {
                buildShareGuideParams(state).forEach { entry ->
                    put(entry.key, entry.value)
                }
            },
        )

        // The tech tracking event is skipped for groups where tracking is disabled, but the
        // guide_popup event above has already been sent.
        if (!TechGuidePopupTracker.isTrackingEnabled(request.experimentGroup)) {
            return
        }

        TechGuidePopupTracker.trackPopup(
            action = state,
            experimentGroup = request.experimentGroup,
            guideScene = request.trackingGuideScene,
            pageFrom = request.pageFrom,
            contentType = request
                .contentType,
            generateItemId = request.generateItemId,
            inspirationId = request.inspirationId,
            publishOperationId = request.publishOperationId,
        )
    }

    /**
     * Builds and shows the banner. It must run on a live activity, which showGuide checks before
     * calling it. Any exception thrown here propagates to showGuide.
     */
    private fun showBanner(activity: FragmentActivity, request: InspirationPublishShareGuideRequest) {
        val shareWatermark = Broker.getInstance().createAgent(BusinessApi::class.java).get() as BusinessApi
        // The first argument is whether the user has the shareDouyin benefit. Only the second
        // value of the returned pair is used, as the watermark type.
        val shareConfig = UGShareConfig.getShareWatermark(shareWatermark.hasBenefit("shareDouyin"), true)
        // PUBLISH_ONLY uses loaded copy. Other styles build copy from saveSucceeded. For example,
        // false gives isPreview true and isPublishShowPage false, true gives both true, and null
        // gives both false.
        val copy = when (request.displayStyle) {
            InspirationPublishShareGuideDisplayStyle.PUBLISH_ONLY -> loadGuideCopy()
            else ->
                buildGuideCopy(
                    isPreview = request.saveSucceeded != null,
                    isPublishShowPage = request.saveSucceeded == true,
                    watermarkType = shareConfig.second,
                )
        }

        // The banner shows the chosen title, subtitle and button text over the cover image, and
        // its display time comes from request.dismissTimeMs.
        ComplexStatusToastDialog.createForActivity(
            ComplexStatusToastDialog.Builder()
                .withText(copy.title)
                .setSubContent(copy.subtitle)
                .withOperationText(copy.button)
                .withUrl(request.coverPath)
                .setIconRes(R.drawable.ic_toast_publish_success)
                .setIconSize(DisplayUtils.dpToPxRounded(16))
                .withDurationMillis(request.dismissTimeMs)
                .apply { setDuration(request.dismissTimeMs.toInt()) }
                .withStatus(null)
                .withHeight(DisplayUtils.dpToPxRounded(8))
                .withCloseCondition {
                    // The go_share event is reported before the share starts, so it is recorded
                    // even if the share later fails.
                    reportGuidePopup("go_share", request)
                    handleShareDouyin(activity, request)
                    true
                },
            activity,
        ).show()

        // The show event is sent only after show() returns. If show() throws, no show event is
        // recorded and showGuide rolls back the dedupe mark.
        reportGuidePopup("show", request)
    }

    /**
     * Returns HOST_UNAVAILABLE, DUPLICATE, SHOWN or FAILED. The order of checks means an unusable
     * host never consumes the dedupe entry.
     */
    fun showGuide(
        activity: FragmentActivity?,
        request: InspirationPublishShareGuideRequest,
    ): InspirationPublishShareGuideDisplayResult {
        val fragmentActivity = activity
            ?: return InspirationPublishShareGuideDisplayResult.HOST_UNAVAILABLE
        // A finishing, destroyed or not-yet-resumed activity cannot safely host the dialog, so the
        // call returns before any dedupe state is touched.
        if (
            fragmentActivity.isFinishing ||
            fragmentActivity.isDestroyed ||
            !fragmentActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            return InspirationPublishShareGuideDisplayResult.HOST_UNAVAILABLE
        }

        val deduplicator = PublishSuccessShareGuideDeduplicator
        // The entry is marked before the banner is shown, so a second call for the same scene,
        // operation and content returns DUPLICATE even while the first is still showing.
        if (!deduplicator.markShownIfAbsent(
                guideScene = request.trackingGuideScene,
                operationId = request.publishOperationId,
                contentId = request.inspirationId,
            )
        ) {
            BLog.i("InspirationPublishShareGuide", "share guide skipped because inspiration was already shown")
            return InspirationPublishShareGuideDisplayResult.DUPLICATE
        }

        // runCatching also catches errors thrown by showBanner. On failure the dedupe entry is
        // removed so a later call with the same keys can try again, and the result is FAILED.
        return runCatching { showBanner(fragmentActivity, request) }
            .onFailure { exception ->
                deduplicator.removeGuide(request.trackingGuideScene, request.publishOperationId, request.inspirationId)
                BLog.logThrowableWithMessage("InspirationPublishShareGuide", "show share guide failed", exception)
            }
            .fold({
                InspirationPublishShareGuideDisplayResult.SHOWN
            }, {
                InspirationPublishShareGuideDisplayResult.FAILED
            })
    }
}

/**
 * Shared base parameters for guide_popup events. The fixed popup_type is paired with the caller's
 * action.
 */
internal fun buildShareGuideParams(action: String): Map<String, String> = mapOf(
    "popup_type" to "aweme_share_guide",
    "action" to action,
)
