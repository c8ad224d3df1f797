/*
 * Shares a locally saved preview artifact through the share service's panel, serving only the
 * SharePlatform.DOUYIN channel, and reports one outcome to the caller. share checks the path and
 * the service, then builds the request and panel content and starts the gated share. When the
 * panel's listener fires for that channel, resolveShareItem runs on IO to attach metadata. For the
 * challenge_result_share scene it first resolves anchor items and publishes a story outline. Back
 * on Main, the panel is dismissed and the saved file path is handed back as the download result.
 */
package com.bytedance.ralmedor

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.ugapi.bean.PanelUiConfig
import com.bytedance.ralmedor.ugapi.bean.SharePanelContent
import com.bytedance.ralmedor.ugapi.spi.IUGShareService
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.dreamina.storyimpl.shortdrama.share.DramaDouyinShareAnchor
import com.bytedance.dreamina.storyimpl.shortdrama.share.DramaDouyinShareSyncPublisher
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.share.toParamMap
import com.mimenix.ug_share.data.PanelParamsRequest
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.data.ShareParamsRequest
import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ugc.PreviewSavedArtifact
import com.mimenix.ugc.PreviewSavedResultShareAction
import com.mimenix.ugc.PreviewSavedResultShareOutcome
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * baseShareItem is the fallback when the panel supplies no items, and its id keys the failure
 * entry for unsupported channels.
 */
