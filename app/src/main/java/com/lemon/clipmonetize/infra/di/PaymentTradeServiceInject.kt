/*
 * Holds a component, qualifier and parameter supplier, and resolves IPaymentTradeService from Koin
 * only when invoked.
 */
package com.lemon.clipmonetize.infra.di

import com.lemon.clipmonetize.biz.payment.api.IPaymentTradeService
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PaymentTradeServiceInject(
    val component: KoinComponent,
    val qualifier: Qualifier?,
    val function: (() -> ParametersHolder)?
) : () -> IPaymentTradeService? {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): IPaymentTradeService? {
        // The lookup uses the component's own scope if it is a KoinScopeComponent, else the global
        // root scope.
        return (if (component is KoinScopeComponent) {
            component.scope
        } else {
            // Touching scopeRegistry is what makes the KoinInternalApi opt-in necessary.
            component.getKoin().scopeRegistry.rootScope
        }).get(
            IPaymentTradeService::class,
            qualifier,
            function
        )
    }
}
