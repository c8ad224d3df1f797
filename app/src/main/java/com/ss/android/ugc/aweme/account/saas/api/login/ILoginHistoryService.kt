/*
 * Declares a service that records login history and login time per uid, and reads or prunes a set
 * of special accounts.
 */
package com.ss.android.ugc.aweme.account.saas.api.login

import com.ss.android.ugc.aweme.account.saas.api.base.IAbsService
import com.ss.android.ugc.aweme.account.saas.api.login.bean.LoginHistoryMethod

interface ILoginHistoryService : IAbsService {
    fun updateLoginHistory(uid: String ,loginHistory: LoginHistoryMethod)

    fun updateLoginTime(uid: String)

    fun getSpecialAccounts() : HashSet<String>
    fun removeSpecialAccounts(trustList: List<String>)
    override fun onLoaded() {
        super.onLoaded()
    }
}
