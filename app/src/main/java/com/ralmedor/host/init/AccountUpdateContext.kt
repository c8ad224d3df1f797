/*
 * Registers one listener on the account service when init runs, so nothing is observed before that
 * call, and a second call adds a second listener. When a token update arrives while the user is
 * logged out, the listener reopens the main route over the current top activity. Account and
 * login-state callbacks only run the interface defaults.
 */
package com.ralmedor.host.init

import android.content.Intent
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.AccountUpdateListener
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.router.SmartRouter
import com.mimenix.core.utils.AppActivityRecorder

object AccountUpdateContext {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null


    fun init () {
        val service = Broker.getInstance().createAgent(IAccountService::class.java).get() as IAccountService

        service.addAccountUpdateListener(object : AccountUpdateListener {

            override fun onTokenUpdated(ucEnterFrom: String) {
                // The reroute runs only when isLoggedIn compares equal to false.
                if (service.isLoggedIn == false) {
                    val activity = AppActivityRecorder.getTopActivity()
                    // With no recorded top activity, the token update is ignored.
                    if (activity != null) {
                        // FLAG_ACTIVITY_CLEAR_TOP closes activities stacked above an existing main
                        // screen, so it returns to the top.
                        SmartRouter.buildRoute(activity, "//main")
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).open()
                    }
                }
            }

            override fun onAccountChanged() {
                super.onAccountChanged()

            }

            override fun onLoginStateChanged(isLogin: Boolean) {
                super.onLoginStateChanged(isLogin)

            }
        })
    }
}
