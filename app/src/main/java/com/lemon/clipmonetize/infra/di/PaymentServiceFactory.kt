/*
 * Koin definition function returning a fresh PaymentServiceImpl per invocation; both the scope and
 * the parameters holder are ignored.
 */
package com.lemon.clipmonetize.infra.di

import com.lemon.clipmonetize.biz.payment.impl.main.PaymentServiceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PaymentServiceFactory: (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return PaymentServiceImpl()
    }
}
