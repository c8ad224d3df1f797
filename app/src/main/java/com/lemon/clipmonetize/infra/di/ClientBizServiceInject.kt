/*
 * Wraps a deferred Koin lookup of IClientBizService: invoking it picks the component's scope, then
 * resolves with the stored qualifier and parameters.
 */
package com.lemon.clipmonetize.infra.di

import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.IClientBizService
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * client Biz service inject
 */
class ClientBizServiceInject(val component: KoinComponent, val qualifier: Qualifier?, val function: (() -> ParametersHolder)?) :
    () -> IClientBizService? {
    /**
     * The opt-in is needed because rootScope is reached through scopeRegistry.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): IClientBizService? =
        (if (component is KoinScopeComponent) {
            // A scoped component resolves in its own scope; otherwise the root scope is used.
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }).get(
            IClientBizService::class,
            qualifier,
            function
        )
}
