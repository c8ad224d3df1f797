/*
 * Forwards JSONObject payloads to the activity's web view as an "h5Notification" event.
 */
package com.bytedance.dreamina.web

import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.bytedance.dreamina.web.dispatcher.sendEvent
import org.json.JSONObject

/**
 * 发送事件
 */
class SendEventCallback(val activity: WebActivity) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        handleEvent(p1)
    }

    fun handleEvent(p1: Any?) {
        // Payloads of any other type, including null, are ignored. If webView is null when the
        // launched block runs, nothing is sent.
        if (p1 is JSONObject) {
            launchInLifecycle(activity) {
                val webView1 = activity.webView ?: return@launchInLifecycle
                webView1.sendEvent("h5Notification", p1)
            }
        }
    }
}
