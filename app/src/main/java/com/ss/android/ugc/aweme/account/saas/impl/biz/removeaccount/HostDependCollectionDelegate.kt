/*
 * Property delegate that, on every read, looks up the IHostDependCollection in the provider's DI
 * container API cache, keyed by that interface's class. A missing container or cache entry, or a
 * value of another type, gives null.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.removeaccount

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class HostDependCollectionDelegate : ReadOnlyProperty<Any?, IHostDependCollection?> {
    private val provider: IAccountComponentProvider

    constructor(provider: IAccountComponentProvider) {
        this.provider = provider
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): IHostDependCollection? {
        // Nothing is stored in the delegate, so an entry added to the cache later is seen on the
        // next read.
        return provider.dIContainer
            ?.apiCache?.get(IHostDependCollection::class.java) as? IHostDependCollection
    }
}
