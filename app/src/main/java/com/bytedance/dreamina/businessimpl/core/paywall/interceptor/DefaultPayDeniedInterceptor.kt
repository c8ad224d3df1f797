/*
 * Fallback interceptor that accepts every input and supplies DefaultPayDeniedHandler.
 */
package com.bytedance.dreamina.businessimpl.core.paywall.interceptor

import com.bytedance.dreamina.businessapi.paywall.handler.DefaultPayDeniedHandler
import com.bytedance.dreamina.businessapi.paywall.handler.PaywallHandler
import com.bytedance.dreamina.businessapi.paywall.interceptor.PaywallInterceptor
import com.lemon.lv.clipmonetize.wrapper.PaywallInfo
import com.lemon.lv.clipmonetize.wrapper.ResourcePayConfig

internal class DefaultPayDeniedInterceptor : PaywallInterceptor {
    /**
     * The getter creates a new handler on each access.
     */
    override val handler: PaywallHandler
        get() = DefaultPayDeniedHandler()

    /**
     * Returning true unconditionally means any interceptor placed after this one in a chain would
     * never be reached.
     */
    override fun shouldIntercept(info: PaywallInfo, config: ResourcePayConfig): Boolean {
        return true
    }
}
