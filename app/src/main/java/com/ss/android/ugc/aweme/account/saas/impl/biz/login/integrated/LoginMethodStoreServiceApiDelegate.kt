/*
 * Resolves the login-method store for delegated properties by looking it up in the owning
 * provider's DI container API cache, keyed by the interface class.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.login.integrated

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.biz.login.store.ILoginMethodStoreService
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class LoginMethodStoreServiceApiDelegate :
    ReadOnlyProperty<IAccountComponentProvider, ILoginMethodStoreService?> {

    override fun getValue(
        thisRef: IAccountComponentProvider,
        property: KProperty<*>
    ): ILoginMethodStoreService? {
        // Null when the container or cache is null, or the entry is missing or has another type.
        return thisRef.dIContainer?.apiCache?.get(ILoginMethodStoreService::class.java) as? ILoginMethodStoreService
    }

}
