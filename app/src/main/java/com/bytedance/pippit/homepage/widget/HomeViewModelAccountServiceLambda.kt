/*
 * Hands out an IAccountService through a zero-argument function; as a singleton object it holds no
 * cache, so each invoke repeats the Broker lookup.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

object HomeViewModelAccountServiceLambda : Lambda<IAccountService>(0), Function0<IAccountService> {
    // Resolves the implementation registered with Broker.
    override fun invoke(): IAccountService =
        Broker.b.a().a(IAccountService::class.java).e() as IAccountService
}
