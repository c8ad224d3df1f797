/*
 * Sends overlay show and dismiss notifications through the Lynx message center. sendOverlayEvent
 * forwards to sendLynxOverlayEvent, which picks the event name, may log it, and wraps a JSON
 * payload before posting it.
 */
package com.bytedance.dreamina.utils

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import org.json.JSONObject

object GlobalLynxViewManager {

    @JvmField
    var patchRedirect: ChangeQuickRedirect? = null

    init {
        if (patchRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 59473)
            if (dispatch.a) {
            }
        }
    }

    fun sendOverlayEvent(overlayId: String, isShow: Boolean) = sendLynxOverlayEvent(overlayId, isShow)

    fun sendLynxOverlayEvent(overlayId: String, isShow: Boolean) {
        if (patchRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(overlayId, isShow, this, patchRedirect, false, 59471)
            if (dispatch.a) {
                return
            }
        }

        // Example: isShow = false with overlayId "menu" sends onDismissOverlay carrying
        // {"currentOverlayId": "menu"}.
        val eventName = if (isShow) "onShowOverlay" else "onDismissOverlay"
        // Only the logging depends on splashOptEnabled; the event is sent whether or not it logs.
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i("GlobalLynxViewManager", "sendLynxOverlayEvent: eventName[$eventName]  lynxOverlayId[$overlayId]")
        }

        val data = JSONObject().put("currentOverlayId", overlayId)
        // The trailing callback is empty, so whatever it receives is ignored.
        LynxMsgCenter.sendEvent(eventName, "", LynxBridgeManager.wrapNativeResponse(data)) {
        }
    }
}
