/*
 * Supplies the report hooks of the video result preview page for whichever video sits at
 * fragment.producerPosition in viewModel.producerData. Most methods re-read that entry on each
 * call, so they follow the fragment's current position and data. They parse the "report" object
 * inside the entry's videoExtra JSON. They accept camelCase or snake_case keys and turn the values
 * into ReportParams or ReportPopupReporter with page "generate_item_preview" and item type
 * "video". Download-type events and export status go through fragment.reportExportStatus. Other
 * events are filled by fragment.fillPreviewReportParams and sent to LynxMsgCenter as
 * "onSocketImageResultPreview".
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.delegate.IImageReporter
import com.bytedance.ralmedor.utils.ReportExtraModel
import com.bytedance.ralmedor.utils.ReportParams
import com.bytedance.ralmedor.utils.ReportPopupReporter
import com.bytedance.ralmedor.utils.toJsonObject
import com.bytedance.ralmedor.viewmodel.ImageProducerEvent
import com.bytedance.ralmedor.viewmodel.ImageReportEventType
import com.bytedance.ralmedor.viewmodel.ImageReportParams
import com.bytedance.ralmedor.viewmodel.ReportEvent
import com.bytedance.ralmedor.viewmodel.VideoPlayerEvent
import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.mimenix.core.ext.takeIfNotEmpty
import com.mimenix.core.ext.toSafeString
import com.mimenix.log.BLog
import org.json.JSONObject

/**
 * 生成结果预览页的上报实现，非下载类事件发送到lynx
 */
class ProducerImageReporter(private val fragment: ProducerFragment) : IImageReporter {
    /**
     * Nothing is buffered here. This posts a ClickMoreDialog report for the current
     * producerPosition to videoVM.
     */
    override fun flushReports() {
        // video用于打开弹窗的事件
        fragment.videoVM.sendEvent(VideoPlayerEvent.UserReportEvent(ReportEvent.ClickMoreDialog(fragment.producerPosition)))
    }

    /**
     * Reads the video at producerPosition. submitId and taskId both
     * carry its renderTaskId, and missing data gives empty strings.
     */
    override fun getReportParams(): ImageReportParams {
        // getOrNull plus the null-safe chain means a missing producerData or an out-of-range
        // position gives empty strings instead of throwing.
        val task = (fragment.viewModel.producerData.value)?.videoList?.getOrNull(fragment.producerPosition)
        return ImageReportParams(
            id = task?.renderTaskId ?: "",
            extra = task?.videoExtra ?: "",
        )
    }

    override fun getReportJson(): JSONObject {
        // With no video at the position the caller gets an empty JSON object, not an exception.
        val task = (fragment.viewModel.producerData.value)
            ?.videoList?.getOrNull(fragment.producerPosition)
            ?: return buildJsonObject {  }

        // Malformed or absent videoExtra leaves report null, so every field below falls back to
        // its default.
        val report = runCatching {
            JSONObject(task.videoExtra).optJSONObject("report")
        }.getOrNull()

        // optString gives "" for a missing key, and takeIfNotEmpty turns that into null so the
        // snake_case key is tried. For example, generateId "" with generate_id "g1" yields "g1".
        val params = ReportParams(
            tabName = report?.optString("tabName") ?: "",
            generateId = report?.optString("generateId")?.takeIfNotEmpty()
                ?: report?.optString("generate_id") ?: "",
            generateVersion = report?.run {
                val generateVersion = report.optInt("generateVersion")
                // optInt gives 0 when the key is missing, so only a positive camelCase value wins.
                // With generateVersion absent and generate_version 3 the result is 3.
                if (generateVersion > 0) {
                    return@run generateVersion
                }
                report.optInt("generate_version")
            } ?: 0,
            generateItemId = task.renderTaskId,
            itemType = "video",
            editType = report?.optString("editType")?.takeIfNotEmpty()
                ?: report?.optString("edit_type") ?: "",
            pageFrom = "generate_item_preview"
        )
        return ReportExtraModel(params).toJsonObject()
    }

