/*
 * Sets two string fields on the monitor it is given: Biz takes this action's containerId and
 * CoreViewType takes the fixed value "AnnieXCard".
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.salamander.anniex.AccessLayerStringField
import com.bytedance.salamander.anniex.SLAnnieXMonitor

internal class CollectBaseStringFieldsAction(
    private val containerId: String
) : (SLAnnieXMonitor) -> Unit {

    override fun invoke(monitor: SLAnnieXMonitor) {
        monitor.setStringField(AccessLayerStringField.Biz, containerId)
        monitor.setStringField(AccessLayerStringField.CoreViewType, "AnnieXCard")
    }
}
