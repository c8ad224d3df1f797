/*
 * Wraps a retry function as a zero-argument callback that just calls it.
 */
package com.bytedance.pippit.inputbox.atpanel

class HalfAtPanelContentRetry internal constructor(
    private val retry: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        retry()
    }
}
