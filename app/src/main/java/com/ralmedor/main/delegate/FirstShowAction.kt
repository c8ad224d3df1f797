/*
 * Runs when the tab screen first shows. It selects the target tab, refreshes the profile only for
 * a logged-in account, and then updates the offscreen page limit from the current tab list.
 */
package com.ralmedor.main.delegate

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.profileapi.ProfileApi
import com.ralmedor.main.viewmodel.TabViewModel

class FirstShowAction(private val delegate: TabsDelegate) : Function0<Unit> {
    override fun invoke() {
        delegate.switchToTargetTab()
        // A missing account service counts as logged out, so no profile refresh happens.
        val loggedIn = (Broker.Companion.get().with(IAccountService::class.java).first() as IAccountService?)?.isLoggedIn ?: false
        if (loggedIn) {
            (Broker.Companion.get().with(ProfileApi::class.java).first() as ProfileApi?)?.refresh()
        }
        val state = delegate.tabViewModel.currentState() as TabViewModel.TabState
        delegate.updateOffscreenPageLimit(state.tabList, "firstShow")
    }
}
