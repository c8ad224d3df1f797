/*
 * Property delegate that looks up the host dependency collection in the provider's DI container
 * cache on every read, yielding null when the container, cache or entry is missing or has another
 * type.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.login.integrated

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class HostDependsDelegate(private val provider: IAccountComponentProvider) :
    ReadOnlyProperty<Any?, IHostDependCollection?> {
    override fun getValue(
        thisRef: Any?, property: KProperty<*>
    ): IHostDependCollection? {
        return provider.dIContainer?.apiCache?.get(
            IHostDependCollection::class.java
        ) as? IHostDependCollection
    }
}
