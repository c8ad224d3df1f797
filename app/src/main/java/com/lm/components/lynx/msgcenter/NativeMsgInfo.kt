/*
 * Message-center entry whose handler receives a message type, optional JSON data and a callback
 * for returning a result.
 */
package com.lm.components.lynx.msgcenter

import org.json.JSONObject

class NativeMsgInfo(msgCallback: (type: String, data: JSONObject?, callback: (result: Any?) -> Unit) -> Unit, tag: String?) : BaseMsgInfo(tag) {
    val msgCallback: (type: String, data: JSONObject?, callback: (result: Any?) -> Unit) -> Unit

    init {
        // 初始化msgCallback
        this.msgCallback = msgCallback
    }
}
