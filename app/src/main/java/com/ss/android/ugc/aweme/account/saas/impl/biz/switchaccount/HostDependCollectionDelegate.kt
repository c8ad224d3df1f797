/*
 * Read-only property delegate that looks up IHostDependCollection in the provider's DI container
 * api cache on every read; nothing is stored here.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class HostDependCollectionDelegate<T, V>(private val provider: IAccountComponentProvider) : ReadOnlyProperty<Any, T> {

    /**
     * If the container, the cache or the entry is missing, or the entry has another type, the
     * property reads as null.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        return (provider.dIContainer
            ?.apiCache?.get(IHostDependCollection::class.java) as? IHostDependCollection) as T
    }

}
