/*
 * Provides the host dependency collection as a read-only delegated property; each read looks it up
 * by class in the provider's container API cache.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.errorhandler

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class HostDepDelegate(private val provider: IAccountComponentProvider) :
    ReadOnlyProperty<Any, IHostDependCollection?> {

    /**
     * Returns null when the container, the cache or a matching entry is missing.
     */
    override fun getValue(
        thisRef: Any,
        property: KProperty<*>
    ): IHostDependCollection? = provider.dIContainer?.apiCache?.get(IHostDependCollection::class.java) as? IHostDependCollection?
}
