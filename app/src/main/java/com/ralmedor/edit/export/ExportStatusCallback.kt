/*
 * Pushes every export status into the view model first. It then reports success, failure with its
 * code and message, or generation success to the activity, each with the milliseconds elapsed
 * since startTime.
 */
package com.ralmedor.edit.export


internal class ExportStatusCallback(
    private val activity: ExportActivity,
    private val startTime: Long
) : Function1<ExportStatus, Unit> {
    override fun invoke(status: ExportStatus) {
        activity.viewModel.sendIntent(ExportIntent.UpdateExportState(status))

        when (status) {
            is ExportStatus.Success -> {
                activity.reportExportStatus("success", duration = System.currentTimeMillis() - startTime)
                // Only a full Success calls cancelExport; Fail and GenerateSuccess just report.
                activity.cancelExport()
            }
            is ExportStatus.Fail -> {
                activity.reportExportStatus("fail", "${status.errorCode}, ${status.errorMsg}", System.currentTimeMillis() - startTime)
            }
            is ExportStatus.GenerateSuccess -> {
                activity.reportExportStatus("export_success", duration = System.currentTimeMillis() - startTime)
            }
            else -> {
                // 其他状态不做处理
            }
        }
    }
}
