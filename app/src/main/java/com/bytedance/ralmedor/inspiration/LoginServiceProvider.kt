/*
 * Looks up LoginService through Broker on each call; the cast throws if the lookup yields null.
 */
package com.bytedance.ralmedor.inspiration

import com.bytedance.android.broker.Broker
import com.mimenix.core.api.LoginService

internal object LoginServiceProvider : () -> LoginService {

    override fun invoke(): LoginService =
        Broker.get().with(LoginService::class.java).get() as LoginService

}
