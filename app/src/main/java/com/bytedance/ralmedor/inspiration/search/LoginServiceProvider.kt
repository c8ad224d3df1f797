package com.bytedance.ralmedor.inspiration.search

import com.bytedance.android.broker.Broker
import com.mimenix.core.api.LoginService

/**
 * Nothing is cached here, so every invocation queries the broker again.
 */
private object LoginServiceProvider : () -> LoginService {

    // Looks up the registered LoginService implementation through the broker.
    override fun invoke(): LoginService =
        Broker.get().with(LoginService::class.java).first() as LoginService
}
