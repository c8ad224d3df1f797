/*
 * Read-only property delegate that, on every read, fetches the IHostDependCollection held in the
 * provider's dIContainer apiCache. It yields null when the container or cache is absent, or when
 * the entry is missing or of another type.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class NetworkServiceImplHostDependDelegate(
    private val provider: IAccountComponentProvider
) : ReadOnlyProperty<Any, IHostDependCollection?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): IHostDependCollection? {
        return provider.dIContainer?.apiCache?.get(IHostDependCollection::class.java) as? IHostDependCollection
    }
}
