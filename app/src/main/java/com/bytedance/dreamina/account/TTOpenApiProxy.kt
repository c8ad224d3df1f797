/*
 * Adapts a Douyin open SDK API to the app's TTOpenApi interface by forwarding intent handling
 * unchanged and returning the SDK's result.
 */
package com.bytedance.dreamina.account

import android.content.Intent
import com.bytedance.dreamina.lv.bdopen.TTOpenApi
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi

class TTOpenApiProxy(private val subject: DouYinOpenApi) : TTOpenApi {

    override fun handleIntent(intent: Intent, handler: IApiEventHandler): Boolean {
        return subject.handleIntent(intent, handler)
    }

}
