/*
 * Holds account-driven refreshes until the screen is resumed. The observer calls dispatchRefresh
 * when the account identity changes. If the screen is resumed, dispatchRefresh runs
 * onRefreshNeeded at once; otherwise the refresh is marked pending and replayed by onResume. stop
 * detaches the observer and drops any pending refresh.
 */
package com.bytedance.pippit.homepageimpl.refresh

import com.bytedance.dreamina.account.IAccountService

class HomepageAccountPersonalizationRefreshController(
    accountServiceProvider: () -> IAccountService?,
    private val onRefreshNeeded: () -> Unit,
) {
    private val observer = HomepageAccountPersonalizationRefreshObserver(accountServiceProvider) {
        dispatchRefresh()
    }
    private var resumed = false
    private var refreshPending = false

    fun start() {
        observer.attach()
    }

    fun onResume() {
        // attach does nothing when the same service is already bound, so a repeated resume is
        // cheap and a service that only became available later still gets picked up.
        observer.attach()
        resumed = true
        if (refreshPending) {
            dispatchRefresh()
        }
    }

    fun onPause() {
        resumed = false
    }

    fun stop() {
        observer.detach()
        refreshPending = false
        resumed = false
    }

    fun dispatchRefresh() {
        // While not resumed, remember the refresh and run it on the next resume.
        if (!resumed) {
            refreshPending = true
            return
        }

        refreshPending = false
        onRefreshNeeded()
    }
}
