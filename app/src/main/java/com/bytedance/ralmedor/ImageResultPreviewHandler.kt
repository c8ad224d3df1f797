/*
 * Sends any event's data to LynxMsgCenter as onSocketImageResultPreview, ignoring the name, and
 * returns sendEvent's result.
 */
package com.bytedance.ralmedor

import com.lm.components.lynx.msgcenter.LynxMsgCenter
import org.json.JSONObject

private object ImageResultPreviewHandler : (String, JSONObject) -> Boolean {
    override fun invoke(name: String, data: JSONObject): Boolean = LynxMsgCenter.sendEvent(
        "onSocketImageResultPreview",
        "",
        data,
        callback = ImageResultNoopCallback
    )
}
