/*
 * Function object passed for the PopupFragment view type. It writes the DialogFragment tag into
 * the monitor's ClientComponent string field.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.ies.bullet.base.core.common.Components
import com.bytedance.salamander.anniex.AccessLayerStringField
import com.bytedance.salamander.anniex.SLAnnieXMonitor

internal object CollectPopupComponent : (SLAnnieXMonitor) -> Unit {
    override fun invoke(monitor: SLAnnieXMonitor) {
        monitor.setStringField(
            AccessLayerStringField.ClientComponent,
            Components.DialogFragment.getTag()
        )
    }
}
