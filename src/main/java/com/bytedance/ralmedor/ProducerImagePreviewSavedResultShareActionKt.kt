/*
 * Builds a share action for a saved producer-image preview and registers it with
 * PreviewSaveTaskStatusManager under a token. It also provides a share-panel listener that hands
 * the saved item to the share SDK. shareProducerImagePreview merges report params, derives the
 * template position, parses the optional panel metadata into JSON and adds two fixed report
 * values. The listener fails every channel except one; for that channel it locks the panel,
 * forwards the metadata and reports success inside the activity's lifecycle scope.
 */
package com.bytedance.ralmedor

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.ugapi.callback.SharePanelListener
import com.bytedance.ralmedor.ugapi.ext.extractTemplateInfo
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.data.ShareItemInfoType
import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ugc.PreviewSaveTaskStatusManager
import kotlinx.coroutines.launch
import org.json.JSONObject

fun shareProducerImagePreview(
    token: String,
    producerImage: ProducerImage,
    producer: ProducerImageInfo,
    generateHistoryImageIndex: Int,
    previewSharePanelMetaData: String?,
    scene: String,
    extraQuery: Map<String, String>,
) {
    // The cast yields null for producers that are not AgentImageInfo, so only the image's own
    // report params are merged.
    val agentImageInfo = producer as? AgentImageInfo
    val extraData = linkedMapOf<String, Any>()
    // Image params are inserted first, so an agent param with the same key overwrites them; the
    // linked map keeps insertion order for the JSON built below.
    extraData.putAll(producerImage.reportParams)
    agentImageInfo?.reportParams?.let { extraData.putAll(it) }
    // Falls back to the image's own report params when the agent info yields nothing
    val templatePosition = agentImageInfo?.reportParams?.let { extractTemplateInfo(it) }
        ?: extractTemplateInfo(producerImage.reportParams)

    val previewSavedResultShareAction = ProducerImagePreviewSavedResultShareAction(
        from = scene,
        templatePosition = templatePosition,
        shareItemInfo = ShareItemInfo(
            id = generateHistoryImageIndex.toString(),
            type = ShareItemInfoType.IMAGE.type,
            metaData =  previewSharePanelMetaData?.let {
                // Malformed metadata becomes a null metaData instead of throwing, and a null
                // string also gives null.
                it.runCatching {
                    JSONObject(it)
                }.getOrNull()
            }
        ),
        layoutState = extraQuery,
        reportEventParams = JSONObject().also { jsonObject ->
            extraData.forEach { entry ->
                jsonObject.put(entry.key, entry.value)
            }
            // Put after the merge, so these fixed values replace any same-named keys from the
            // report params.
            jsonObject.put("enter_from", "generate_item_download")
            jsonObject.put("share_type", "generate_item_share")
        }
    )

    PreviewSaveTaskStatusManager.attachShareAction(token, previewSharePanelMetaData, previewSavedResultShareAction)
}

fun FragmentActivity.savedImageShareListener(taskToken: String, itemInfo: ShareItemInfo): SharePanelListener {
    return object : SharePanelListener {

        override fun downloadResources(
            channel: String,
            channelFlag: String?,
            shareItemInfos: List<ShareItemInfo>,
            ugShareSdkDownload: Boolean,
            listenerJsObj: ISharePanelAbility?,
            callback: ShareStateDownloadResourceCallback
        ) {
            val shareItemInfo = itemInfo
            // Only Douyin is able to receive the saved image
            if (channel != SharePlatform.DOUYIN.type) {
                callback.onDownloadResult(
                    downloadedInfos = null,
                    failItemInfo = listOf(shareItemInfo.id.orEmpty() to "unsupported share channel"),
                )
                return
            }

            lifecycleScope.launch {
                listenerJsObj?.setCancelable(false)
                itemInfo.metaData?.let {
                    // Metadata is forwarded before the download result is delivered.
                    callback.updateShareRequestMetadata(it.toString())
                }
                callback.onDownloadResult(
                    downloadedInfos = listOf(
                        shareItemInfo.id.orEmpty() to DownloadResult(
                            localFilePath = taskToken,
                            metaData = shareItemInfo.metaData?.toString()
                        )
                    ),
                    failItemInfo = null
                )
            }

        }
    }
}
