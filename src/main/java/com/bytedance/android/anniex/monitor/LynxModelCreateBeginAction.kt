/*
 * Opens monitoring for a container at the start of init data preparation. It stamps
 * prepare_init_data_start in both the stamp map and the standard monitor and installs a fresh
 * AnnieXMonitorContext. It also tags the container with name, business and view type fields and
 * reports PrepareGlobalPropsStart. Card views additionally get card fields and init timings.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.android.anniex.monitor.salamander.SLMonitorCompat
import com.bytedance.ies.bullet.base.core.common.Components
import com.bytedance.ies.bullet.service.monitor.ContainerStandardMonitorWrapper
import com.bytedance.salamander.anniex.SLContainerTiming
import com.zenlafen.tasm.base.TraceEvent

internal class LynxModelCreateBeginAction(
        private val containerId: String,
        private val viewType: String?,
        private val biz: String,
        private val startTime: Long
) : () -> Unit {
    override fun invoke() {
        val bulletMonitorContext = MonitorManager.getBulletMonitorContext(containerId)
        // The id, "AnnieXCard", start time and biz are passed to the bullet monitor context only
        // when its b() returns false.
        if (!bulletMonitorContext.b()) {
            bulletMonitorContext.a(containerId, "AnnieXCard", startTime)
            bulletMonitorContext.d(biz)
        }
        MonitorManager.timeStampMapFor(MonitorManager.timeStamps, containerId).a("prepare_init_data_start", startTime)
        ContainerStandardMonitorWrapper.a(
                containerId,
                "prepare_init_data_start",
                startTime
        )
        TraceEvent.enableTrace()//tracing
        // A new AnnieXMonitorContext replaces any earlier one for this id, so stages that later
        // actions set start from a fresh context.
        MonitorManager.monitorContexts[containerId] = AnnieXMonitorContext()
        // A null viewType skips the annie_view_type field and, because it cannot equal
        // "AnnieXCard", the card branch below as well.
        viewType?.let {
            ContainerStandardMonitorWrapper.a(containerId, "annie_view_type", it)
        }
        // the casts select the overload taking an Any value
        ContainerStandardMonitorWrapper.a(containerId, "container_name", "AnnieX" as Any)
        ContainerStandardMonitorWrapper.a(containerId, "biz", biz as Any)
        ContainerStandardMonitorWrapper.a(containerId, "core_view_type", "AnnieXCard" as Any)
        //biz
        SLMonitorCompat.collectContainerBaseStringField(containerId, BizStringFieldAction(biz))
        SLMonitorCompat.reportContainerTiming(containerId,  SLContainerTiming.PrepareGlobalPropsStart, startTime)

        if ("AnnieXCard" == viewType) {
            ContainerStandardMonitorWrapper.a(containerId, "view_type", "card" as Any)
            ContainerStandardMonitorWrapper.a(containerId, "client_component", Components.View.tag as Any)
            SLMonitorCompat.collectContainerBaseStringField(containerId, ClientComponentStringFieldAction)
            // Init start and end both use startTime, so a card reports a container init of zero
            // length.
            SLMonitorCompat.reportContainerTiming(containerId, SLContainerTiming.ContainerInitStart, startTime)
            SLMonitorCompat.reportContainerTiming(containerId, SLContainerTiming.ContainerInitEnd, startTime)
        }

    }
}
