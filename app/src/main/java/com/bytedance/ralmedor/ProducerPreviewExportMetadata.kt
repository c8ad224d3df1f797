/*
 * Builds the metadata strings and export request for saving or publishing an edited preview, then
 * starts that export. saveEditedPreview looks up the editor session. If the session is missing, it
 * marks the requested save and publish tasks failed. Otherwise it passes a request from
 * buildEditedExportRequest to PreviewEditedExportCoordinator. That request combines
 * buildExportMetadata, buildAigcMetadata, a configured bitrate cap and a merged watermark type.
 * The metadata builders wrap their work in runCatching and return null on any exception.
 */
package com.bytedance.ralmedor

import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.ugapi.utils.UGShareHelper
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.report.business.util.MetadataHelper
import com.bytedance.dreamina.settings.publish.UgcPublishTechConfig
import com.bytedance.dreamina.settings.publish.UgcPublishTechConfigSetting
import com.bytedance.dreamina.settings.ug.UGShareConfig
import com.bytedance.dreamina.settings.ug.WatermarkType
import com.ralmedor.edit.export.AIGCExportMetaData
import com.ralmedor.edit.export.ExportMetaData
import com.ralmedor.edit.export.MetaDataInfo
import com.google.gson.Gson
import com.mimenix.config.obtainConfig
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.core.SessionManager
import com.mimenix.core.context.getAppProperty
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.ug_share.api.UGShareAPI
import com.mimenix.ug_share.utils.AnchorInfoItem
import com.mimenix.ugc.EditorUploadStatusManager
import com.mimenix.ugc.PreviewSaveTaskStatusManager
import com.mimenix.workspace.ICloudWorkspaceUploader

import org.json.JSONObject

// Tag of the form "renderTaskId:resultId:taskId:sessionId"; "raw" when no editor session is used.
internal fun buildSessionTag(producer: Producer, taskId: Int): String {
    // For example, taskId 5 with session "abc" gives "r:res:5:abc", and taskId 0 gives
    // "r:res:0:raw". A failed or null lookup leaves sessionId empty, so the tag ends in ":".
    val sessionId = if (taskId > 0) {
        runCatching { SessionManager.getSession(taskId)?.sessionId }.getOrNull().orEmpty()
    } else {
        "raw"
    }
    return "${producer.renderTaskId}:${producer.resultId}:$taskId:$sessionId"
}

internal fun buildExportMetadata(producer: Producer, uid: String): String? {
    val report = runCatching {
        // If videoExtra is not valid JSON, report is null and every field read from it below falls
        // back to "".
        JSONObject(producer.videoExtra).optJSONObject("report")
    }.getOrNull()
    // shareInfo's edit type wins. Then the report's camelCase key is tried, then its snake_case
    // key. optString gives "" for a missing key.
    val editType = producer.shareInfo?.editType?.nonEmptyOrNull()
        ?: report?.optString("editType")?.nonEmptyOrNull()
        ?: report?.optString("edit_type")
        ?: ""
    val generateId = report?.optString("generateId")?.nonEmptyOrNull()
        ?: report?.optString("generate_id")
        ?: ""
    val generateVersion = report?.optString("generateVersion")?.nonEmptyOrNull()
        ?: report?.optString("generate_version")
        ?: ""
    val templateInfo = runCatching {
        // template_info is a JSON string nested inside report. A parse failure or an empty id
        // leaves templateInfo null.
        JSONObject(report?.optString("template_info").orEmpty())
            .optString("template_id")
    }.getOrNull()?.nonEmptyOrNull()
    // Holds at most two anchors: the edit type when it is non-blank, and whatever UGShareHelper
    // builds when that is non-null.
    val anchorList = buildList {
        if (editType.isNotBlank()) {
            add(AnchorInfoItem(id = editType, type = editType))
        }
        UGShareHelper.buildAnchorInfoItem(
            itemId = producer.shareInfo?.artifactId,
            shareExtra = producer.shareInfo?.shareExtra,
            type = producer.shareExtra
        )?.let(::add)
    }
    return runCatching {
        val metaData = ExportMetaData(
            data = MetaDataInfo(
                os = "android",
                videoId = "",
                product = "ralmedor_app",
                editType = editType,
                appVersion = getAppProperty().appVersionName,
                generateId = generateId,
                generateVersion = generateVersion,
                uid = uid
            )
        )
        // An empty anchor list is passed as null. Any exception while building or merging makes
        // the whole function return null.
        MetadataHelper.mergeMetadata2(
            JSONObject(Gson().toJson(metaData)),
            UGShareAPI.getRecommendMetaData(
                generateId = generateId,
                templateId = templateInfo,
                anchorInfoItems = anchorList.takeIf(List<AnchorInfoItem>::isNotEmpty)
            )
        ).toString()
    }.getOrNull()
}

private const val AIGC_LOCAL_CONTENT_ID = "00100000000000000000X210003"
private const val AIGC_LOCAL_PRODUCER_ID = "00100000000000000000X220003"

