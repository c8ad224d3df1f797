/*
 * Interceptor that sends paywall info lacking a usable link or data JSON to IllegalArgsHandler.
 */
package com.bytedance.dreamina.businessimpl.core.paywall.interceptor

import com.bytedance.dreamina.businessapi.paywall.handler.IllegalArgsHandler
import com.bytedance.dreamina.businessapi.paywall.handler.PaywallHandler
import com.bytedance.dreamina.businessapi.paywall.interceptor.PaywallInterceptor
import com.lemon.lv.clipmonetize.wrapper.PaywallInfo
import com.lemon.lv.clipmonetize.wrapper.ResourcePayConfig

internal class IllegalArgsInterceptor : PaywallInterceptor {

    override val handler: PaywallHandler
        get() = IllegalArgsHandler()

    override fun shouldIntercept(info: PaywallInfo, config: ResourcePayConfig): Boolean {
        // Either field alone is enough. For example, a non-blank link with a paywallDataJson of
        // three spaces still matches, because isBlank treats whitespace-only text as blank.
        return info.paywallLink.isBlank() || info.paywallDataJson.isBlank()
    }
}
