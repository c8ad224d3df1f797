/*
 * Runs one export of a producer's session and hands the result to the upload manager. invoke
 * builds names from the account's user id and the resolved index, reads the publish tech config
 * for optional compression, then calls the fragment's export controller with the AIGC watermark
 * and finalAESCrypt set. The listener stores the export path on the fragment and submits an upload
 * task on success, or records a failure keyed by sourceId on Fail; other statuses are ignored.
 * Exceptions thrown in the try block are logged and recorded as failures under the same sourceId.
 */
package com.bytedance.ralmedor

import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.dreamina.settings.publish.UgcPublishTechConfig
import com.bytedance.dreamina.settings.publish.UgcPublishTechConfigSetting
import com.bytedance.dreamina.settings.ug.WatermarkType
import com.ralmedor.edit.export.ExportStatus
import com.mimenix.config.obtainConfig
import com.mimenix.container.session.core.ISession
import com.mimenix.log.BLog
import com.mimenix.ugc.EditorUploadStatusManager

internal class ProducerFragmentExportAndUpload(
    private val producer: Producer,
    private val fragment: ProducerFragment,
    private val index: Int,
    private val session: ISession
) {
    suspend operator fun invoke() {
        try {
            val userId = fragment.accountService.userId.toString()
            val exportName = producer.buildExportName(userId)
            val exportIndex = producer.resolveExportIndex(index)
            // The second argument negates the eligibility check over the remix and preview flags,
            // so an eligible producer passes false.
            val exportNameWithIndex = producer.buildExportDescription(
                exportIndex,
                !producer.isEligibleWithExclusion(fragment.isRemixEnabled, fragment.canPreview)
            )
            val techConfig: UgcPublishTechConfig = obtainConfig(UgcPublishTechConfigSetting::class)
            // A bitrate is passed only when enableCompress is true; otherwise doExport receives
            // null.
            val compressBitrate = if (techConfig.enableCompress) techConfig.compressBitrate else null
            fragment.exportController.doExport(
                session = session,
                fileTitle = producer.title,
                exportName = exportName,
                exportNameWithIndex = exportNameWithIndex,
                finalAESCrypt = true,
                watermarkType = WatermarkType.AIGC,
                compressBitrate = compressBitrate?.toInt(),
                exportProgress = ProducerFragmentExportProgress,
                listener = { exportStatus: ExportStatus ->
                    when (exportStatus) {
                        is ExportStatus.Success -> {
                            // producerId is replaced by the export path before the upload task is
                            // submitted with that same path.
                            fragment.producerId = exportStatus.exportPath
                            EditorUploadStatusManager.submitTask(
                                fragment.lifecycleScope,
                                fragment.sourceId,
                                exportStatus.exportPath
                            )
                        }

                        is ExportStatus.Fail -> {
                            // The same error code and message text goes to both the upload manager
                            // and the log.
                            val message =
                                "export failed: ${exportStatus.errorCode}, ${exportStatus.errorMsg}"
                            EditorUploadStatusManager
                                .setFailure(fragment.sourceId, message)
                            BLog.e(
                                "ProducerFragment",
                                "export failed: ${exportStatus.errorCode}, ${exportStatus.errorMsg}"
                            )
                        }

                        else -> {}
                    }
                }
            )
        } catch (e: Exception) {
            // A thrown exception is reported like the Fail branch, but with an "export error"
            // prefix.
            BLog.e("ProducerFragment", "export error: ${e.message}", e)
            EditorUploadStatusManager
                .setFailure(fragment.sourceId, "export error: ${e.message}")
        }
    }
}
