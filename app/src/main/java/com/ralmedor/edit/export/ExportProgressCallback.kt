/*
 * Forwards each export progress value to the activity's view model. On the first call only, it
 * also reports a "start" status with the milliseconds elapsed since startTime.
 */
package com.ralmedor.edit.export

import kotlin.jvm.internal.Ref

internal class ExportProgressCallback(
    private val started: Ref.BooleanRef,
    private val activity: ExportActivity,
    private val startTime: Long
) : Function1<Double, Unit> {
    override fun invoke(progress: Double) {
        // The flag is a Ref passed in, so once it flips to true, any holder of that same Ref sees
        // that the start report was sent.
        if (!started.element) {
            activity.reportExportStatus("start", duration = System.currentTimeMillis() - startTime)
            started.element = true
        }

        activity.viewModel.sendIntent(ExportIntent.UpdateProgress(progress))
    }
}
