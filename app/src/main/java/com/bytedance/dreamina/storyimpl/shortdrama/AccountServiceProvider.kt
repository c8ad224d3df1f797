/*
 * Returns an IAccountService on each call from a Broker lookup keyed by that class; the cast
 * throws if another type comes back.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import kotlin.jvm.functions.Function0

internal object AccountServiceProvider : Function0<IAccountService> {
    override fun invoke(): IAccountService {
        return Broker.b.a().a(IAccountService::class.java).e() as IAccountService
    }
}
