/*
 * Turns a producer's stored report data into share metadata and registers a share action for a
 * preview save task. submitPreviewShareResult parses the report object out of producer.videoExtra
 * and derives template info and a duration. It then calls buildShareMetadata and attaches a
 * ProducerPreviewSavedResultShareAction under the given token. createSharePanelListener adapts a
 * plain function to the SharePanelListener callback.
 */
package com.bytedance.ralmedor

import com.bytedance.android.standard.tools.json.parseJsonOrNull
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.ugapi.callback.SharePanelListener
import com.bytedance.ralmedor.ugapi.ext.extractTemplateInfoFromJson
import com.bytedance.ralmedor.ugapi.utils.UGShareHelper
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.dreamina.report.business.util.MetadataHelper
import com.google.gson.Gson
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.ug_share.api.UGShareAPI
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.data.ShareItemInfoType
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.utils.AnchorInfoItem
import com.mimenix.ugc.PreviewSaveTaskStatusManager
import org.json.JSONObject

/**
 * Each startShare call is forwarded unchanged to downloadHandler, whose parameters also accept a
 * null title and panel.
 */
fun createSharePanelListener(downloadHandler: (channel: String, title: String?, shareItemInfos: List<ShareItemInfo>, shouldInterceptDownload: Boolean, panel: ISharePanelAbility?, callback: ShareStateDownloadResourceCallback) -> Unit): SharePanelListener {
    return object : SharePanelListener {
        override fun startShare(channel: String, title: String, shareItemInfos: List<ShareItemInfo>, shouldInterceptDownload: Boolean, panel: ISharePanelAbility, callback: ShareStateDownloadResourceCallback) {
            downloadHandler(channel, title, shareItemInfos, shouldInterceptDownload, panel, callback)
        }
    }
}

/**
 * Only calls setCancelable(false) on the panel; a null panel is ignored.
 */
fun dismissSharePanel(panel: ISharePanelAbility?) {
    panel?.setCancelable(false)
}

fun submitPreviewShareResult(
    token: String,
    producer: Producer,
    shareResultCode: Int
) {
    // A parse failure or a missing report key yields null, so later steps fall back to defaults
    // instead of throwing.
    val report = try {
        parseJsonOrNull(producer.videoExtra)?.optJSONObject("report")
    } catch (e: Throwable) {
        null
    }
    val templateInfo = report?.let { extractTemplateInfoFromJson(it) }
    val shareMetadata = buildShareMetadata(producer, templateInfo)
    // The numeric result code becomes the share item id, e.g. 3 gives "3".
    val sharedItemId = shareResultCode.toString()
    val itemType = ShareItemInfoType.VIDEO.type
    // Reads a JSON string under report.itemInfo whose duration is in seconds and converts it to
    // milliseconds, so 12.5 becomes 12500; a missing duration gives NaN, which toLong turns into
    // 0.
    val duration = try {
        report?.optString("itemInfo")?.let { parseJsonOrNull(it) }?.let { itemInfo ->
            (itemInfo.optDouble("duration") * 1000).toLong()
        } ?: 0L
    } catch (e: Throwable) {
        0L
    }
    val shareItem = ShareItemInfo(sharedItemId, itemType, shareMetadata, duration)
    PreviewSaveTaskStatusManager.attachShareAction(
        token = token,
        metadata = shareMetadata.toString(),
        action = ProducerPreviewSavedResultShareAction(
            producer = producer,
            templateId = templateInfo,
            baseShareItem = shareItem,
        )
    )
}

fun buildShareMetadata(
    producer: Producer,
    templateInfo: String?,
    extraAnchorInfoItems: List<AnchorInfoItem> = emptyList(),
    reportOverride: JSONObject? = null,
    editTypeOverride: String? = null,
): JSONObject {
    // A supplied reportOverride skips parsing videoExtra.
    val report = reportOverride ?: try {
        parseJsonOrNull(producer.videoExtra)?.optJSONObject("report")
    } catch (e: Throwable) {
        null
    }
    val declaredTemplateInfo = templateInfo ?: report?.let { extractTemplateInfoFromJson(it) }
    // Uses the first non-empty value of the override, producer.shareInfo.editType, report.editType
    // and report.edit_type, else an empty string.
    val editType = editTypeOverride?.nonEmptyOrNull() ?: producer.shareInfo?.editType?.nonEmptyOrNull() ?: report?.optString("editType")?.nonEmptyOrNull() ?: report?.optString("edit_type").orEmpty()
    // generate_id wins when non-empty; otherwise generateId is used even if it is empty.
    val generateId = report?.optString("generate_id")?.nonEmptyOrNull()
        ?: report?.optString("generateId")
        ?: ""
    val anchorInfoItems = buildList {
        // Anchors go in this order: the edit type if it is not blank, then the helper's anchor if
        // any, then the caller's extras.
        if (editType.isNotBlank()) {
            add(AnchorInfoItem(editType, editType))
        }
        UGShareHelper.buildAnchorInfoItem(
            producer.shareInfo?.artifactId,
            producer.shareInfo?.shareExtra,
            producer.shareExtra
        )?.let(::add)
        addAll(extraAnchorInfoItems)
    }
    // An empty anchor list is sent as null.
    val generatedMetadata =
        UGShareAPI.getRecommendMetaData(
            generateId,
            declaredTemplateInfo,
            anchorInfoItems.takeIf { it.isNotEmpty() }
        )
    // The base object carries only the edit type; if serialization fails, an empty object is
    // merged instead.
    val original = try {
        JSONObject(
            Gson().toJson(
                MetadataHelper.VideoInfo(
                    data = MetadataHelper.VideoInfo.Data(
                        editType = editType,
                    )
                )
            )
        )
    } catch (e: Throwable) {
        JSONObject()
    }
    return MetadataHelper.mergeMetadata2(original, generatedMetadata)
}
