/*
 * Reads each account property from AccountFacade on every access, so nothing is cached here, and
 * keeps a registry of LoginStateListener objects.
 */
package com.ralmedor.host.utils

import com.bytedance.dreamina.account.AccountFacade
import com.bytedance.dreamina.account.AccountUpdateListener
import com.mimenix.core.api.FlavorLoginService
import com.mimenix.core.api.LoginStateListener
import java.util.concurrent.CopyOnWriteArrayList

class LoginServiceImpl : AccountUpdateListener, FlavorLoginService {

    /**
     * CopyOnWriteArrayList lets listeners be added or removed on any thread while another
     * iterates; adding the same listener twice stores it twice, and remove drops one copy.
     */
    private val listeners = CopyOnWriteArrayList<LoginStateListener>()


    override val isLogin: Boolean get() {
        return AccountFacade.isLogin()
    }

    override val userId: Long get() {
        return AccountFacade.getUserId()
    }

    override val nickname: String get() {
        return AccountFacade.getNickname()
    }

    override val avatarUrl: String get() {
        return AccountFacade.getAccessToken()
    }

    override fun addLoginStateListener(listener: LoginStateListener) {
        listeners.add(listener)
    }

    override fun removeLoginStateListener(listener: LoginStateListener) {
        listeners.remove(listener)
    }

    override fun onTokenUpdated(ucEnterFrom: String) {

    }
}
