/*
 * Offers two ways to fetch LoginService from Broker; both cast the looked-up result, so a
 * mismatched type throws ClassCastException.
 */
package com.bytedance.ralmedor.inspiration.explore

import com.bytedance.android.broker.Broker
import com.mimenix.core.api.LoginService

internal val loginServiceProvider: () -> LoginService = {
  Broker.b.a().a(LoginService::class.java).e() as LoginService
}

internal object LoginServiceProvider : () -> LoginService {
    override fun invoke(): LoginService {
        return Broker.get().with(LoginService::class.java).first() as LoginService
    }
}
