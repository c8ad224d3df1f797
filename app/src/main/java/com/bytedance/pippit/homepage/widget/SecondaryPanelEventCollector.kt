/*
 * Flow collector that hands each emitted InputBoxEvent to the fragment's handleInputBoxEvent, so
 * events are handled one at a time in emission order.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.widget.InputBoxEvent
import kotlinx.coroutines.flow.FlowCollector

internal class SecondaryPanelEventCollector(
    private val fragment: HomeInputSecondaryPanelFragment,
) : FlowCollector<InputBoxEvent> {
    override suspend fun emit(value: InputBoxEvent) {
        fragment.handleInputBoxEvent(value)
    }
}
