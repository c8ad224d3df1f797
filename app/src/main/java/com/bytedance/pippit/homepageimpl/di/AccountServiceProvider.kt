/*
 * Hands out the account service from a Koin scope as a no-argument function, looking it up anew on
 * each call.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.dreamina.account.IAccountService
import org.koin.core.scope.Scope

internal class AccountServiceProvider(
    private val scope: Scope,
) : Function0<IAccountService?> {
    /**
     * Any exception from the lookup is swallowed and turns into null.
     */
    override fun invoke(): IAccountService? =
        runCatching { scope.get<IAccountService>() }.getOrNull()
}
