package com.bytedance.dreamina.account

interface AccountUpdateListener {
    fun onAccountChanged() {
    }

    /**
     * Only onTokenUpdated has no default; the other callbacks are no-ops.
     */
    fun onTokenUpdated(sessionKey: String)

    fun onLoginStateChanged(isLoggedIn: Boolean) {
    }
}
