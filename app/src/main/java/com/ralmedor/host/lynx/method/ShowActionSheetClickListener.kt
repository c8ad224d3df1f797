/*
 * Forwards the index of the tapped action-sheet entry to the JavaScript callback as click_index.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.dreamina.ui.dialog.DreaminaActionSheet
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.zenlafen.react.bridge.Callback
import org.json.JSONObject

class ShowActionSheetClickListener(private val callback: Callback) :
    DreaminaActionSheet.OnActionClickListener {
    /**
     * The same callback is reused on every call, and the index is passed through unchanged.
     */
    override fun onActionClick(index: Int): Boolean {
        LynxBridgeManager.callbackToJs(callback, JSONObject().apply {
            put("click_index", index)
        })
        return true
    }
}
