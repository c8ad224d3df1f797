/*
 * Defines a deferred task that forwards a notification request to handleNotificationRequest unless
 * the gate blocks it. The show_cross_page flag, defaulting to false, is passed as bannerEnabled. A
 * blocked request gets no callback reply here.
 */
package com.ralmedor.host.lynx.method

import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap

internal class PippitGlobalMethodInvoke2 constructor(private val params: ReadableMap, private val method: PippitGlobalMethod, private val callback: Callback) : (() -> Unit) {
    override fun invoke() {
        if (!PippitNativeHomepageHistoryNotificationGate.shouldBlock(
                notification = params,
                bannerEnabled = params.getBoolean("show_cross_page", false)
            )
        ) {
            this.method.handleNotificationRequest(params, this.callback)
        }
    }
}