    override fun buildDownloadReporter(
        isRePublish: Boolean,
        action: String?,
        showRetryDialog: Boolean
    ): ((actionResult: String, e: JSONObject?, exportSource: String?) -> Unit)? {
        // Keeps the interface's default download reporter unchanged.
        return super.buildDownloadReporter(isRePublish, action, showRetryDialog)
    }

    override fun handleReportEvent(event: ImageProducerEvent.ReportEvent, actionResult: String?, exportSource: String?) {
        // Holds service_id plus only the extras that are non-null for this event.
        val json = buildJsonObject {
            put("service_id", "generate_item_preview")
            // Only Download events carry an error message. Other event types never add error_msg.
            val errorMsg = (event.type as? ImageReportEventType.Download)?.downloadParams?.errorMsg
            if (errorMsg != null) {
                put("error_msg", errorMsg)
            }
            if (actionResult != null) {
                put("action_result", actionResult)
            }
            if (exportSource != null) {
                put("export_source", exportSource)
            }
        }

        // The filled result feeds the log and the Lynx message. The Download branch below passes
        // json, not this result.
        val obj = fragment.fillPreviewReportParams(json)
        BLog.i("ProducerPreviewFragment", "onSocketImageResultPreview action: ${obj.toSafeString()}")
        if (event.type is ImageReportEventType.Download) {
            // A null actionResult is reported as "start".
            fragment.reportExportStatus(actionResult ?: "start", json, exportSource)
        } else {
            // The completion callback is empty, so the send result is ignored.
            LynxMsgCenter.sendEvent("onSocketImageResultPreview", "", obj) { }
        }
    }

    override fun reportImageList(action: String, imageList: List<String>?, imageSetPath: String?) {
        // Returns without reporting when there is no data or no video at the current position.
        val data = fragment.viewModel.producerData.value ?: return
        val task = data.videoList.getOrNull(fragment.producerPosition) ?: return

        // Same parsing and camelCase-then-snake_case fallbacks as getReportJson. A parse failure
        // leaves every report-derived field at its default.
        val report = runCatching {
            JSONObject(task.videoExtra)
        }.getOrNull()?.optJSONObject("report")

        val report2 = ReportPopupReporter(
            action = action,
            currentPage = "generate_item_preview",
            generateId = report?.optString("generateId")?.takeIfNotEmpty() ?: report?.optString("generate_id") ?: "",
            generateVersion = report?.run {
                val generateVersion = report.optInt("generateVersion")
                if (generateVersion > 0) {
                    return@run generateVersion
                }
                report.optInt("generate_version")
            } ?: 0,
            generateItemId = task.renderTaskId,
            itemType = "video",
            editType = report?.optString("editType")?.takeIfNotEmpty() ?: report?.optString("edit_type") ?: "",
            contentReason = imageList?.getOrNull(0),
            effectReason = imageList?.getOrNull(1),
            content = imageSetPath
        )
        report2.report()
    }

    override fun reportOptionAction(action: String, translatedAction: String?, actionResult: String?) {
        // Only action and actionResult reach the fragment.
        fragment.reportPreviewClick(action, actionResult)
    }

    override fun reportExportStatus(
        status: String,
        exportSource: String?,
        exportType: String?,
        errorMsg: String?,
        exportPictureId: String?,
        exportVideoId: String?,
        duration: Long?
    ) {
        // Empty or null values are left out of the extras. A duration of 1500 is sent as the
        // string "1500" under "time".
        fragment.reportExportStatus(status, buildJsonObject {
            if (!exportType.isNullOrEmpty()) {
                put("export_item_type", exportType)
            }
            if (!errorMsg.isNullOrEmpty()) {
                put("fail_reason", errorMsg)
            }
            if (!exportPictureId.isNullOrEmpty()) {
                put("export_picture_id", exportPictureId)
            }
            if (!exportVideoId.isNullOrEmpty()) {
                put("export_video_id", exportVideoId)
            }
            if (duration != null) {
                put("time", duration.toString())
            }
        }, exportSource)
    }
}
