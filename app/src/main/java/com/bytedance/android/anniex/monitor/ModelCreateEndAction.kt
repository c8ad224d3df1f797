/*
 * Closes one session's init-data step when invoked: prepare_init_data_end at endTime goes to the
 * session timestamp map and the standard monitor wrapper, a schema_convert entry is stored, and
 * PrepareGlobalPropsEnd is recorded.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.android.anniex.monitor.salamander.SLMonitorCompat
import com.bytedance.ies.bullet.service.monitor.ContainerStandardMonitorWrapper
import com.bytedance.salamander.anniex.SLContainerTiming

internal class ModelCreateEndAction(
    private val sessionId: String,
    private val endTime: Long,
) : () -> Unit {

    override fun invoke() {
        run()
    }
    private fun run() {
        val timeStampMap = MonitorManager.timeStampMap(MonitorManager.timeStampMaps, sessionId)
        timeStampMap.a("prepare_init_data_end", endTime)
        ContainerStandardMonitorWrapper.a(sessionId, "prepare_init_data_end", endTime)
        // The end key is handed to the timestamp map before this pair lookup, which also names the
        // prepare_init_data_start key given by ModelCreateBeginAction.
        val durationMap = MonitorManager.durationMap(MonitorManager.durationMaps, sessionId)
        durationMap.a("schema_convert",
            timeStampMap.a("prepare_init_data_start", "prepare_init_data_end"))

        SLMonitorCompat.recordContainerTiming(sessionId, SLContainerTiming.PrepareGlobalPropsEnd, endTime)
    }
}
