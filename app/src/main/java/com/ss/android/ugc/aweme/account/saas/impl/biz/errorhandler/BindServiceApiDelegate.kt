/*
 * Exposes the bind service as a read-only delegated property, looked up in the provider's
 * container API cache on every read. It yields null when the container, the cache or a matching
 * entry is missing.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.errorhandler

import com.ss.android.ugc.aweme.account.saas.api.bind.IBindService
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class BindServiceApiDelegate(private val provider: IAccountComponentProvider) :
    ReadOnlyProperty<Any, IBindService?> {
    override fun getValue(
        thisRef: Any,
        property: KProperty<*>
    ): IBindService? {
        // 从 DI 容器的 API 缓存中取服务，类型不符时返回 null
        return provider.dIContainer?.apiCache?.get(IBindService::class.java) as? IBindService
    }
}
