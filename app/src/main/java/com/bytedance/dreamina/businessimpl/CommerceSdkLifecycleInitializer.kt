/*
 * Keeps the KMP lifecycle in step with app foreground state and account login status. init marks
 * the app as foreground at once, then subscribes to LifecycleManager.foregroundSubject and
 * registers an account listener that forwards login changes through the homepage popup gates. Each
 * call to init adds another subscription and another listener, so repeated calls send each event
 * more than once.
 */
package com.bytedance.dreamina.businessimpl

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.AccountUpdateListener
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.homepageapi.popup.HomepageNewInstallPreHomeLoginGate
import com.bytedance.pippit.homepageapi.popup.HomepageRegistrationKmpPopupGate
import com.lemon.lv.clipmonetize.platform.KMPLifecycle
import com.mimenix.infrastructure.util.LifecycleManager
import io.reactivex.schedulers.Schedulers

object CommerceSdkLifecycleInitializer {

    fun init() {
        KMPLifecycle.onForeground()

        val foregroundSubject = LifecycleManager.foregroundSubject

        // Forward app foreground/background changes to the KMP lifecycle.
        foregroundSubject
            .observeOn(Schedulers.io())
            .subscribe {
                if (it) {
                    KMPLifecycle.onForeground()
                } else {
                    KMPLifecycle.onBackground()
                }
            }


        val accountService = Broker.get()
            .with(IAccountService::class.java)
            .get() as IAccountService

        accountService.addAccountUpdateListener(object : AccountUpdateListener {

            override fun onLoginStatusUpdate(ucEnterFrom: String) {
                val accountService = Broker.get()
                    .with(IAccountService::class.java)
                    .get() as IAccountService

                // On login, KMP may learn of the new status only later, when the registration gate
                // runs the lambda.
                if (accountService.isLoggedIn) {
                    // If the registration popup gate does not take the deferred update, apply it right away.
                    val hasRequestedPopup = HomepageRegistrationKmpPopupGate
                        .getOrCreate()
                        .requestPopup {
                            KMPLifecycle.onLoginStatusUpdate(true)
                        }
                    if (!hasRequestedPopup) {
                        KMPLifecycle.onLoginStatusUpdate(true)
                    }
                } else {
                    // On logout, both gates get the same reason string before KMP receives false.
                    HomepageNewInstallPreHomeLoginGate
                        .getOrCreate()
                        .onLoginStatusChanged("kmp_login_status_logout")
                    HomepageRegistrationKmpPopupGate
                        .getOrCreate()
                        .cancelCurrentPopup("kmp_login_status_logout")
                    KMPLifecycle.onLoginStatusUpdate(false)
                }
            }
        })
    }
}
