/*
 * Builds tracking maps, publish parameters and a share request for one inspiration item, then
 * opens the share panel through the share service. Report parameters are built first, and every
 * later piece is derived from them: event info, publish context, the share request JSON and the
 * listener. The listener receives the delegate, metadata, both maps, the publish context, a shared
 * BooleanRef and onShareDone, so later channel callbacks work with this same data. onFinish runs
 * after the panel request, or on its own when no share service is found.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.ralmedor.ugapi.bean.PanelUiConfig
import com.bytedance.ralmedor.ugapi.bean.SharePanelContent
import com.bytedance.ralmedor.ugapi.callback.SharePanelListener
import com.bytedance.ralmedor.ugapi.spi.IUGShareService
import com.bytedance.ralmedor.ugapi.utils.UGShareHelper
import com.bytedance.dreamina.mainapi.model.mainTabName
import com.bytedance.dreamina.storyimpl.portrait.delegate.buildTrackingParams
import com.bytedance.dreamina.storyimpl.report.InspirationReporter
import com.bytedance.dreamina.storyimpl.report.toReportChannelUiConfig
import com.bytedance.dreamina.storyimpl.util.isInteractDrama
import com.bytedance.dreamina.storyimpl.util.isNestDrama
import com.bytedance.dreamina.storyimpl.util.isOwnItem
import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTrackingHelper
import com.bytedance.dreamina.utils.struct.json
import com.google.gson.Gson
import com.mimenix.core.ext.merge
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.core.ext.nullIfEmpty
import com.mimenix.core.ext.putMap
import com.mimenix.ug_share.data.PanelParamsRequest
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.data.SharePanelChannelConfig
import com.mimenix.ug_share.data.ShareParamsRequest
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * 组装分享埋点与发布参数，并拉起灵感作品的分享面板
 */
