/*
 * Defines a property delegate for the cert package that looks up the host depend collection in the
 * provider's DI container. Every missing link in that chain gives null instead of an exception.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.cert

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Resolves the host depend collection from the provider's DI container on each read.
class DependCollectionDelegate(private val provider: IAccountComponentProvider): ReadOnlyProperty<Any?, IHostDependCollection?> {
    /**
     * The lookup runs on each read, so a collection registered later is seen on the next access.
     * An entry of the wrong type casts to null.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): IHostDependCollection? {
        return provider.dIContainer?.apiCache?.get(IHostDependCollection::class.java) as? IHostDependCollection
    }
}
