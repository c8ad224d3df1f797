/*
 * A stateless singleton function that, given an SLAnnieXMonitor, sets its ClientComponent string
 * field to the tag of Components.View.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.ies.bullet.base.core.common.Components
import com.bytedance.salamander.anniex.AccessLayerStringField
import com.bytedance.salamander.anniex.SLAnnieXMonitor

internal object ClientComponentStringFieldAction : (SLAnnieXMonitor) -> Unit {
    override fun invoke(monitor: SLAnnieXMonitor) {
        monitor.a(AccessLayerStringField.ClientComponent, Components.View.tag)
    }
}
