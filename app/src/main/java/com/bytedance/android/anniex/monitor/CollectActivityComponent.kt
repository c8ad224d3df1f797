/*
 * Stateless function object that, when applied to an SLAnnieXMonitor, sets its ClientComponent
 * string field to the Activity tag taken from Components.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.ies.bullet.base.core.common.Components
import com.bytedance.salamander.anniex.AccessLayerStringField
import com.bytedance.salamander.anniex.SLAnnieXMonitor

internal object CollectActivityComponent : (SLAnnieXMonitor) -> Unit {
    override fun invoke(monitor: SLAnnieXMonitor) {
        monitor.setStringField(
            AccessLayerStringField.ClientComponent,
            Components.Activity.getTag()
        )
    }
}
