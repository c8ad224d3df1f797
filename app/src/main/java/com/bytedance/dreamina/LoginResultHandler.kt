package com.bytedance.dreamina

import android.app.Activity
import android.content.Intent
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService

/**
 * Answers a login request (request code 1003) with whether the user is now logged in; the login
 * page's own result code is not trusted, as a page closed without logging in also comes back.
 */
class LoginResultHandler(private val activity: Activity, private val onResult: (Boolean) -> Unit) {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != 1003) return
        val accountService = Broker.b.a().a(IAccountService::class.java).e() as IAccountService
        onResult(accountService.isLoggedIn)
    }
}

/** An activity that hands its activity results to the login result handlers registered with it. */
interface ILoginResultHandler {
    fun registerLoginResultHandler(handler: LoginResultHandler)
}