class ProducerPreviewSavedResultShareAction(
    private val producer: Producer,
    private val templateId: String?,
    val baseShareItem: ShareItemInfo,
) : PreviewSavedResultShareAction {

    override fun share(
        activity: FragmentActivity,
        artifact: PreviewSavedArtifact,
        callback: (PreviewSavedResultShareOutcome) -> Unit,
    ) {
        val resolvedFilePath = artifact.localPath.orEmpty()
        if (resolvedFilePath.isBlank() || (
                !resolvedFilePath.startsWith("content://") &&
                    !PolarisFileWrapper(resolvedFilePath).exists()
                )
        ) {
            callback(PreviewSavedResultShareOutcome(status = "fail", errorMessage = "saved artifact not found"))
            return
        }
        // The first agent created for the interface is used; a null agent reports "share service
        // unavailable" before any panel is built.
        val shareService = Broker.get().createAgent(IUGShareService::class.java).first() as IUGShareService?
        if (shareService == null) {
            callback(
                PreviewSavedResultShareOutcome(
                    status = "fail",
                    errorMessage = "share service unavailable",
                )
            )
            return
        }
        // Without share info the scene falls back to "generate", and this one value selects both
        // the scene config and the panel scene.
        val scene = producer.shareInfo?.scene ?: "generate"

        // Any other channel gets a failure entry keyed by the base item id (empty if null) and no
        // download result.
        val channelCallback = createSharePanelListener { channel, _, shareItemInfos, _, ability, resourceCallback ->
            if (channel != SharePlatform.DOUYIN.type) {
                resourceCallback.onDownloadResult(
                    null,
                    listOf((baseShareItem.id ?: "") to "unsupported share channel"),
                )
                return@createSharePanelListener
            }
            // Metadata resolution runs on IO within the activity's lifecycle scope, and all panel
            // and callback calls switch back to Main.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                val refreshedShareItem = resolveShareItem(
                    artifact = artifact,
                    shareItem = shareItemInfos.firstOrNull() ?: baseShareItem,
                )
                withContext(Dispatchers.Main) {
                    dismissSharePanel(ability)
                    // Request metadata is updated before the download result is reported, and only
                    // when the item has metadata.
                    refreshedShareItem.metaData?.let { metaData ->
                        resourceCallback.updateShareRequestMetadata(metaData.toString())
                    }
                    // No new download happens: the already validated resolvedFilePath is returned
                    // under the refreshed item's id.
                    resourceCallback.onDownloadResult(
                        successInfos = listOf(
                            (refreshedShareItem.id ?: "") to DownloadResult(
                                filePath = resolvedFilePath,
                                metadata = refreshedShareItem.metaData?.toString(),
                            ),
                        ),
                        failInfo = null,
                    )
                }
            }
        }

        val shareRequest = ShareParamsRequest(
            templateId,
            listOf(baseShareItem),
            0,
            producer.shareInfo?.toParamMap(),
            org.json.JSONObject().also { extra ->
                producer.reportParams?.forEach { (key, value) ->
                    extra.put(key, value)
                }
                // enter_from is written after the report params are copied, so it overrides any
                // report param with the same key.
                extra.put("enter_from", "generate_item_download")
            },
            false,
        )
        val panelParamsRequest = PanelParamsRequest(
            defaultShareSceneConfig = shareService.getSceneConfig(scene, true),
        )
        val sharePanelContent = SharePanelContent(
            scene = scene,
            shareParamsRequest = shareRequest,
            panelParamsRequest = panelParamsRequest,
            panelUiConfig = PanelUiConfig(title = "分享"),
            sharePanelListener = channelCallback,
        )
        shareService.shareToTargetPlatformWithPreDouyinGate(
            activity = activity,
            content = sharePanelContent,
            channel = SharePlatform.DOUYIN.type,
            preferInAppDouyin = false,
        ) { result ->
            callback(
                PreviewSavedResultShareOutcome(
                    status = when {
                        // Success is checked first, so a result with both success and cancelled
                        // set reports "success".
                        result.success -> "success"
                        result.cancelled -> "cancelled"
                        else -> "fail"
                    },
                    errorMessage = result.errorMessage,
                )
            )
        }
    }

    /**
     * Always returns a copy of shareItem with metadata set. Artifact metadata that fails JSON
     * parsing is caught by runCatching and counts as absent, so the chain continues to the item's
     * metadata and then to an empty object.
     */
    suspend fun resolveShareItem(
        artifact: PreviewSavedArtifact,
        shareItem: ShareItemInfo,
    ): ShareItemInfo {
        // Metadata stored with the artifact wins; otherwise fall back to the item's own metadata.
        val metadata = artifact.metadata
            ?.let { json -> runCatching { JSONObject(json) }.getOrNull() }
            ?: shareItem.metaData
            ?: JSONObject()
        // Every scene except challenge_result_share returns here with the metadata resolved above.
        if (producer.shareInfo?.scene != "challenge_result_share") {
            return shareItem.copy(metaData = metadata)
        }

        // A null payload gives the same fallback as a non-challenge scene.
        val payload = producer.buildSharePayload() ?: return shareItem.copy(metaData = metadata)
        val sourceTaskInfo = payload.launchParams.episodes.firstOrNull()?.sourceTaskInfo
        // nonEmptyOrNull makes an empty pippitAssetId fall through to renderTaskId, so an id of ""
        // is never used as the cover item.
        val currentAssetId = producer.shareInfo?.pippitAssetId?.nonEmptyOrNull()
            ?: producer.renderTaskId.nonEmptyOrNull()
        val anchorRequest = DramaDouyinShareAnchor.buildRequestFromStrings(
            sourceTaskInfoJson = sourceTaskInfo,
            coverItemId = currentAssetId,
        )
        val anchorResult = DramaDouyinShareAnchor.resolveAnchorResult(anchorRequest)
        // The outline is published under payload.publishKey before anchor items are checked, so
        // publishing happens even when none come back.
        DramaDouyinShareSyncPublisher.publish(
            publishKey = payload.publishKey,
            storyOutline = anchorResult.storyOutlineRawJson,
        )
        if (anchorResult.anchorInfoItems.isEmpty()) {
            return shareItem.copy(metaData = metadata)
        }
        // Metadata is rebuilt from the producer, the template id and the anchor items; the
        // metadata resolved from the artifact or item is not carried into it.
        val refreshedMetadata = buildShareMetadata(
            producer = producer,
            templateInfo = templateId,
            extraAnchorInfoItems = anchorResult.anchorInfoItems,
        )
        return shareItem.copy(metaData = refreshedMetadata)
    }
}
