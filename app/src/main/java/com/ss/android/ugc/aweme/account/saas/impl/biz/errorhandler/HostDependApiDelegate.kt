/*
 * Supplies the host dependency collection through property delegation. Each read asks the
 * provider's container cache for that type, so it returns null until both the container and an
 * entry of that type exist.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.errorhandler

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class HostDependApiDelegate(private val provider: IAccountComponentProvider) :
    ReadOnlyProperty<Any, IHostDependCollection?> {
    override fun getValue(
        thisRef: Any,
        property: KProperty<*>
    ): IHostDependCollection? {
        // 从 DI 容器的 API 缓存中取服务，类型不符时返回 null
        return provider.dIContainer?.apiCache?.get(IHostDependCollection::class.java) as? IHostDependCollection
    }
}
