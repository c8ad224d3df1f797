/*
 * Moves stored switch-account data from one store version to another. doMigrateInternal reads all
 * entries from the switch-info store, passes them to the subclass's migrate, logs the output and
 * writes it back in one transaction. The store service is resolved through a delegate each time
 * the property is read. When no DI container or cached service exists, migrate receives null and
 * the write is skipped.
 */
package com.ss.android.ugc.aweme.account.saas.api.switchaccount.migration

import com.ss.android.ugc.aweme.account.saas.IESAccountSaasKit
import com.ss.android.ugc.aweme.account.saas.api.base.migration.AbsStoreMigration
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchInfoData
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.store.ISwitchInfoStoreService
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class MultiAccountsMigration(startVersion: Int, endVersion: Int) :
    AbsStoreMigration<SwitchInfoData>(startVersion, endVersion) {
    override val key: String = "multi_accounts_data"
    /**
     * Passing this as the provider means the class is an IAccountComponentProvider through its
     * superclass.
     */
    private val switchInfoStoreService by SwitchInfoStoreServiceDelegate(this)

    override fun doMigrateInternal() {
        val newValue: Map<String, SwitchInfoData> = migrate(switchInfoStoreService?.getAllSync())
        IESAccountSaasKit.getService(IHostDependCollection::class.java)?.logDepend?.log(
            "doMigrateInternal, newValue = $newValue",
            "MultiAccountsMigration",
            false
        )
        // Each safe call ends the chain when the service or transaction is null, so nothing is
        // committed.
        switchInfoStoreService?.beginTransaction()?.appendAll(newValue)?.commit()
    }

    companion object {}

    // Resolves the store service from the provider's DI container cache
    private class SwitchInfoStoreServiceDelegate(
        private val provider: IAccountComponentProvider
    ) : ReadOnlyProperty<Any, ISwitchInfoStoreService?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): ISwitchInfoStoreService? {
            val container = provider.dIContainer ?: return null
            // The safe cast yields null when the cached entry is absent or of another type.
            return container.apiCache.get(ISwitchInfoStoreService::class.java) as? ISwitchInfoStoreService
        }

    }
}
