/*
 * Exposes invalidating a commerce auth banner latency session as a no-argument function.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.commerce.CommerceAuthBannerLatencySession

private class CommerceAuthSessionCancel(
    private val receiver: CommerceAuthBannerLatencySession
) : () -> Unit {
    override fun invoke() {
        receiver.invalidate()
    }
}
