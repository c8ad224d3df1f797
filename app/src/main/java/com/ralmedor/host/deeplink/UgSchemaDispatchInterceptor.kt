/*
 * Implements DeeplinkInterceptor directly, forwarding the whole deeplink URI string to
 * UGConfigAPI.dispatchSchema; its boolean result decides whether the link counts as intercepted.
 */
package com.ralmedor.host.deeplink

import androidx.appcompat.app.AppCompatActivity
import com.bytedance.dreamina.utils.deeplink.DeeplinkData
import com.bytedance.dreamina.utils.deeplink.DeeplinkInterceptor
import com.mimenix.ug.common.UGConfigAPI

class UgSchemaDispatchInterceptor : DeeplinkInterceptor {
    override fun getName(): String = "UgSchemaDispatchInterceptor"

    override suspend fun intercept(activity: AppCompatActivity, data: DeeplinkData): Boolean {
        return UGConfigAPI.dispatchSchema(data.uri.toString())
    }

    companion object
}
