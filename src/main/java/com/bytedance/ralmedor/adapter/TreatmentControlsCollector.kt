/*
 * Passes each emitted Boolean straight to the delegate, so the treatment controls' visibility
 * follows the flow's latest value.
 */
package com.bytedance.ralmedor.adapter

import com.bytedance.ralmedor.inspiration.delegate.PortraitSeekbarDelegate
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将控件可见性转发给 PortraitSeekbarDelegate
 */
class TreatmentControlsCollector(private val delegate: PortraitSeekbarDelegate) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onTreatmentVisibleChanged(value)
    }

    private suspend fun onTreatmentVisibleChanged(visible: Boolean) {
        delegate.setTreatmentControlsVisible(visible)
    }

}
