package com.bytedance.sdk.xbridge.cn.utils

import android.util.Log

/** The bridge's log until the host sets its own: android.util.Log under the tag "XBridge". */
class DefaultLogger : XBridgeLogger {

    override fun log(msg: CharSequence) {
        Log.d("XBridge", msg.toString())
    }
}
