package com.bytedance.ralmedor

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.android.broker.Broker
import com.bytedance.android.standard.tools.json.parseJsonOrNull
import com.bytedance.ralmedor.delegate.RemixEditDelegate
import com.bytedance.ralmedor.delegate.VideoDelegate
import com.bytedance.ralmedor.inspiration.service.InspirationLynxCommunicationService
import com.bytedance.ralmedor.ugapi.bean.PanelUiConfig
import com.bytedance.ralmedor.ugapi.bean.SharePanelContent
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.ugapi.callback.SharePanelListener
import com.bytedance.ralmedor.ugapi.ext.extractShareId
import com.bytedance.ralmedor.ugapi.spi.IUGShareService
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.ralmedor.viewmodel.VideoDownloadReportParams
import com.bytedance.ralmedor.viewmodel.VideoPlayerState
import com.bytedance.ralmedor.viewmodel.resolvePippitAssetId
import com.bytedance.dreamina.storyimpl.strategy.IVideoPlayerABStrategy
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.core.ext.putAll
import com.mimenix.report.params.reportEditType
import com.mimenix.share.reportParamsOf
import com.mimenix.ug_share.data.PanelParamsRequest
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.data.ShareItemInfoType
import com.mimenix.ug_share.data.ShareParamsRequest
import com.mimenix.ug_share.data.ShareSceneConfig
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ui.mvi.MviView
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import org.json.JSONObject

class ProducerFragment : DelegateFragment(), MviView {

    companion object

    private var imageView: ImageView? = null
    private var topbarActions: ProducerDraftPreviewTopbarActions? = null
    private var publishEnabled: Boolean = false

    lateinit var topBar: View
    lateinit var titleView: TextView
    lateinit var backBtn: View
    lateinit var actionView: View
    lateinit var errorView: View
    lateinit var subtitleView: TextView

    @JvmField
    var loadJob: Job? = null

    @JvmField
    var deleteJob: Job? = null

    @JvmField
    var producerId: String? = null

    private var lazyDelegate: Lazy<*>? = null
    lateinit var videoPlayerABStrategy: IVideoPlayerABStrategy
    lateinit var videoDelegate: VideoDelegate

    @JvmField
    var isActive: Boolean = false

    lateinit var downloadStates: ConcurrentHashMap<String, ProducerDownloadState>
    lateinit var remixEditDelegate: RemixEditDelegate

    @JvmField
    var producerImageReporter = object {}

    fun saveAndPublish(producer: Producer): Boolean {
        if (isSavePublishEligible(producer)) {
            onSavePublishBlocked()
            return false
        }
        return launchProducerPreviewSaveAndPublish(
            activity,
            producer,
            producerPosition,
            "ProducerFragment",
            { (videoVM.currentState() as VideoPlayerState).playingIndex ?: -1 },
            accountService.userId.toString(),
            cloudWorkspaceUploader,
            ::openDirectDouyinPippit,
            { openDramaPublishPage(producer, it) },
            ::launchDirectDouyinSavePublish,
            { token ->
                val context = context
                if (context != null) {
                    val inspirationInfo = producer.inspirationInfo
                    InspirationLynxCommunicationService.publishWithSaveTask(
                        context = context,
                        shareInfo = inspirationInfo?.copy(inspirationId = producer.inspirationId),
                        douyinUrl = token,
                        reportScene = "generate_item_preview"
                    )
                } else {
                    // Without a context, no save task is started and the callback reports false.
                    false
                }
            },
            ::onDismissAfterGlobalPublishBroadcast,
            {
                // The cover URL is preferred, and the thumbnail is used only when the cover is
                // blank.
                val sequence = producer.coverUrl
                armReturnFeedback(this, it, if (sequence.isBlank()) producer.thumbnailUrl else sequence)
            }
        )
    }

