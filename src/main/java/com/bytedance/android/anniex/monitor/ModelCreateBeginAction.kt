/*
 * Starts monitoring one session's init-data step and sets up its base fields. When invoked, it
 * prepares the bullet monitor context, marks prepare_init_data_start, stores a fresh
 * AnnieXMonitorContext and writes container, biz and view-type fields to the standard monitor
 * wrapper and the SL monitor. It then records PrepareGlobalPropsStart, and card views also get a
 * container-init span. ModelCreateEndAction later closes the step for the same sessionId.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.android.anniex.monitor.salamander.SLMonitorCompat
import com.bytedance.ies.bullet.base.core.common.Components
import com.bytedance.ies.bullet.service.monitor.ContainerStandardMonitorWrapper
import com.bytedance.salamander.anniex.AccessLayerStringField
import com.bytedance.salamander.anniex.SLContainerTiming
import com.zenlafen.tasm.base.TraceEvent

internal class ModelCreateBeginAction(
    private val sessionId: String,
    private val viewType: String?,
    private val bizName: String,
    private val startTime: Long
) : () -> Unit {

    override fun invoke() {
        run()
    }
    private fun run() {
        val context = MonitorManager.bulletMonitorContext(sessionId)
        // The a and d calls are applied only while b() returns false on this session's context.
        if (!context.b()) {
            context.a(sessionId, "AnnieXCard", startTime)
            context.d(bizName)
        }
        MonitorManager.timeStampMap(MonitorManager.timeStampMaps, sessionId)
            .a("prepare_init_data_start", startTime)
        ContainerStandardMonitorWrapper.a(sessionId, "prepare_init_data_start", startTime)

        TraceEvent.enableTrace()
        // Any earlier context for the session is replaced. The ?. stage and phase writes in the
        // other actions, and the containsKey check in ReportInfoAction, depend on a stored
        // context.
        MonitorManager.annieXMonitorContexts[sessionId] = AnnieXMonitorContext()
        // A null viewType skips this field and, because null never equals "AnnieXCard", skips the
        // card branch below too.
        viewType?.let { ContainerStandardMonitorWrapper.a(sessionId, "annie_view_type", it) }
        ContainerStandardMonitorWrapper.a(sessionId, "container_name", "AnnieX")
        ContainerStandardMonitorWrapper.a(sessionId, "biz", bizName)
        ContainerStandardMonitorWrapper.a(sessionId, "core_view_type", "AnnieXCard")

        SLMonitorCompat.collectContainerBaseStringField(sessionId, BaseStringFieldsCollector(bizName))
        SLMonitorCompat.recordContainerTiming(sessionId, SLContainerTiming.PrepareGlobalPropsStart, startTime)
        
        if (viewType == "AnnieXCard") {
            ContainerStandardMonitorWrapper.a(sessionId, "view_type", "card")
            ContainerStandardMonitorWrapper.a(sessionId, "client_component", Components.View.getTag())
            SLMonitorCompat.collectContainerBaseStringField(sessionId) {
                a(AccessLayerStringField.ClientComponent, Components.View.getTag())
            }
            // Both timings get the same startTime, so a card's container-init span has zero
            // length.
            SLMonitorCompat.recordContainerTiming(sessionId, SLContainerTiming.ContainerInitStart, startTime)
            SLMonitorCompat.recordContainerTiming(sessionId, SLContainerTiming.ContainerInitEnd, startTime)
        }
    }
}
