/*
 * Supplies verification hooks with inert defaults: the paywall handler ignores its arguments, the
 * benefit filter rejects every resource, and no authentication interceptors are applied unless a
 * subclass overrides them.
 */
package com.lemon.lv.clipmonetize.api

import com.lemon.lv.clipmonetize.platform.IAuthenticationInterceptor
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.PaywallInfo
import com.lemon.lv.clipmonetize.wrapper.ResourcePayConfig

open class IVerifyConfig {

    /**
     * 处理权益校验结果的回调
     */
    open val paywallHandler: (PaywallInfo, ResourcePayConfig) -> Unit
        get() = { _, _ -> }

    /**
     * 返回本次指定权益是否可用的 call_back
     */
    open val benefitFilter: (BenefitResource) -> Boolean
        get() = { _ -> false }

    open val interceptors: List<IAuthenticationInterceptor>
        get() = emptyList()
}
