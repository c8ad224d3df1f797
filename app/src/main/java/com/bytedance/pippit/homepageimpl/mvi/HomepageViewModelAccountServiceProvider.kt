/*
 * Looks up IAccountService through Broker each time the lambda is invoked and casts the result.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService

internal val homepageViewModelAccountServiceProvider: () -> IAccountService = {
    Broker.b.a().a(IAccountService::class.java).e() as IAccountService
}
