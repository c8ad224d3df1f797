/*
 * Forwards deeplink requests to openDeeplink with the application context, converting the optional
 * params map to a JSONObject through toJson7, and returns openDeeplink's boolean result.
 */
package com.bytedance.dreamina.businessimpl.core.platform

import com.lemon.lv.clipmonetize.platform.IDeeplink
import com.mimenix.core.ext.openDeeplink
import com.mimenix.core.ext.toJson7
import com.mimenix.infrastructure.base.ModuleCommon
import org.json.JSONObject

/**
 * Deeplink处理的实现
 */
object DeeplinkImpl : IDeeplink() {
    override fun handleDeeplink(
        path: String,
        params: Map<String, Any>?
    ): Boolean {
        return openDeeplink(
            ModuleCommon.instance.getApplication(),
            path,
            true,
            params?.let { JSONObject(it.toJson7()) })
    }
}
