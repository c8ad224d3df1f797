/*
 * Keeps a per-uid login history of LoginHistoryMethod entries in a store named
 * account_saas_login_method and answers the login history API. Special-account calls are passed on
 * to the ISpecialAccountStoreService found through IESAccountSaasKit. Updates go through store
 * transactions: the time is refreshed on login, and a new record is merged into any existing one.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.login.store

import com.ss.android.ugc.aweme.account.saas.IESAccountSaasKit
import com.ss.android.ugc.aweme.account.saas.api.login.ILoginHistoryService
import com.ss.android.ugc.aweme.account.saas.api.login.bean.LoginHistoryMethod
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.store.AbsAccountSaaSKevaStoreManager
import java.util.Date

class LoginMethodStoreService(
    override val dIContainer: DIContainer
) : AbsAccountSaaSKevaStoreManager<LoginHistoryMethod>(
    dIContainer, LoginHistoryMethod::class.java, "account_saas_login_method"
), ILoginHistoryService, ILoginMethodStoreService {

    override fun onLoaded() {
        super<ILoginMethodStoreService>.onLoaded()
    }

    override fun getSpecialAccounts(): HashSet<String> {
        // Returns the special store's values as a set, or an empty set when the service or its
        // data is missing.
        return IESAccountSaasKit.getService(ISpecialAccountStoreService::class.java)?.getAllSync()?.values?.toHashSet()
            ?: hashSetOf()
    }

    override fun removeSpecialAccounts(trustList: List<String>) {
        IESAccountSaasKit.getService(ISpecialAccountStoreService::class.java)?.removeSpecialAccounts(trustList)
    }

    override fun updateLoginTime(uid: String) {
        // Only an existing entry is touched; an unknown uid writes nothing.
        getSync(uid)?.let {
            beginTransaction().append(uid, it.copy(time = System.currentTimeMillis())).commit()
        }
    }

    override fun getUnExpiredData(expiredTime: Long): Map<String, LoginHistoryMethod>? {
        // Keeps entries newer than now minus expiredTime: with now 10000 and expiredTime 3000,
        // time 7001 stays and 7000 is dropped; the result is null when the store returns null.
        return getAllSync()?.filter { it.value.time > Date().time - expiredTime }
    }

    override fun updateLoginHistory(uid: String, loginHistory: LoginHistoryMethod) {
        if (uid.isEmpty()) return

        logDepend?.log("updateLoginHistory inner", "account_saas_login_method", false)

        beginTransaction().update(uid) {
            logDepend?.log(
                "already exist -> ${it != null}",
                "account_saas_login_method",
                false
            )

            // Merge into the existing entry, keeping old optional values where the new ones are missing
            if (it != null) {
                // For example, an old phone "A" and a new null phone keep "A", while secUid,
                // nickname, avatarUrl and time always take the new record's values.
                it.copy(
                    uid = uid,
                    secUid = loginHistory.secUid,
                    nickname = loginHistory.nickname,
                    avatarUrl = loginHistory.avatarUrl,
                    path = loginHistory.path ?: it.path,
                    phone = loginHistory.phone ?: it.phone,
                    enterpriseUserType = loginHistory.enterpriseUserType ?: it.enterpriseUserType,
                    businessIdentityName = loginHistory.businessIdentityName ?: it.businessIdentityName,
                    time = loginHistory.time
                )
            } else {
                loginHistory
            }
        }.commit()
    }

}
