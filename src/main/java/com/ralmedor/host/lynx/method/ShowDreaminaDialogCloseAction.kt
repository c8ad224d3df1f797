/*
 * Handles the dialog's close button by telling the JavaScript callback that the close button was
 * clicked.
 */
package com.ralmedor.host.lynx.method

import android.widget.CheckedTextView
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.zenlafen.react.bridge.Callback
import org.json.JSONObject

class ShowDreaminaDialogCloseAction(
    private val callback: Callback,
    private val pippitGlobalMethod: PippitGlobalMethod,
    private val checkTextView: CheckedTextView
) : () -> Unit {
    override fun invoke() {
        LynxBridgeManager.callbackToJs(callback, JSONObject().apply {
            put("clickCloseButton", true)
            // Because this runs inside apply, updateDialogState receives the same reply object,
            // together with the CheckedTextView, before the reply is sent.
            pippitGlobalMethod.updateDialogState(this, checkTextView)
        })
    }
}
