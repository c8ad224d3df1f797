/*
 * Ties the websocket channel to login state: each token update connects the logged-in channel when
 * logged in and otherwise disconnects it.
 */
package com.bytedance.dreamina.account

import com.bytedance.dreamina.ws.WSChannelManager
import com.mimenix.core.context.hostEnv

class AccountFacadeInit7 : AccountUpdateListener {

    override fun onLoginStateChanged(logIn: Boolean) {
        super.onLoginStateChanged(logIn)
    }

    override fun onAccountChanged() {
        super.onAccountChanged()
    }

    override fun onTokenUpdated(ucEnterFrom: String) {
        if (AccountFacade.isLogin()) {
            WSChannelManager.init(
                hostEnv.context,
                AccountFacadeInit7OnLoginStatusUpdate1
            )
            WSChannelManager.connectWSChannel("ws_channel_type_log_in")
        } else {
            // Disconnect failures are caught and dropped, so a logged-out token update does not
            // throw from here.
            kotlin.runCatching {
                WSChannelManager.disconnectWSChannel("ws_channel_type_log_in")
            }

        }
    }
}
