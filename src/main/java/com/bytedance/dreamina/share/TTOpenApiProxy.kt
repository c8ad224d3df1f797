/*
 * Thin wrapper around a DouYinOpenApi that gives callers named methods. Each method forwards
 * straight to the wrapped subject and returns its Boolean result unchanged.
 */
package com.bytedance.dreamina.share

import android.content.Intent
import com.bytedance.sdk.open.aweme.CommonConstants
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi

/**
 * description：TT open API proxy
 */
class TTOpenApiProxy(private val subject: DouYinOpenApi) {
    // 客户端是否安装
    fun isAppInstalled(): Boolean = subject.b()

    // 是否开放能力

    fun isSupported(): Boolean = subject.c()

    fun handleIntent(intent: Intent?, handler: IApiEventHandler?): Boolean {
        return subject.handleIntent(intent, handler)
    }

    /**
     * A caller that passes only a request gets InvokeStrategy.AUTO. A null request is handed to
     * the subject as is.
     */
    fun share(
        request: Share.Request?,
        strategy: CommonConstants.InvokeStrategy = CommonConstants.InvokeStrategy.AUTO
    ): Boolean {
        return subject.share(request, strategy)
    }
}
