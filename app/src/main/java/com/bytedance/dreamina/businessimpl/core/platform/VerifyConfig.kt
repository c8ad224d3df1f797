package com.bytedance.dreamina.businessimpl.core.platform

import com.bytedance.dreamina.businessimpl.core.callback.PayDeniedCallback
import com.lemon.lv.clipmonetize.api.IVerifyConfig
import com.lemon.lv.clipmonetize.wrapper.PaywallInfo
import com.lemon.lv.clipmonetize.wrapper.ResourcePayConfig

/**
 * The app's verify config: a denial whose config brings no paywall callback runs the pay-denied
 * interceptor chain; the base's benefit filter and interceptors stay.
 */
object VerifyConfig : IVerifyConfig() {
    override val paywallHandler: (PaywallInfo, ResourcePayConfig) -> Unit
        get() = PayDeniedCallback(System.currentTimeMillis())
}
