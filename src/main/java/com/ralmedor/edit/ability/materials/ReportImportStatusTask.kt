/*
 * Sends one media import outcome to two reporters. It hashes the media file on the IO dispatcher,
 * derives a media type and duration, and reads the tab name and edit type from the editor report
 * state. It passes these first to ImportStatusReporter and then to UploadStatusReporter, which
 * differ in scene names, the action field and a duration given as text.
 */
package com.ralmedor.edit.ability.materials

import com.bytedance.dreamina.report.pippit.UploadStatusReporter
import com.bytedance.dreamina.report.pippit.edit.ImportStatusReporter
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ralmedor.edit.report.EditorReportState
import com.mimenix.core.ext.asInt
import com.mimenix.gallery.local.MediaData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ReportImportStatusTask(
    private val media: MediaData?,
    private val status: String,
    private val ability: MaterialsAbility,
    private val failReason: String?,
    private val enterFrom: String,
) {
    suspend fun run() {
        // The hash also serves as the material id, and with no media both are empty strings.
        val mediaMd5 =
            media?.let { withContext(Dispatchers.IO) {
                ReportImportStatusFileMd5(PolarisFileWrapper(it.path)).run()
            } } ?: ""
        // Type 1 counts as video and any other type as image.
        val mediaType =
            if (media == null) "" else if (media.type == 1) "video" else "image"
        // No media: no duration; images report a duration of 0.
        val duration = if (media == null) null else if (media.type == 1) media.duration.asInt() else 0

        // The cast throws if the view model holds any other state type.
        val state =
            ability.editorReportViewModel.value as EditorReportState
        val extraReportParams = state.extraReport
        ImportStatusReporter(
            status = status,
            videoType = mediaType,
            fileMd5 = mediaMd5,
            materialId = mediaMd5,
            smartEditModelKey = extraReportParams.tabName.orEmpty(),
            smartEditScene = "video_editor_page",
            smartEditSubScene = "video_editor_replace_media",
            smartEditModeId = extraReportParams.editType.orEmpty(),
            videoDuration = duration,
            reason = failReason,
        ).report()

        // A null duration stays null here instead of becoming text.
        UploadStatusReporter(
            status = status,
            videoType = mediaType,
            fileHash = mediaMd5,
            materialId = mediaMd5,
            smartEditModelKey = extraReportParams.tabName.orEmpty(),
            smartEditScene = "editor_page",
            smartEditSubScene = "video_editor_page",
            action = enterFrom,
            smartEditModeId = extraReportParams.editType.orEmpty(),
            videoDuration = duration?.toString(),
            reason = failReason
        ).report()
    }
}
