/*
 * Property delegate that fetches the login-method store service from the provider on every read
 * and keeps no value of its own.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.migration

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.biz.login.store.ILoginMethodStoreService
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LoginHistoryStoreServiceDelegate<T>(private val provider: IAccountComponentProvider) :
    ReadOnlyProperty<Any, T> {
    /**
     * Yields null when the container, cache or entry is absent, or when the entry has another
     * type.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        // Looks the store service up in the DI container's api cache
        return (provider.dIContainer?.apiCache?.get(ILoginMethodStoreService::class.java)
                as? ILoginMethodStoreService) as T
    }

}
