/*
 * Opens a share panel for the current inspiration item and handles what the user picks in it. open
 * reads the item and model from the providers and builds one ShareItemInfo plus query and report
 * maps. It hands these, with channel and UI settings, to the IUGShareService found through Broker.
 * The panel listener handles the delete and report channels itself and passes every other channel
 * on; when sharing starts, it launches downloadResources on the fragment's lifecycleScope.
 * downloadResources resolves a channel-specific share url off the main thread, downloads the video
 * or image, sends an export_status event for each stage, and hands the file path or the failure
 * back to the panel callback.
 */
package com.bytedance.ralmedor.inspiration.delegate

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.ProducerDownloadManager
import com.bytedance.ralmedor.R
import com.bytedance.ralmedor.inspiration.BaseInspirationFragment
import com.bytedance.ralmedor.inspiration.entity.DataType
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.ugapi.bean.ChannelUiConfig
import com.bytedance.ralmedor.ugapi.bean.PanelUiConfig
import com.bytedance.ralmedor.ugapi.bean.SharePanelContent
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.ugapi.callback.SharePanelListener
import com.bytedance.ralmedor.ugapi.spi.CommunityReportBusiness
import com.bytedance.ralmedor.ugapi.spi.CommunityReportEnterFrom
import com.bytedance.ralmedor.ugapi.spi.CommunityReportItemIdType
import com.bytedance.ralmedor.ugapi.spi.CommunityReportTarget
import com.bytedance.ralmedor.ugapi.spi.ContentReportInfo
import com.bytedance.ralmedor.ugapi.spi.IContentReportService
import com.bytedance.ralmedor.ugapi.spi.IUGShareService
import com.bytedance.ralmedor.ugapi.utils.UGShareHelper
import com.bytedance.ralmedor.viewmodel.VideoDownloadReportParams
import com.bytedance.ralmedor.viewmodel.VideoReportParams
import com.bytedance.dreamina.report.pippit.ArtifactTrackingIdentityNormalizer
import com.bytedance.dreamina.report.pippit.IReporterCommonParamsControl
import com.bytedance.dreamina.storyimpl.util.getShareUrl
import com.bytedance.dreamina.ui.delegate.fragment.BaseDelegate
import com.bytedance.dreamina.utils.struct.json
import com.bytedance.dreamina.report.pippit.getUserSubscribeType
import com.mimenix.core.ext.merge
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ug_share.api.UGShareAPI
import com.mimenix.ug_share.data.PanelParamsRequest
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.data.SharePanelChannelConfig
import com.mimenix.ug_share.data.ShareParamsRequest
import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Keeps no item state of its own: each open call reads the current item, model and report maps
 * from the providers, and downloadResources fetches the download manager only when a share starts.
 */
