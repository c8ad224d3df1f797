/*
 * Starts an image export bound to the controller's lifecycle owner and wraps it in create and
 * start analytics. Create is reported before the loading UI and the export begin. Start is
 * reported only after subscribeExporting has attached result handling to the export, and the start
 * time captured just before launch is passed along with it.
 */
package com.bytedance.ralmedor.export

import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.ImageProducerEvent
import com.ralmedor.editapi.export.EditExportConfig
import com.ralmedor.editapi.export.ExportType
import com.ralmedor.editapi.export.reportType
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ve.data.VideoMetaDataInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Holds everything needed for one export run; owner supplies the reporter, exporter API, config
 * builder and subscription handling.
 */
internal class ExportImageControllerExportDirectlyTask(
    val owner: ExportImageController,
    val event: ImageProducerEvent.ReportEvent,
    val exportType: ExportType,
    val reportId: String,
    val activity: FragmentActivity,
    val info: VideoMetaDataInfo,
    val agentInfo: AgentImageInfo,
    val sessionKey: String,
    val outputPath: String,
    val shareItems: List<ShareItemInfo>,
    val callback: ShareStateDownloadResourceCallback
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        this.owner.imageReporter.handleReportEvent(
            event,
            "create",
            exportType.reportType
        )
        this.owner.imageReporter.reportExportStatus(
            "create",
            exportType.reportType,
            owner.getEventName(exportType),
            reportId = reportId
        )
        owner.showLoading(this.activity)
        // Output size comes from the video metadata width and height, and no start or duration is
        // passed, unlike the edit-success path.
        val config: EditExportConfig = owner.buildExportConfig(
            this.exportType,
            this.info.width to this.info.height,
            agentImageInfo = this.agentInfo
        )
        val startTime: Long = System.currentTimeMillis()
        // Export runs against sessionKey and is tied to the owner's lifecycleOwner rather than to
        // a session object.
        val exporting =
            owner.exporterApi.startExportForLifecycle(this.sessionKey, this.owner.lifecycleOwner, config)
        owner.subscribeExporting(exporting, outputPath, config, exportType, reportId, shareItems, callback, startTime)
        this.owner.imageReporter.handleReportEvent(
            event,
            "start",
            exportType.reportType
        )
        this.owner.imageReporter.reportExportStatus(
            "start",
            exportType.reportType,
            owner.getEventName(exportType),
            reportId = reportId
        )
    }
}
