/*
 * Read-only property delegate that fetches ISwitchInfoStoreService from the provider's DI
 * container api cache on every read, with no caching.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.store.ISwitchInfoStoreService
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SwitchInfoStoreDelegate<T, V>(private val provider: IAccountComponentProvider) : ReadOnlyProperty<Any, T> {

    /**
     * A missing container, cache or entry, or one of a different type, makes the property read as
     * null.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        return (provider.dIContainer
            ?.apiCache?.get(ISwitchInfoStoreService::class.java) as? ISwitchInfoStoreService) as T
    }

}
