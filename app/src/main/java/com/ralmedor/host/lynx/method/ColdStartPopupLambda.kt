/*
 * Tells NotifyColdStartPopupClosedHandler that the cold-start popup was closed. It passes along
 * the raw parameters, the callback and a trace id resolved from the parameters, the Lynx view
 * owner and the current activity.
 */
package com.ralmedor.host.lynx.method

import com.ralmedor.host.lynx.method.handler.NotifyColdStartPopupClosedHandler
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap

internal class ColdStartPopupLambda(
    private val map: ReadableMap,
    private val methods: CommonMethods,
    private val callback: Callback
) : () -> Unit {
    override fun invoke() {
        NotifyColdStartPopupClosedHandler().notifyColdStartPopupClosed(
            params = map,
            traceId = resolveTraceId(
                map,
                methods.lynxViewOwner,
                methods.activityRef.get()
            ),
            callback = callback
        )
    }
}
