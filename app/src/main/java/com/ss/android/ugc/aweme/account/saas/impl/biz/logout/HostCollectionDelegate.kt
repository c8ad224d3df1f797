/*
 * Resolves the host dependency collection through the component's DI container on every read. A
 * property using this delegate is null when the container, its apiCache or the entry is absent.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.logout

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class HostCollectionDelegate(private val provider: IAccountComponentProvider) :
    ReadOnlyProperty<Any?, IHostDependCollection?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): IHostDependCollection? {
        return provider.dIContainer?.apiCache?.get(IHostDependCollection::class.java) as? IHostDependCollection
    }

}
