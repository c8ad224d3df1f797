/*
 * Makes a delegated property that yields the login-method store. Each read looks up
 * ILoginMethodStoreService in the provider's container API cache, and gives null if the container
 * is absent, nothing is registered, or the entry has another type.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.login.integrated

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.biz.login.store.ILoginMethodStoreService
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class LoginMethodStoreApiDelegate(private val provider: IAccountComponentProvider) :
    ReadOnlyProperty<Any?, ILoginMethodStoreService?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): ILoginMethodStoreService? {
        return provider.dIContainer?.apiCache?.get(ILoginMethodStoreService::class.java) as? ILoginMethodStoreService
    }

}
