package com.bytedance.sdk.account.bus

/**
 * Registered as "account_sdk_login": opens the host's login for a scene; the callback gets whether
 * the user signed in.
 */
interface IAccountSdkLoginService : IAccountSdkService {
    fun login(scene: String?, extra: MutableMap<String, String>?, callback: LoginCallback?)

    interface LoginCallback {
        fun callback(loginSuccess: Boolean)
    }
}
