/*
 * Interceptor that reuses DefaultPayDeniedHandler when the paywall type parsed from the info needs
 * a subscription.
 */
package com.bytedance.dreamina.businessimpl.core.paywall.interceptor

import com.bytedance.dreamina.businessapi.paywall.handler.DefaultPayDeniedHandler
import com.bytedance.dreamina.businessapi.paywall.handler.PaywallHandler
import com.bytedance.dreamina.businessapi.paywall.interceptor.PaywallInterceptor
import com.bytedance.dreamina.businessimpl.util.BusinessUtils
import com.lemon.lv.clipmonetize.wrapper.PaywallInfo
import com.lemon.lv.clipmonetize.wrapper.ResourcePayConfig

internal class VipLevelInterceptor : PaywallInterceptor {
    companion object {}

    override val handler: PaywallHandler
        get() = DefaultPayDeniedHandler()

    override fun shouldIntercept(info: PaywallInfo, config: ResourcePayConfig): Boolean {
        // The decision depends only on BusinessUtils.parsePaywallType and needSubscribe; config is
        // not read. In PayDeniedCallback this runs after the caller's interceptors, so they can
        // claim subscription cases first.
        return BusinessUtils.parsePaywallType(info).needSubscribe()
    }
}
