/*
 * Writes the business name and the fixed core view type "AnnieXCard" onto an SLAnnieXMonitor
 * whenever it is invoked as a function.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.salamander.anniex.AccessLayerStringField
import com.bytedance.salamander.anniex.SLAnnieXMonitor

internal class BizStringFieldAction(private val biz: String) : (SLAnnieXMonitor) -> Unit {
    override fun invoke(monitor: SLAnnieXMonitor) {
        monitor.a(AccessLayerStringField.Biz, biz)
        monitor.a(AccessLayerStringField.CoreViewType, "AnnieXCard")
    }
}
