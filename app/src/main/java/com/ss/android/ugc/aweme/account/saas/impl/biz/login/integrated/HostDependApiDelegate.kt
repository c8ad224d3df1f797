/*
 * Resolves a host-dependency collection for delegated properties by looking it up in the owning
 * provider's DI container API cache.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.login.integrated

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class HostDependApiDelegate : ReadOnlyProperty<IAccountComponentProvider, IHostDependCollection?> {
    override fun getValue(thisRef: IAccountComponentProvider, property: KProperty<*>): IHostDependCollection? {
        // Null when the container or cache is null, or the cached entry is missing or of another
        // type.
        return thisRef.dIContainer?.apiCache?.get(IHostDependCollection::class.java) as? IHostDependCollection
    }
}
