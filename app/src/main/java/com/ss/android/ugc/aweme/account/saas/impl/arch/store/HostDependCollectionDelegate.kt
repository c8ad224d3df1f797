package com.ss.android.ugc.aweme.account.saas.impl.arch.store

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Looks up the host dependency collection in the DI container's api cache on every access.
internal class HostDependCollectionDelegate(private val provider: IAccountComponentProvider) :
    ReadOnlyProperty<Any, IHostDependCollection?> {
    /**
     * Resolved on every access, never cached. It stays null until the container holds an
     * IHostDependCollection, and logging is skipped meanwhile.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): IHostDependCollection? {
        return provider.dIContainer?.apiCache?.get(IHostDependCollection::class.java) as? IHostDependCollection
    }
}
