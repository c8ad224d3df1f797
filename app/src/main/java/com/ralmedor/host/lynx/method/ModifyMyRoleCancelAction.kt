/*
 * Handles a cancelled modifyMyRole flow: it logs the cancellation, then answers the JavaScript
 * callback with a JSON body built from ModifyMyRoleCancelBody.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.zenlafen.react.bridge.Callback
import com.mimenix.log.BLog

class ModifyMyRoleCancelAction(private val callback: Callback) : () -> Unit {

  override fun invoke() {
    BLog.info("CommonMethods", "modifyMyRole cancelled")
    LynxBridgeManager.callbackToJs(callback, buildJsonObject(ModifyMyRoleCancelBody))
  }
}
