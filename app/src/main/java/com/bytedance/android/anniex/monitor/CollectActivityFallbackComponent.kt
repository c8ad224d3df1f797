/*
 * Function object that writes the Activity component tag into the monitor's ClientComponent field.
 * MonitorManagerOnClientComponent passes it for the AbsActivity and Activity view types.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.ies.bullet.base.core.common.Components
import com.bytedance.salamander.anniex.AccessLayerStringField
import com.bytedance.salamander.anniex.SLAnnieXMonitor

internal object CollectActivityFallbackComponent : (SLAnnieXMonitor) -> Unit {
    override fun invoke(monitor: SLAnnieXMonitor) {
        monitor.setStringField(
            AccessLayerStringField.ClientComponent,
            Components.Activity.getTag()
        )
    }
}
