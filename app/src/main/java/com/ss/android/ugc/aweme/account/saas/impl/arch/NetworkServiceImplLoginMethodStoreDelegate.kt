/*
 * Property delegate that resolves ILoginMethodStoreService on each access from the provider's
 * dIContainer apiCache. A null container or cache, or an entry of another type, gives null through
 * the safe cast rather than an exception.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.biz.login.store.ILoginMethodStoreService
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class NetworkServiceImplLoginMethodStoreDelegate(
    private val provider: IAccountComponentProvider
) : ReadOnlyProperty<Any, ILoginMethodStoreService?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): ILoginMethodStoreService? {
        return provider.dIContainer?.apiCache?.get(ILoginMethodStoreService::class.java) as? ILoginMethodStoreService
    }
}
