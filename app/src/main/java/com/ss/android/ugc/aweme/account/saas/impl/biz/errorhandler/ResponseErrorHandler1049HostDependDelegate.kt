/*
 * Delegate backing hostDep in the 1049 handler. Each read looks up the host dependency collection
 * in the provider's DI container. It returns null when no container exists or the entry is not an
 * IHostDependCollection.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.errorhandler

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ResponseErrorHandler1049HostDependDelegate(
    private val provider: IAccountComponentProvider
) : ReadOnlyProperty<Any, IHostDependCollection?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): IHostDependCollection? {
        // Looks the host dependency collection up in the container's api cache
        provider.dIContainer?.let { container ->
            return container.apiCache.get(IHostDependCollection::class.java) as? IHostDependCollection

        }
        // Only reached when the provider has no container.
        return null
    }

}
