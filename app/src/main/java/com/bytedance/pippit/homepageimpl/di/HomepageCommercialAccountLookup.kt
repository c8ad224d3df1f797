package com.bytedance.pippit.homepageimpl.di

import com.bytedance.sdk.account.api.IBDAccount
import org.koin.core.scope.Scope

internal class HomepageCommercialAccountLookup(
    private val scope: Scope
) : () -> IBDAccount? {
    // Yields null when no account is registered in the scope
    override fun invoke(): IBDAccount? {
        // Looked up on each call. Any exception from get, not only absence, becomes null.
        return runCatching { scope.get<IBDAccount>() }.getOrNull()
    }
}
