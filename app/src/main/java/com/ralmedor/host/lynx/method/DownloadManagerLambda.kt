/*
 * Answers the JS callback with the session info from the shared session handler; it reads no
 * parameters.
 */
package com.ralmedor.host.lynx.method

import com.lm.components.lynx.bridge.LynxBridgeManager
import com.zenlafen.react.bridge.Callback

internal class DownloadManagerLambda(
    private val callback: Callback,
    private val methods: CommonMethods
) : () -> Unit {
    override fun invoke() {
        LynxBridgeManager.callbackToJs(callback, methods.sessionHandler.getSessionInfo())
    }
}
