/*
 * Broadcasts a theme change to Lynx pages as an "OnThemeChange" event whose params carry the theme
 * under "theme".
 */
package com.bytedance.dreamina.utils.lynx

import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import org.json.JSONObject

object LynxThemeUtils {
    fun onThemeChange(theme: String) {
        // The trailing callback does nothing, so the send result is not observed.
        LynxMsgCenter.sendEvent(
            "OnThemeChange",
            "",
            LynxBridgeManager.toLynxParams(JSONObject().apply {
                put(
                    "theme",
                    theme
                )
            })
        ) { }
    }
}
