/*
 * Downloads a video by key and exports the local file through ExportImageController on the
 * fragment's behalf. The loading dialog is dismissed once the download returns or throws; a null
 * or empty path shows a toast instead of exporting, and exceptions are logged with exportName and
 * shown to the user.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.export.ExportImageController
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.Producer
import com.ralmedor.editapi.export.ExportType
import com.mimenix.log.BLog
import com.mimenix.util.showToast

/**
 * 下载视频后通过 ExportImageController 导出
 */
internal class ProducerFragmentExportVideo(
    private val videoKey: String,
    private val producer: Producer,
    private val fragment: ProducerFragment,
    private val exportType: ExportType,
    private val agentImage: AgentImageInfo, private val exportName: String
) {
    suspend operator fun invoke() {
        try {
            val localPath = downloadVideoForExport(videoKey, producer)
            // Dismissed before the path check, so the dialog closes whether or not the download
            // produced a file.
            fragment.dismissLoadingDialog()

            if (!localPath.isNullOrEmpty()) {
                // The callback tells the input delegate the export has finished.
                ExportImageController(
                    fragment, fragment.producerImageReporter, fragment.inputDelegate.getExportScene(),
                    { fragment.inputDelegate.notifyExportFinished() }
                ).exportDirectly(
                    filePath = localPath,
                    context = fragment.activity,
                    exportType = exportType,
                    agentImage = agentImage
                )
            } else {
                showToast("视频下载失败")
            }
        } catch (e: Exception) {
            // Also dismissed here, since an exception from the download skips the earlier
            // dismissal.
            fragment.dismissLoadingDialog()
            BLog.e("ProducerFragment", "导出 $exportName 异常", e)
            showToast("保存失败: ${e.message}")
        }
    }
}
