package com.lm.components.push.depend

import org.json.JSONObject

/**
 * 推送组件回调给宿主：埋点事件与注册结果。
 */
interface IPushCallback {
    fun onEvent(eventName: String?, params: JSONObject?)

    fun onPushResult(success: Boolean, code: Int)
}
