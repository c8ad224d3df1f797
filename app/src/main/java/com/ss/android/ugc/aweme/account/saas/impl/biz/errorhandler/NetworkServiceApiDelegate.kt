/*
 * Resolves the network service for a delegated property from the provider's container API cache on
 * each access. A missing container, cache or entry, or an entry of another type, gives null.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.errorhandler

import com.ss.android.ugc.aweme.account.saas.api.base.INetworkService
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class NetworkServiceApiDelegate(private val provider: IAccountComponentProvider) :
    ReadOnlyProperty<Any, INetworkService?> {
    override fun getValue(
        thisRef: Any,
        property: KProperty<*>
    ): INetworkService? {
        // 从 DI 容器的 API 缓存中取服务，类型不符时返回 null
        return provider.dIContainer?.apiCache?.get(INetworkService::class.java) as? INetworkService
    }
}
