/*
 * Supplies the account service on demand; each invoke re-runs the delegated lambda, repeating the
 * Broker agent lookup.
 */
package com.bytedance.pippit.homepageimpl.commercial

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.mimenix.core.context.SPIService

object AccountServiceProvider : Function0<IAccountService> by {
    val spiService = SPIService
    Broker.get().createAgent(IAccountService::class.java).get()
}
