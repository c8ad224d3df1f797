/*
 * Read-only property delegate that resolves the host dependency collection fresh on every read,
 * through the provider's DI container. The result is null when the provider has no container or
 * the cached entry is not an IHostDependCollection.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.divicemanager

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DeviceManagerHostDependDelegate(
    private val provider: IAccountComponentProvider
) : ReadOnlyProperty<Any, IHostDependCollection?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): IHostDependCollection? {
        // Looks the host dependency collection up in the container's api cache
        provider.dIContainer?.let { container ->
            return container.apiCache.get(IHostDependCollection::class.java) as? IHostDependCollection

        }
        // Reached only when dIContainer is null; a cached value of another type already yields
        // null through the safe cast above.
        return null
    }

}
