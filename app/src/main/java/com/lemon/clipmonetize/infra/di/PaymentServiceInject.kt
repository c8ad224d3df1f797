/*
 * Defers resolving IPaymentService from Koin until invoked, using the stored qualifier and
 * parameter supplier.
 */
package com.lemon.clipmonetize.infra.di

import com.lemon.clipmonetize.biz.payment.api.IPaymentService
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PaymentServiceInject(
    val component: KoinComponent,
    val qualifier: Qualifier?,
    val function: (() -> ParametersHolder)?
) : () -> IPaymentService? {
    /**
     * Needed because the root scope is read via the internal scopeRegistry.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): IPaymentService? {
        return (if (component is KoinScopeComponent) {
            // Components with their own scope resolve there, so scope-bound definitions are
            // visible; plain components use the root scope.
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }).get(
            IPaymentService::class,
            qualifier,
            function
        )
    }
}
