/*
 * Provides the host dependency collection as a property delegate, fetching it from the provider's
 * container API cache on every access.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.errorhandler

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class HostDependCollectionDelegate(private val provider: IAccountComponentProvider) :
    ReadOnlyProperty<Any, IHostDependCollection?> {

    /**
     * The safe cast turns a missing or wrongly typed entry into null.
     */
    override fun getValue(
        thisRef: Any,
        property: KProperty<*>
    ): IHostDependCollection? = provider.dIContainer?.apiCache?.get(IHostDependCollection::class.java) as? IHostDependCollection
}
