/*
 * Supplies IHostDependCollection to classes through a read-only property delegate, resolved from
 * the DI container of the provider passed in.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.thirdparty

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class HostDependCollectionDelegate(private val provider: IAccountComponentProvider)
    : ReadOnlyProperty<Any, IHostDependCollection?> {
    /**
     * Returns null when the container, its cache or the entry is missing, or when the entry is of
     * another type.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): IHostDependCollection? {
        // Looked up in the container's API cache on every read
        return provider.dIContainer?.apiCache?.get(IHostDependCollection::class.java) as? IHostDependCollection
    }
}
