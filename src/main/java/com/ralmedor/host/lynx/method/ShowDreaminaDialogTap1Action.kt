/*
 * Handles the dialog's second button in the same way as the first, but reports tapIndex 1 and
 * returns the same shared close flag from the Ref.
 */
package com.ralmedor.host.lynx.method

import android.widget.CheckedTextView
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.zenlafen.react.bridge.Callback
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class ShowDreaminaDialogTap1Action(
    private val callback: Callback,
    private val closeToastAfterClick: Ref.BooleanRef,
    private val pippitGlobalMethod: PippitGlobalMethod,
    private val checkTextView: CheckedTextView
) : () -> Boolean {
    override fun invoke(): Boolean {
        LynxBridgeManager.callbackToJs(callback, JSONObject().apply {
            put("tapIndex", 1)
            pippitGlobalMethod.updateDialogState(this, checkTextView)
        })
        // The Ref is shared, so this result always matches what the first button's handler would
        // return at that moment.
        return closeToastAfterClick.element
    }
}
