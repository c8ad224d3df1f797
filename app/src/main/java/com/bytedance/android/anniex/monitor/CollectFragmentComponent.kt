/*
 * Function object that sets an SLAnnieXMonitor's ClientComponent string field to the Fragment tag.
 * It is applied when the view type is ContainerFragment.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.ies.bullet.base.core.common.Components
import com.bytedance.salamander.anniex.AccessLayerStringField
import com.bytedance.salamander.anniex.SLAnnieXMonitor

internal object CollectFragmentComponent : (SLAnnieXMonitor) -> Unit {
    override fun invoke(monitor: SLAnnieXMonitor) {
        monitor.setStringField(
            AccessLayerStringField.ClientComponent,
            Components.Fragment.getTag()
        )
    }
}
