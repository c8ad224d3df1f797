/*
 * Turns taps on an unfollow action sheet into an actionType string for the JavaScript callback.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.dreamina.ui.dialog.DreaminaActionSheet
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.zenlafen.react.bridge.Callback
import org.json.JSONObject

class ShowUnfollowActionSheetListener(private val callback: Callback) : DreaminaActionSheet.OnActionClickListener {
    override fun onActionClick(index: Int): Boolean {
        LynxBridgeManager.callbackToJs(callback, JSONObject().apply {
            // Index -1 maps to click_cancel and 0 maps to click_unfollow. Any other index, such as
            // 1, is still sent, but as an empty string.
            put("actionType", when (index) {
                -1 -> "click_cancel"
                0 -> "click_unfollow"
                else -> ""
            })
        })
        return true
    }
}
