/*
 * Handles a denied payment by building an interceptor chain and running the handler of the first
 * interceptor whose shouldIntercept accepts the paywall info and config, then passing that
 * handler's priority and description to report. The order is fixed: the blank-argument check, then
 * the caller's interceptors, then the subscription check, then the guide dialog. If none match,
 * DefaultPayDeniedHandler is used.
 */
package com.bytedance.dreamina.businessimpl.core.callback

import com.bytedance.dreamina.businessapi.paywall.interceptor.PaywallInterceptor
import com.bytedance.dreamina.businessimpl.core.paywall.interceptor.DefaultPayDeniedInterceptor
import com.bytedance.dreamina.businessimpl.core.paywall.interceptor.GuideDialogInterceptor
import com.bytedance.dreamina.businessimpl.core.paywall.interceptor.IllegalArgsInterceptor
import com.bytedance.dreamina.businessimpl.core.paywall.interceptor.VipLevelInterceptor
import com.lemon.lv.clipmonetize.wrapper.PaywallInfo
import com.lemon.lv.clipmonetize.wrapper.ResourcePayConfig

internal class PayDeniedCallback(
    startTime: Long,
    private var interceptors: List<PaywallInterceptor> = emptyList(),
) : (PaywallInfo, ResourcePayConfig) -> Unit, PayReportable(startTime) {
    /**
     * Lets an instance be passed wherever a (PaywallInfo, ResourcePayConfig) -> Unit callback is
     * expected.
     */
    override fun invoke(info: PaywallInfo, config: ResourcePayConfig) {
        handleDenied(info, config)
    }

    fun handleDenied(info: PaywallInfo, config: ResourcePayConfig) {
        // 拦截器责任链，按照链表顺序优先处理
        val chain = mutableListOf<PaywallInterceptor>().apply {
            add(IllegalArgsInterceptor()) // 永远处理无意义的配置
            addAll(interceptors)
            add(VipLevelInterceptor())
            add(GuideDialogInterceptor())
        }

        // Order decides the winner: a blank paywallLink is caught by the first entry, so the
        // caller's interceptors are never asked.
        val handler = chain
            .firstOrNull { it.shouldIntercept(info, config) }
            ?.handler
            ?: DefaultPayDeniedInterceptor().handler

        // 处理抽象拦截器
        handler.handle(info, config)

        // 上报日志
        report(
            params = config.benefits,
            priority = handler.priority,
            msg = handler.description,
        )
    }
}
