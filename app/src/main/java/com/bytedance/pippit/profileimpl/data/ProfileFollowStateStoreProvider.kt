/*
 * Keeps one follow-state store tied to the current viewer. syncAccountState fetches the account
 * service from Broker and moves the account listener onto it when the instance changes. It then
 * sets the store's viewer scope from the login state, update time and trimmed avatar URL. Account
 * and token updates rerun syncAccountState, while updateFollowState sets a scope directly.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.AccountUpdateListener
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateStore

internal object ProfileFollowStateStoreProvider {
    val defaultStore = ProfileDefaultFollowStateStore()
    private var accountService: IAccountService? = null
    private val accountListener = object : AccountUpdateListener {
        override fun onAccountChanged() {
            syncAccountState()
        }

        override fun onTokenUpdated(ucEnterFrom: String) {
            syncAccountState()
        }
    }

    val followStateStore: ProfileFollowStateStore = defaultStore

    fun updateFollowState(scope: String?) {
        defaultStore.switchViewerScope(scope)
    }

    fun syncAccountState() {
        synchronized(defaultStore) {
            val currentAccountService = Broker.get().with(IAccountService::class.java).first() as IAccountService?
            if (currentAccountService !== accountService) {
                accountService?.removeAccountUpdateListener(accountListener)
                accountService = currentAccountService
                currentAccountService?.addAccountUpdateListener(accountListener)
            }
            // A null service gives a null scope; otherwise a logged-in account with updateTime 42
            // and no avatar gives "true:42:".
            defaultStore.switchViewerScope(
                currentAccountService?.let {
                    "${it.isLoggedIn}:${it.updateTime}:${it.getAvatarUrl().orEmpty().trim()}"
                }
            )
        }
    }
}
