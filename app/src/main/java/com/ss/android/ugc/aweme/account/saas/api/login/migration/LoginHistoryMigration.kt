/*
 * Migrates stored login history under the key "login_history": doMigrateInternal reads every entry
 * synchronously and passes it through migrate, then appends the result in one transaction and
 * commits. When the store service is absent, the write becomes a no-op.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.migration

import com.ss.android.ugc.aweme.account.saas.api.base.migration.AbsStoreMigration
import com.ss.android.ugc.aweme.account.saas.api.login.bean.LoginHistoryMethod
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.biz.login.store.ILoginMethodStoreService

abstract class LoginHistoryMigration(start: Int, end: Int) :
    AbsStoreMigration<LoginHistoryMethod>(start, end) {
    companion object {
        private const val KEY_LOGIN_HISTORY = "login_history"
    }

    override val key: String
        get() = KEY_LOGIN_HISTORY

    /**
     * Subclasses must implement IAccountComponentProvider, or this cast throws ClassCastException
     * during construction.
     */
    private val loginHistoryMethodStoreService by LoginHistoryStoreServiceDelegate<ILoginMethodStoreService?>(
        this as IAccountComponentProvider
    )

    override fun doMigrateInternal() {
        val data = migrate(loginHistoryMethodStoreService?.getAllSync())
        loginHistoryMethodStoreService?.beginTransaction()
            ?.appendAll(data)
            ?.commit()
    }
}