class InspirationSharePanelDelegate(
    private val fragment: BaseInspirationFragment,
    private val itemProvider: () -> InspirationDetailItem?,
    private val modelProvider: () -> InspirationLynxModel?,
    private val downloadManagerProvider: () -> ProducerDownloadManager,
    private val commonReportExtraProvider: (InspirationDetailItem) -> Map<String, String>,
    private val trackingReportParamsProvider: (InspirationDetailItem) -> Map<String, String>,
    private val deleteItem: (InspirationDetailItem) -> Unit
) : BaseDelegate(fragment) {

    /**
     * contentType goes into the report maps and, when it is "video", selects the video duration;
     * shareItemInfoType is passed unchanged as the item type. Returns without doing anything if
     * the fragment has no activity, no item is available, or no share service is registered.
     */
    fun open(isAutoOpen: Boolean, contentType: String, shareItemInfoType: String) {
        val activity = fragment.activity ?: return
        val item = itemProvider() ?: return
        val lynxModel = modelProvider()
        // The policy result supplies the panel title, the channel list and forward support; when
        // the author info carries no forward flag, true is passed.
        val panelPresentation = InspirationSharePanelPolicy
            .createPresentation(
                isOwnFavorite = isAutoOpen,
                isSavedOnDevice = item.originItem?.authorInfo?.inspirationForwardEnabled ?: true
            )
        // Set by the report channel and read once in onPanelClosed; each open call captures its
        // own flag in the listener closure, so separate panels do not share it.
        var isReport = false

        // Shared base for both extraQuery and reportExtra; content_type is put after putAll, so it
        // replaces any content_type the provider returned.
        val baseMap = HashMap<String, String>().apply {
            putAll(commonReportExtraProvider(item))
            put("content_type", contentType)
        }

        val anchorInfoItem = UGShareHelper.buildAnchorInfoItem(null, lynxModel?.shareExtra, null)
        // anchors stays null, not an empty list, when no anchor item can be built from the share
        // extra.
        val anchors = anchorInfoItem?.let { listOf(it) }
        val threadID = item.originItem?.sourceTaskInfo?.threadID?.nonEmptyOrNull()

        val service = Broker.get()
            .with(IUGShareService::class.java)
            .first() as IUGShareService?
            ?: return
        // The duration is taken only for video content and falls back to 0 when the video item is
        // missing; any other content type always sends 0. extData gets a cover key only when the
        // video cover or the origin cover url is present.
        val shareItemInfo = ShareItemInfo(
            item.inspirationId,
            shareItemInfoType,
            UGShareAPI.getRecommendMetaData(
                generateId = threadID,
                templateId = item.inspirationId,
                anchorInfoItems = anchors
            ),
            if (contentType == "video") item.videoItem?.duration ?: 0L else 0L,
            uid = item.originItem?.uid,
            extData = JSONObject().apply {
                (item.videoItem?.coverUrl ?: item.originItem?.coverInfo?.coverImageURL)?.nonEmptyOrNull()?.let {
                    put("cover", it)
                }
            }
        )
        // The list holds exactly one item, so curSelectIndex 0 always selects it.
        val items = arrayListOf(shareItemInfo)
        service.shareToPlatform(activity, SharePanelContent(
            scene = "inspiration",
            shareParamsRequest = ShareParamsRequest(
                templateId = item.inspirationId,
                items = items,
                curSelectIndex = 0,
                extraQuery = HashMap<String, String>().apply {
                    // Keys put after putAll override provider values of the same name; for example
                    // a provider "scene" entry is replaced by "inspiration".
                    putAll(baseMap)
                    put("scene", "inspiration")
                    put("inspiration_id", item.inspirationId)
                    put("share_from", "inspiration")
                    lynxModel?.shareExtra?.nonEmptyOrNull()?.let { put("share_extra", it) }
                },
                reportExtra = JSONObject().apply {
                    // The tracking parameters are merged last, after the fixed enter_from and
                    // tab_name entries.
                    merge(baseMap)
                    put("enter_from", "inspiration_detail_share")
                    put("tab_name", "inspiration")
                    merge(trackingReportParamsProvider.invoke(item))
                    // template_info is stored as a JSON string rather than as a nested object.
                    put("template_info", JSONObject().apply {
                        put("template_id", item.inspirationId)
                    }.toString())
                },
            ),
            panelParamsRequest = PanelParamsRequest(
                channel = ArrayList(panelPresentation.channelTypes.map {
                    SharePanelChannelConfig(type = it)
                }),
                defaultShareSceneConfig = (Broker.get()
                    .with(IUGShareService::class.java)
                    .first() as IUGShareService?)
                    ?.getSceneConfig("inspiration", true),
                blackListChannel = UGShareHelper.getUnsharedPlatforms(item.originItem?.shareEnabledByChannel),
            ),
            panelUiConfig = PanelUiConfig(
                title = panelPresentation.title,
                channelUiConfigs = arrayListOf(
                    ChannelUiConfig(
                        channelType = "delete",
                        iconRes = R.drawable.cmpro_share_delete,
                        title = "删除",
                        titleColor = 0xFFFF303D.toInt()
                    ),
                    ChannelUiConfig(
                        channelType = "report",
                        iconRes = R.drawable.cmpro_share_report,
                        title = "举报"
                    )
                ),
                supportForward = panelPresentation.supportForward,
            ),
            sharePanelListener = object : SharePanelListener {
                override fun handleChannelShare(
                    channel: String,
                    panelAbility: ISharePanelAbility,
                    callNextShare: () -> Unit
                ) {
                    // The "delete" and "report" cases match the channelType values in
                    // channelUiConfigs above; any other channel continues the normal share flow
                    // through callNextShare.
                    when (channel) {
                        "delete" -> {
                            // The item is deleted before the panel is dismissed.
                            deleteItem.invoke(item)
                            panelAbility.dismissPanel()
                        }
                        "report" -> {
                            // The report screen is not opened here; the flag defers it to
                            // onPanelClosed, after the panel has gone.
                            isReport = true
                            panelAbility.dismissPanel()
                        }
                        else -> callNextShare.invoke()
                    }
                }

                override fun onShareResult(
                    isOpen: Boolean,
                    channel: String,
                    t: Throwable?
                ) {
                }

                override fun startShare(
                    channel: String,
                    clickType: String,
                    shareItemInfos: List<ShareItemInfo>,
                    isImageContent: Boolean,
                    panelAbility: ISharePanelAbility,
                    callback: ShareStateDownloadResourceCallback
                ) {
                    // Runs in the fragment's lifecycleScope, so the download coroutine is
                    // cancelled when the fragment's lifecycle is destroyed.
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        downloadResources(callback, item, this@InspirationSharePanelDelegate, activity, shareItemInfos, channel, panelAbility)
                    }
                }

                override fun onPanelClosed() {
                    // Acts only after the report channel was chosen; the flag is cleared first, so
                    // closing the same panel again does not reopen the report screen.
                    if (!isReport) return
                    isReport = false
                    val service = Broker.get()
                        .with(IContentReportService::class.java)
                        .first() as IContentReportService?
                        ?: return
                    // taskId and itemId both carry the inspiration id, and the scene is the
                    // contentType given to open.
                    service.showContentReport(
                        activity,
                        ContentReportInfo(
                            taskId = item.inspirationId,
                            itemId = item.inspirationId,
                            scene = contentType,
                            taskDetail = "",
                            communityTarget = CommunityReportTarget(
                                CommunityReportBusiness.INSPIRATION,
                                item.inspirationId,
                                CommunityReportItemIdType.INSPIRATION,
                                CommunityReportEnterFrom.INSPIRATION_DETAIL,
                                null
                            )
                        )
                    )
                }
            }
        ))
    }

    // Resolves the share url, downloads the video or image and reports the export progress.
    private suspend fun downloadResources(
        callback: ShareStateDownloadResourceCallback,
        item: InspirationDetailItem,
        delegate: InspirationSharePanelDelegate,
        activity: FragmentActivity,
        shareItemList: List<ShareItemInfo>,
        channelType: String,
        panelAbility: ISharePanelAbility?
    ) {
        // The share url depends on the chosen channel and is resolved on the IO dispatcher.
        val shareUrl = withContext(Dispatchers.IO) {
            item.originItem?.getShareUrl(channelType)
        }
        // A null or empty url fails at once with the item's id, before any create event is
        // reported.
        if (shareUrl.isNullOrEmpty()) {
            callback.onDownloadResult(
                successInfos = null,
                failInfo = listOf(item.inspirationId to "下载失败")
            )
            return
        }
        // Depends only on dataType, not on the contentType given to open; it decides both the
        // export item type and which downloader is called.
        val isVideo = item.dataType == DataType.VIDEO
        val downloadTitle = "Inspiration_${item.inspirationId}_${System.currentTimeMillis()}"
        val shareType = if (isVideo) "video" else "image"
        // Rebuilt from the provider here rather than reusing the map built in open, and
        // content_type is set from this method's own shareType.
        val baseReportParams = HashMap<String, String>().apply {
            putAll(fragment.let { delegate.commonReportExtraProvider(item) })
            put("content_type", shareType)
        }
        // The tracking parameters are put after the base map, so they can override its keys,
        // including content_type.
        val downloadData = HashMap<String, String>().apply {
            putAll(baseReportParams)
            putAll(delegate.trackingReportParamsProvider(item))
            put("page_from", "inspiration")
        }
        val generateId = downloadData["generate_id"] ?: ""
        val generateItemId = downloadData["generate_item_id"] ?: ""
        // For example, generate_id "g1" and generate_item_id "i2" give "g1_i2_<millis>"; an image
        // share, or a missing or empty id, leaves it null.
        val videoId = if (shareType == "video" &&
            generateId.isNotEmpty() &&
            generateItemId.isNotEmpty()
        ) {
            "${generateId}_${generateItemId}_${System.currentTimeMillis()}"
        } else null
        // Stays 0 until onStart sets it, and is used to compute the elapsed time sent with later
        // events.
        var startTime = 0L
        val reportExportStatus: (String, JSONObject?) -> Unit = { status, extra ->
            ReportManagerWrapper.onEvent("export_status",
                ArtifactTrackingIdentityNormalizer.normalizeParams(json {
                    merge(downloadData)
                    put("user_subscribe_type", getUserSubscribeType())
                    put("status", status)
                    put("export_item_type", shareType)
                    videoId?.let { put("export_video_id", it) }
                    put(
                        "time",
                        if (startTime > 0 && status != "create" && status != "start") {
                            System.currentTimeMillis() - startTime
                        } else {
                            0L
                        }
                    )
                    extra?.let { merge(it) }
                    // Falls back to the tab name from IReporterCommonParamsControl when tab_name
                    // is absent, not a string, or empty.
                    if (!has("tab_name") ||
                        get("tab_name") == null ||
                        get("tab_name") !is String ||
                        (get("tab_name") as String).isEmpty()
                    ) {
                        put(
                            "tab_name",
                            (Broker.get()
                                .with(IReporterCommonParamsControl::class.java)
                                .first() as IReporterCommonParamsControl).getTabName()
                        )
                    }
                }, null)
            )
        }

        // The fail event is sent on the calling thread, while the panel callback is posted to the
        // main thread.
        fun sendDownloadResultFail() {
            reportExportStatus("fail", null)

            fragment.lifecycleScope.launch(Dispatchers.Main) {
                callback.onDownloadResult(
                    successInfos = null,
                    failInfo = listOf(item.inspirationId to "下载失败")
                )
            }
        }

        // Sent before the download is requested, always with time 0.
        reportExportStatus("create", null)

        val downloadStatusListener = object : ProducerDownloadManager.DownloadStatusListener {
            override fun onStart() {
                startTime = System.currentTimeMillis()
                reportExportStatus("start", null)
            }

            // Progress is forwarded to the panel on the main thread; with a null panelAbility it
            // is dropped.
            override fun onProgress(progress: Int) {
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    panelAbility?.updateProgress(progress)
                }
            }

            // The success event and the callback both run on the main thread; the metadata is
            // downloadInfo serialized to a string.
            override fun onSuccess(filePath: String, downloadInfo: JSONObject) {
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    reportExportStatus("success", null)
                    callback.onDownloadResult(
                        successInfos = listOf(item.inspirationId to DownloadResult(
                            filePath = filePath,
                            metadata = downloadInfo.toString()
                        )),
                        failInfo = null
                    )
                }
            }

            override fun onError(errorMessage: String) {
                sendDownloadResultFail()
            }
        }
        val downloadManager = delegate.let { delegate.downloadManagerProvider() }
        if (isVideo) {
            // Combines the inspiration id with the current millis and is passed only inside the
            // video report params.
            val downloadSessionId = "${item.inspirationId}_${System.currentTimeMillis()}"
            // The preview url falls back from the video cover to the origin cover and then to an
            // empty string; obj is the first share item's metadata, or null when the list is
            // empty.
            downloadManager.downloadVideo(
                activity = activity,
                previewUrl = item.videoItem?.coverUrl ?: item.originItem?.coverInfo?.coverImageURL ?: "",
                downloadUrl = shareUrl,
                titile = downloadTitle,
                reportParams = VideoReportParams(
                    0,
                    item.inspirationId,
                    VideoDownloadReportParams(
                        "create",
                        System.currentTimeMillis(),
                        downloadSessionId,
                        ""
                    ),
                    "",
                    0,
                    System.currentTimeMillis()
                ),
                obj = shareItemList.firstOrNull()?.metaData,
                listener = downloadStatusListener,
            )
        } else {
            // The image preview url falls back from the image url to the origin cover and then to
            // an empty string.
            downloadManager.downloadImage(
                activity = activity,
                previewUrl = item.imageItem?.imageUrl ?: item.originItem?.coverInfo?.coverImageURL ?: "",
                downloadUrl = shareUrl,
                titile = downloadTitle,
                subtitle = null,
                params = ProducerDownloadManager.ImageDownloadReportParams(
                    item.inspirationId,
                    "",
                    "",
                    "",
                    "${item.inspirationId}_${System.currentTimeMillis()}"
                ),
                listener = downloadStatusListener,
                obj = shareItemList.firstOrNull()?.metaData
            )
        }
    }
}