internal fun buildAigcMetadata(
    producer: Producer,
    contentKey: String,
    reportSessionScoped: Boolean = false
): String? {
    return runCatching {
        // When session-scoped, the id ends in the current time, so every call differs. Otherwise
        // it ends in contentKey's hash as an unsigned 32-bit number, so equal keys give equal ids.
        // For example, hash -1 gives 4294967295.
        Gson().toJson(
            AIGCExportMetaData(
                label = "1",
                contentProducer = AIGC_LOCAL_CONTENT_ID,
                propagateId = if (reportSessionScoped) {
                    "${producer.renderTaskId}_${System.currentTimeMillis()}"
                } else {
                    "${producer.renderTaskId}_${contentKey.hashCode().toLong() and 0xFFFFFFFFL}"
                },
                contentPropagator = AIGC_LOCAL_PRODUCER_ID
            )
        )
    }.getOrNull()
}

internal fun buildEditedExportRequest(
    producer: Producer,
    session: ISession,
    contentKey: String,
    uid: String,
    purposeMetadata: String? = null
): PreviewEditedExportRequest {
    val publishTechConfig: UgcPublishTechConfig = obtainConfig(UgcPublishTechConfigSetting::class)
    // The bitrate cap applies only when compression is enabled and is converted to Int in the
    // request.
    val publishCompressBitrate = if (publishTechConfig.enableCompress) {
        publishTechConfig.compressMaxBitrate
    } else {
        null
    }
    // Also used as purposeMetadata when the caller gives none.
    val baseMetadata = buildExportMetadata(producer, uid)
    return PreviewEditedExportRequest(
        contentKey = contentKey,
        session = session,
        title = producer.title,
        canonicalMetadata = baseMetadata,
        purposeMetadata = purposeMetadata ?: baseMetadata,
        aigcMetadata = buildAigcMetadata(producer, contentKey),
        maxBitrate = publishCompressBitrate?.toInt(),
        watermarkType = run {
            // The share watermark and the download watermark are each looked up for this user's
            // "shareDouyin" benefit. They are merged so that a mark required by either is kept.
            val businessApi = Broker.get().with(BusinessApi::class.java).first() as BusinessApi
            val isShareDouyinUser = businessApi.hasBenefit("shareDouyin")
            val aigcBenefitWatermarkType = UGShareConfig.getShareWatermark(isShareDouyinUser, false).second
            val tceFlowWatermarkType = UGShareConfig.getDownloadWatermark(isShareDouyinUser, true).second
            aigcBenefitWatermarkType.mergeWatermarkType(tceFlowWatermarkType)
        }
    )
}

internal fun saveEditedPreview(
    producer: Producer,
    execution: PreviewSaveAndPublishExecution,
    sessionId: Int,
    uid: String,
    uploader: ICloudWorkspaceUploader,
    isSave: Boolean,
    isPublish: Boolean
) {
    val session = SessionManager.getSession(sessionId)
    if (session == null) {
        // Each failure is recorded only for a task that was requested. The publish failure also
        // needs a non-null token.
        if (isSave) {
            PreviewSaveTaskStatusManager.markFailed(
                token = execution.saveTaskToken,
                errorMessage = "editor session unavailable"
            )
        }
        execution.publishTaskToken
            ?.takeIf { isPublish }
            ?.let { EditorUploadStatusManager.setFailure(it, "editor session unavailable") }
        return
    }
    // The publish token and uploader are passed only when publishing and are null otherwise.
    PreviewEditedExportCoordinator.export(
        request = buildEditedExportRequest(
            producer = producer,
            session = session,
            contentKey = execution.contentKey,
            uid = uid
        ),
        saveTaskToken = execution.saveTaskToken,
        publishTaskToken = execution.publishTaskToken.takeIf { isPublish },
        shouldSave = isSave,
        uploader = uploader.takeIf { isPublish }
    )
}

// Combines two watermark types: any AIGC mark and any blend mark are both kept.
private fun WatermarkType.mergeWatermarkType(other: WatermarkType): WatermarkType {
    val hasAigcMark = this == WatermarkType.AIGC ||
        this == WatermarkType.AIGC_AND_BLEND ||
        other == WatermarkType.AIGC ||
        other == WatermarkType.AIGC_AND_BLEND
    val hasBlendMark = this == WatermarkType.BLEND ||
        this == WatermarkType.AIGC_AND_BLEND ||
        other == WatermarkType.BLEND ||
        other == WatermarkType.AIGC_AND_BLEND
    // The combined case is checked first. For example, AIGC with BLEND gives AIGC_AND_BLEND, and
    // NONE with AIGC gives AIGC.
    return when {
        hasAigcMark && hasBlendMark -> WatermarkType.AIGC_AND_BLEND
        hasBlendMark -> WatermarkType.BLEND
        hasAigcMark -> WatermarkType.AIGC
        else -> WatermarkType.NONE
    }
}
