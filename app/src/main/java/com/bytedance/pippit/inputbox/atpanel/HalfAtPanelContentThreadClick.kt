/*
 * Binds a thread reference to a click handler; calling the object hands that stored reference to
 * the handler.
 */
package com.bytedance.pippit.inputbox.atpanel

import com.bytedance.pippit.inputbox.widget.InputBoxThreadReference

class HalfAtPanelContentThreadClick internal constructor(
    private val onClick: (InputBoxThreadReference) -> Unit,
    private val reference: InputBoxThreadReference
) : Function0<Unit> {
    override fun invoke() {
        onClick(reference)
    }
}
