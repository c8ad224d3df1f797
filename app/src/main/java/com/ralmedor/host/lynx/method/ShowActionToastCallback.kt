/*
 * Handles a click on a toast's action by logging it and completing the bridge callback with an
 * empty success payload.
 */
package com.ralmedor.host.lynx.method

import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.mimenix.log.BLog
import org.json.JSONObject

class ShowActionToastCallback(private val callback: Callback) : () -> Boolean {
    override fun invoke(): Boolean {
        BLog.d("PippitGlobalMethod", "[SimpleActionToastDialog] onClick")
        BaseMethod.Companion.finishWithSuccess(callback, JSONObject())
        // Returns true on every click, whatever the callback did.
        return true
    }
}
