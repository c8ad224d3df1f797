/*
 * Declares a store service of LoginHistoryMethod entries keyed by string, with one extra query
 * that drops entries older than a given age.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.login.store

import com.ss.android.ugc.aweme.account.saas.api.base.IAbsService
import com.ss.android.ugc.aweme.account.saas.api.login.bean.LoginHistoryMethod
import com.ss.android.ugc.aweme.account.saas.impl.arch.store.IAccountSaaSStore

interface ILoginMethodStoreService : IAbsService, IAccountSaaSStore<LoginHistoryMethod> {

    fun getUnExpiredData(expiredTime: Long): Map<String, LoginHistoryMethod>?

}