class BaseRightOperationDelegateShare3(
    private val item: InspirationItem,
    private val delegate: BaseRightOperationDelegate,
    private val activity: FragmentActivity,
    private val onFinish: () -> Unit,
    private val extraParams: Map<String, Any?>,
    private val onShareDone: () -> Unit) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        // The resulting type string is used both as content_type here and as the item type in
        // ShareItemInfo.
        val shareType = InspirationReporter.mapContentTypeToShareType(item.contentInfo?.contentType)
        // Puts after putAll replace keys from buildReportParams. Tracking params with null values
        // are skipped, and other values are stringified.
        val reportParams = HashMap<String, String>().apply {
            putAll(delegate.buildReportParams(item, extraParams))
            put("content_type", shareType.type)
            put("content_genre", if (item.isInteractDrama()) "1" else "0")
            item.buildTrackingParams().forEach { (key, value) -> if (value != null) put(key, value.toString()) }
            // Falls back to the main tab name for "challenge" when the view model has no tab name.
            put("tab_name", delegate.storyViewModel.getTabName() ?: mainTabName("challenge"))
            put(
                "template_info",
                ShortDramaTrackingHelper.buildTemplateParams(item.inspirationID.orEmpty())
            )
        }

        // Passed by reference to the listener, so it and its callbacks share one mutable holder.
        val hdTextStoryDirectCreate = Ref.BooleanRef()

        // Ownership decides the channel UI config, the forward flag and the panel title.
        val isSelfPublish = item.isOwnItem
        val channelUiConfig = item.toReportChannelUiConfig(isSelfPublish)
        // A null channel key yields an empty channel config list below.
        val channelKey = channelUiConfig?.channelType
        val shareJson = delegate.buildFeedShareMetadata(item)

        // 自己发布的作品始终允许转发，其余按作者的转发开关
        val forwardEnabled = isSelfPublish || when {
            // For nest dramas, dramaShareEnabled takes precedence over inspirationForwardEnabled.
            // For example, false and true give false. A missing author, or both flags null, allows
            // forwarding.
            item.isNestDrama() -> {
                item.authorInfo?.let {
                    it.dramaShareEnabled ?: it.inspirationForwardEnabled
                } ?: true
            }

            else -> {
                item.authorInfo?.inspirationForwardEnabled ?: true
            }
        }

        // Event info drops generate_id and then overrides scene and related keys. Here is_remix
        // comes from isChallengeOrDirect, while the share JSON below bases it on isNestDrama.
        val reportEventInfo = HashMap<String, String>().apply {
            putAll(reportParams.filter { p ->
                p.key != "generate_id"
            })
            put("scene", "challenge")
            put("inspiration_id", item.inspirationID ?: "")
            put(
                "is_remix",
                (if (InspirationReporter.isChallengeOrDirect(item)) 1 else 0).toString()
            )
            put(
                "is_first_publish",
                (if (InspirationReporter.isDirectCreation(item)) 1 else 0).toString()
            )
            put("share_from", "remix")
        }

        // The source task info is serialized once as a JSON string, or "" when absent, and shared
        // by both publish maps.
        val sourceTaskInfo = item.sourceTaskInfo?.let { Gson().toJson(it) } ?: ""
        // createUgcInspirationParams carries the unfiltered reportParams, including any
        // generate_id, and a challengeTopic that may be null.
        val publishContext = hashMapOf(
            "ugcInspirationInfo" to hashMapOf(
                "inspirationType" to "challenge",
                "sourceTaskInfo" to sourceTaskInfo,
                "title" to (item.title ?: ""),
                "version" to "0",
                "enable" to true,
                "extra" to json {
                    // challengeTopic goes into extra only when the topic is non-empty.
                    item.topic?.nullIfEmpty()?.let { topic ->
                        put("challengeTopic", topic)
                    }
                }.toString()
            ),
            "createUgcInspirationParams" to hashMapOf(
                "inspirationType" to "challenge",
                "sourceTaskInfo" to sourceTaskInfo,
                "title" to (item.title ?: ""),
                "isPublicMaterial" to true,
                "version" to "0",
                "challengeTopic" to item.topic,
                "reportEventInfo" to reportParams,
            )
        )

        // When no service is registered, no panel is shown and only onFinish runs.
        val shareService = Broker.b.a().a(IUGShareService::class.java).e() as IUGShareService?
        if (shareService != null) {
            // Only video items report a duration. A missing duration and every other type give 0.
            val durationMs = if (item.type == "video") item.contentInfo?.durationMs ?: 0L else 0L
            val shareParams = ShareParamsRequest(
                item.inspirationID,
                mutableListOf(
                    ShareItemInfo(
                        item.inspirationID,
                        shareType.type,
                        shareJson,
                        durationMs,
                        uid = item.uid,
                        extData = JSONObject().apply {
                            // The cover key is added only for a non-empty cover URL.
                            item.coverInfo?.coverImageURL?.nonEmptyOrNull()?.let { cover ->
                                put("cover", cover)
                            }
                        }
                    )
                ),
                0,
                reportEventInfo,
                JSONObject().apply {
                    // Starts from reportParams, then overrides keys with share-specific values
                    // such as enter_from and page_from.
                    putMap(reportParams)
                    put("enter_from", "remix_detail_share")
                    put("template_info", ShortDramaTrackingHelper.buildTemplateParams(item.inspirationID.orEmpty()))
                    put("is_remix", (if (item.isNestDrama()) 1 else 0).toString())
                    put(
                        "is_first_publish",
                        (if (InspirationReporter.isDirectCreation(item)) 1 else 0).toString()
                    )
                    put("template_id", item.inspirationID ?: "")
                    put("page_from", "remix_detail")
                },
            )
            // Holds either one config for the item's channel or none.
            val channelConfigs = channelKey?.let { listOf(SharePanelChannelConfig(it)) } ?: emptyList()
            // Looks up the scene config for "inspiration" through a second broker lookup, and
            // tolerates a null service.
            val sceneConfig = (Broker.b.a().a(IUGShareService::class.java).e() as IUGShareService?)
                ?.getSceneConfig("inspiration", true)
            val panelParams = PanelParamsRequest(
                channelConfigs,
                sceneConfig,
                UGShareHelper.getUnsharedPlatforms(item.shareEnabledByChannel)
            )
            val panelUi = PanelUiConfig(
                if (isSelfPublish) "更多" else "分享至",
                channelUiConfigs = channelUiConfig?.let { listOf(it) } ?: emptyList(),
                supportForward = forwardEnabled
            )
            // A null metadata object is replaced with an empty JSONObject for the listener only.
            // shareParams still carries the original value.
            val listener = ShareChannelListener(
                delegate,
                shareJson ?: JSONObject(),
                reportEventInfo,
                publishContext,
                activity,
                shareType,
                reportParams,
                item,
                channelKey,
                hdTextStoryDirectCreate,
                onShareDone
            )
            shareService.shareToPlatform(
                activity,
                SharePanelContent("challenge", shareParams, panelParams, panelUi, sharePanelListener = listener)
            )
        }
        // Runs whether or not the share service was found.
        onFinish()
    }
}
