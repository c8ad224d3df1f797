/*
 * Accepts a thread reference and ignores it, as an empty one-argument callback.
 */
package com.bytedance.pippit.inputbox.atpanel

import com.bytedance.pippit.inputbox.widget.InputBoxThreadReference

object HalfAtPanelContentThreadNoOp : Function1<InputBoxThreadReference, Unit> {
    override fun invoke(threadReference: InputBoxThreadReference) {
    }
}
