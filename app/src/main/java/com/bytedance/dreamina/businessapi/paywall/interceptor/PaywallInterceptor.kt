/*
 * This is the contract for deciding, from paywall info and pay config, whether to intercept, and
 * for exposing an optional PaywallHandler that may be null.
 */
package com.bytedance.dreamina.businessapi.paywall.interceptor

import com.bytedance.dreamina.businessapi.paywall.handler.PaywallHandler
import com.lemon.lv.clipmonetize.wrapper.PaywallInfo
import com.lemon.lv.clipmonetize.wrapper.ResourcePayConfig

interface PaywallInterceptor {
    fun shouldIntercept(info: PaywallInfo, config: ResourcePayConfig): Boolean
    val handler: PaywallHandler?
}
