/*
 * Resolves the trust store for delegated properties by looking it up in the owning provider's DI
 * container API cache, keyed by the interface class.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.login.integrated

import com.ss.android.ugc.aweme.account.saas.api.login.store.ITrustStoreService
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class TrustStoreServiceApiDelegate :

    ReadOnlyProperty<IAccountComponentProvider, ITrustStoreService?> {

    override fun getValue(
        thisRef: IAccountComponentProvider,
        property: KProperty<*>
    ): ITrustStoreService? {
        // Null when the container or cache is null, or the entry is missing or has another type.
        return thisRef.dIContainer?.apiCache?.get(ITrustStoreService::class.java) as? ITrustStoreService
    }

}
