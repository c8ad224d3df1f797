package com.bytedance.dreamina.account

interface AccountUpdateListener {
    fun onAccountChanged() {
    }

    /**
     * Callbacks do nothing unless overridden; onLoginStateChanged hands on to onLoginStatusUpdate.
     */
    fun onTokenUpdated(sessionKey: String) {
    }

    fun onLoginStateChanged(isLoggedIn: Boolean) {
        onLoginStatusUpdate("")
    }

    /**
     * Told of every login state change (through onLoginStateChanged); ucEnterFrom names where the
     * login started, "" when it is not known.
     */
    fun onLoginStatusUpdate(ucEnterFrom: String) {
    }
}
