/*
 * Resolves the network service for delegated properties from the owning provider's DI container
 * API cache, keyed by the interface class.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.login.integrated

import com.ss.android.ugc.aweme.account.saas.api.base.INetworkService
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class NetworkServiceApiDelegate :
    ReadOnlyProperty<IAccountComponentProvider, INetworkService?> {

    override fun getValue(
        thisRef: IAccountComponentProvider,
        property: KProperty<*>
    ): INetworkService? {
        // Null when the container or cache is null, or the entry is missing or has another type.
        return thisRef.dIContainer?.apiCache?.get(INetworkService::class.java) as? INetworkService
    }
}
