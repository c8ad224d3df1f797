/*
 * Does nothing when called; an empty zero-argument callback.
 */
package com.bytedance.pippit.inputbox.atpanel

object HalfAtPanelContentNoOp : Function0<Unit> {
    override fun invoke() {
    }
}