    fun onDownloadBtnClick(shareSource: String?) {
        // Returns without effect when there is no producer data or the fragment has no activity.
        val value = producerViewModel.producerData.currentValue ?: return
        val producer = value.producers[producerPosition]
        val activity = activity ?: return
        val userClickTs = System.currentTimeMillis()
        // Click ids combine the generate id, item index and click time, so currentGenerateId "g1",
        // itemIndex 3 and a click at 1000 ms give "g1_3_1000".
        val generateId = currentGenerateId + "_" + producer.itemIndex + "_" + userClickTs
        val videoDownloadReportParams = VideoDownloadReportParams("click", userClickTs, generateId, producer.videoInfo)
        // runCatching turns malformed videoInfo into a null report instead of throwing. The
        // report-derived values below then use their defaults.
        val reportJson = runCatching { producer.videoInfo.parseJsonOrNull()?.optJSONObject("report") }.getOrNull()
        val reportExt = reportJson?.let { extractShareId(it) }
        // Edit type comes from shareInfo first, then report "editType", then "edit_type".
        // optString returns "" for a missing key, so the final "" is only reached when there is no
        // report.
        val editType = producer.shareInfo?.editType?.nonEmptyOrNull()
            ?: runCatching {
                reportJson?.optString("editType")?.nonEmptyOrNull()
                    ?: reportJson?.optString("edit_type")
                    ?: ""
            }.getOrDefault("")
        val reportExtra = buildShareMetadata(producer, reportExt, reportJson = reportJson, editType = editType)
        val shareItemInfos = arrayListOf(
            ShareItemInfo(
                key = producerPosition.toString(),
                type = ShareItemInfoType.VIDEO.type,
                report = reportExtra,
                duration = runCatching {
                    // itemInfo is a JSON string nested inside report, and its duration is in
                    // seconds. 2.5 becomes 2500 ms; a missing key gives NaN, which toLong turns
                    // into 0.
                    reportJson?.optString("itemInfo")?.parseJsonOrNull()
                        ?.let { (it.optDouble("duration") * 1000).toLong() } ?: 0L
                }.getOrDefault(0L),
                extra = producer.coverUrl.takeIf { it.isNotBlank() }?.let { JSONObject().apply { put("cover", it) } }
            )
        )
        // A given shareSource skips the panel entirely and goes straight to local save, passing
        // the source along.
        if (shareSource != null) {
            shareProducer(
                producer,
                SharePlatform.LOCAL_SAVE.type,
                reportExt,
                shareItemInfos,
                false,
                EmptyPreviewSaveCallback,
                videoDownloadReportParams,
                null,
                shareSource
            )
            return
        }
        // Without share support the video is saved locally right away.
        if (!producer.shareConfig.shareEnabled) {
            shareProducer(
                producer,
                SharePlatform.LOCAL_SAVE.type,
                reportExt,
                shareItemInfos,
                false,
                EmptyPreviewSaveCallback,
                videoDownloadReportParams,
                null
            )
            return
        }

        val reportMap = hashMapOf<String, Any?>(
            "share_type" to "generate_item_share",
            "edit_type" to previewEditType(reportEditType(editType)),
            "content_type" to "video",
            "generate_id" to currentGenerateId,
            "generate_item_id" to producer.generateItemId
        )

        val producerCommerceInfo = producer.shareInfo
        val scene = producerCommerceInfo?.scene ?: "generate"
        // When shareInfo exists, its report params replace reportMap, with share_type forced to
        // generate_item_share.
        val originMap = producerCommerceInfo?.let { reportParamsOf(it) }
            ?.plus("share_type" to "generate_item_share")
        val reportMap2 = withPreviewReportParams(originMap ?: reportMap, isDramaContent(producer))
        val preferPippit = shouldPreferSavePublish(producer, directPublishEnabled, publishEnabled)

        // Without an IUGShareService nothing happens: no panel is shown and nothing is saved
        // locally.
        Broker.get().with(IUGShareService::class.java).firstOrNull()?.let { service ->

            if (originMap == null) {
                reportMap2["scene"] = scene
                reportMap2["generate_id"] = currentGenerateId
                // Falls back to "0" only when videoInfo is not valid JSON or has no report object.
                // A report without the key yields "".
                reportMap2["generate_version"] = runCatching {
                    JSONObject(producer.videoInfo).optJSONObject("report")?.optString("generate_version")
                        ?: "0"
                }.getOrDefault("0")
                reportMap2["generate_identity"] = producer.generateItemId
                producer.shareExtra?.nonEmptyOrNull()?.let { reportMap2["share_extra"] = it }
            }

            // Layers are written in order: report keys, then reportMap2, then extraReportParams,
            // then fixed keys. A later put overwrites an earlier one, so enter_from, share_type
            // and the page_from keys always end with the values set here.
            val reportExtra = JSONObject()
            val report = runCatching { JSONObject(producer.videoInfo).optJSONObject("report") }.getOrNull()
            report?.let {
                val keys = it.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    reportExtra.put(key, it.get(key))
                }
            }
            reportExtra.putAll(reportMap2)

            producer.extraReportParams?.forEach { entry ->
                if (entry.value is Map<*, *>) {
                    // Nested maps are wrapped as JSONObject so they are stored as objects rather
                    // than strings.
                    reportExtra.put(entry.key, JSONObject(entry.value as Map<*, *>))
                } else {
                    reportExtra.put(entry.key, entry.value)
                }
            }

            reportExtra.put("enter_from", "generate_item_download")

            // The snake_case key wins over the camelCase one, and 0 is used when neither is
            // present.
            val isFirstPublishValue = producer.extraReportParams?.get("is_first_publish")
                ?: producer.extraReportParams?.get("isFirstPublish")
                ?: 0
            reportExtra.put("is_first_publish", isFirstPublishValue)

            // The asset id is only added when it is not blank.
            resolvePippitAssetId(producer).takeIf { it.isNotBlank() }?.let {
                reportExtra.put("pippit_asset_id", it)
            }

            putPreviewExtraParams(reportExtra, producer.extraReportParams)

            reportExtra.put("share_type", "generate_item_share")
            reportExtra.put("page_from", "generate_item_preview")
            reportExtra.put("pageFrom", "generate_item_preview")
            // Permanent share links are only requested for the challenge_result_share scene.
            val ifForeverLink = scene == "challenge_result_share"
            val shareParams = ShareParamsRequest(
                shareId = reportExt,
                shareContentInfoList = shareItemInfos,
                duration = 0,
                reportParams = reportMap2,
                extraParams = reportExtra,
                needGenerateForeverLink = ifForeverLink
            )

            val shareService = Broker.get().with(IUGShareService::class.java).firstOrNull()
            val shareSceneConfig: ShareSceneConfig? = shareService?.getShareSceneConfig(scene, true)
            val panelRequest = PanelParamsRequest(panelConfig = shareSceneConfig)
            // The panel label follows preferPippit, the same flag DramaAwareSharePanelListener
            // receives, so the label and the listener's behaviour stay in step.
            val panelToken = if (preferPippit) "\u5206\u4eab\u4f5c\u54c1" else "\u4fdd\u5b58\u5230\u76f8\u518c"
            val panelUiConfig = PanelUiConfig(panelToken = panelToken)
            val onLocalSaveShareCallback = { channel: String,
                                             shareId: String?,
                                             itemInfos: List<ShareItemInfo>,
                                             fromPanel: Boolean,
                                             ability: ISharePanelAbility?,
                                             callback: ShareStateDownloadResourceCallback ->
                shareLocalSave(
                    this,
                    producer,
                    videoDownloadReportParams,
                    channel,
                    shareId,
                    itemInfos,
                    fromPanel,
                    ability,
                    callback
                )
            }
            val sharePanelListener: SharePanelListener =
                DramaAwareSharePanelListener(this, producer, preferPippit, onLocalSaveShareCallback)
            // The forward result listener is kept only when direct publish is on, the producer can
            // sync publish and the scene is challenge_result_share.
            service.showSharePanel(
                activity,
                SharePanelContent(
                    scene = scene,
                    shareParams = shareParams,
                    panelParams = panelRequest,
                    panelConfig = panelUiConfig,
                    sharePanelListener = sharePanelListener,
                    keepForwardResultListener = directPublishEnabled
                        && canSyncPublish(producer)
                        && scene == "challenge_result_share",
                ),
                listOf(SharePlatform.DOUYIN, SharePlatform.WECHAT, SharePlatform.XIAOHONGSHU, SharePlatform.LOCAL_SAVE)
            )
        }
    }
}
