/*
 * Property delegate that resolves the host dependency collection from the DI container's API cache
 * on each read, using the given provider.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.login.store

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SpecialAccountApiDelegate<T, V>(private val provider: IAccountComponentProvider) :
    ReadOnlyProperty<Any, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        // Looks up the cached host dependency collection, null when absent or of another type
        val api = provider.dIContainer?.apiCache?.get(IHostDependCollection::class.java) as? IHostDependCollection
        // The receiver and property are ignored, and with T erased the collection or null is
        // returned as T without a check.
        return api as T
    }
}
