/*
 * Read-only property delegate that fetches the host dependency collection from the provider's
 * container cache on every read; nothing is stored.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.task

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class HostDependDelegate(val provider: IAccountComponentProvider): ReadOnlyProperty<Any?, IHostDependCollection?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): IHostDependCollection? {
        // Null when the container, cache or entry is absent or of another type.
        return provider.dIContainer?.apiCache?.get(IHostDependCollection::class.java) as? IHostDependCollection
    }
}
