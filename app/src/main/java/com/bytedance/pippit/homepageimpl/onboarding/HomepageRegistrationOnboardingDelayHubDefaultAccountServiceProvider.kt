/*
 * Does the same Broker lookup and cast as the callback sequencer's provider, and serves as the
 * hub's default account source.
 */
package com.bytedance.pippit.homepageimpl.onboarding

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService

internal object HomepageRegistrationOnboardingDelayHubDefaultAccountServiceProvider : Function0<IAccountService> {
    override fun invoke(): IAccountService {
        return Broker.b.a().a(IAccountService::class.java).e() as IAccountService
    }
}
