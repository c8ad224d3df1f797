/*
 * Stores login switch statuses as strings in a key-value repo. Each secUid has its own entry, plus
 * one shared latest entry that the history check reads; setLoginSwitchStatus updates both
 * together.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.login

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.store.AbsAccountSaaSKevaStoreManager

internal class LoginSwitchStore(
    override val dIContainer: DIContainer?,
) : AbsAccountSaaSKevaStoreManager<String>(
    dIContainer = dIContainer,
    entityType = String::class.java,
    repoKey = "login_switch_status"
) {

    fun isLoginHistoryEnabled(): Boolean {
        // Reads the latest entry written for any user. A missing entry counts as enabled, and only
        // the value 1 enables, so a stored 0 returns false.
        return getSync(key = KEY_LATEST_STATUS)?.toInt()?.let {
            it == 1
        } ?: true
    }

    fun getLoginSwitchStatus(secUid: String): Int {
        // A user with no stored entry reads as 1.
        return getSync(key = SWITCH_STATUS_KEY_PREFIX + secUid)?.toInt() ?: 1
    }

    /**
     * One transaction writes both keys. For example, setting user A to 0 makes
     * isLoginHistoryEnabled false even if user B still has 1.
     */
    fun setLoginSwitchStatus(secUid: String, status: Int) {
        beginTransaction()
            .append(SWITCH_STATUS_KEY_PREFIX + secUid, status.toString())
            .append(KEY_LATEST_STATUS, status.toString())
            .commit()
    }


    companion object {
        private const val SWITCH_STATUS_KEY_PREFIX = "status_"
        private const val KEY_LATEST_STATUS = "latest_status"
    }
}
