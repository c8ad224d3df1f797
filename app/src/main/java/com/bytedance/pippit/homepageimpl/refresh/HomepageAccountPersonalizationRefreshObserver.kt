/*
 * Watches an account service for token and account changes and reports when the login snapshot
 * changes. attach binds the listener to the service the provider returns and records a starting
 * snapshot. Each listener callback rebuilds the snapshot and calls onRefreshNeeded only when it
 * really differs. detach unbinds the listener and clears both fields, so the next attach starts
 * with a fresh baseline.
 */
package com.bytedance.pippit.homepageimpl.refresh

import com.bytedance.dreamina.account.AccountUpdateListener
import com.bytedance.dreamina.account.IAccountService

class HomepageAccountPersonalizationRefreshObserver(
    private val accountServiceProvider: () -> IAccountService?,
    private val onRefreshNeeded: () -> Unit,
) {
    private var accountService: IAccountService? = null
    private var identity: HomepageAccountRefreshIdentity? = null

    private val listener = object : AccountUpdateListener {
        override fun onTokenUpdated(fromPage: String) {
            refreshIdentity()
        }

        override fun onAccountChanged() {
            refreshIdentity()
        }
    }

    fun attach() {
        // When the provider has no service, the current binding, if any, is kept as it is.
        val currentService = accountServiceProvider.invoke() ?: return
        // If this exact instance is already bound, attach returns early so the listener is never
        // registered twice.
        if (currentService === accountService) return

        // Removes the listener from the previously bound service before switching to the new one.
        detach()
        accountService = currentService
        identity = buildIdentity(currentService)
        currentService.addAccountUpdateListener(listener)
    }

    fun detach() {
        accountService?.removeAccountUpdateListener(listener)
        accountService = null
        identity = null
    }

    // Notifies only when both identities are known and differ.
    private fun refreshIdentity() {
        // If no service is bound, the provider's service is used instead. Because detach cleared
        // identity, such a call only stores a baseline and does not notify.
        val currentService = accountService ?: accountServiceProvider.invoke() ?: return
        val previousIdentity = identity
        val nextIdentity = buildIdentity(currentService)
        identity = nextIdentity
        if (previousIdentity != null && nextIdentity != null && previousIdentity != nextIdentity) {
            onRefreshNeeded()
        }
    }

    /**
     * Returns null if reading the service throws, which suppresses the next comparison. For
     * example, a snapshot of (true, 5) followed by (false, 5) notifies, but a null snapshot on
     * either side does not.
     */
    private fun buildIdentity(accountService: IAccountService): HomepageAccountRefreshIdentity? {
        return runCatching {
            HomepageAccountRefreshIdentity(
                isLogin = accountService.isLoggedIn,
                userId = accountService.updateTime,
            )
        }.getOrNull()
    }
}
