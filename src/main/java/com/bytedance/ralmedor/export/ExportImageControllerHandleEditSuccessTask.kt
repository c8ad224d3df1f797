/*
 * Starts an image export for an edit session once editing succeeds, framed by create and start
 * analytics. The flow matches the direct export path, but the config carries the cut-same data's
 * size, start and duration, and the export is launched on the ISession itself. Start events are
 * reported only after subscribeExporting has been attached to the export.
 */
package com.bytedance.ralmedor.export

import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.ImageProducerEvent
import com.ralmedor.editapi.export.EditExportConfig
import com.ralmedor.editapi.export.ExportType
import com.ralmedor.editapi.export.reportType
import com.mimenix.container.session.core.ISession
import com.mimenix.gallery.ui.editframe.data.CutSameData
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import kotlinx.coroutines.CoroutineScope

/**
 * Captures one export request; owner supplies the reporter, exporter API, config builder and
 * subscription handling.
 */
internal class ExportImageControllerHandleEditSuccessTask(
    val owner: ExportImageController,
    val event: ImageProducerEvent.ReportEvent,
    val exportType: ExportType,
    val reportId: String,
    val activity: FragmentActivity,
    val cutSameData: CutSameData,
    val agentInfo: AgentImageInfo,
    val session: ISession,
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
        // Size, start offset and duration all come from cutSameData, so the export config reflects
        // the edited data's range.
        val config: EditExportConfig = owner.buildExportConfig(
            this.exportType,
            this.cutSameData.width to this.cutSameData.height,
            this.cutSameData.start,
            this.cutSameData.duration,
            this.agentInfo
        )
        // Captured before startExportForSession and handed to subscribeExporting along with the
        // other result parameters.
        val startTime: Long = System.currentTimeMillis()
        val exporting =
            owner.exporterApi.startExportForSession(this.session, config)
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
