/*
 * Makes a delegated property that yields the host-dependency collection. Each read looks up
 * IHostDependCollection in the provider's container API cache, and gives null when the container
 * or entry is missing or has another type.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.login.integrated

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class HostDependsApiDelegate(private val provider: IAccountComponentProvider) :
    ReadOnlyProperty<Any?, IHostDependCollection?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): IHostDependCollection? {
        return provider.dIContainer?.apiCache?.get(IHostDependCollection::class.java) as? IHostDependCollection
    }

}
