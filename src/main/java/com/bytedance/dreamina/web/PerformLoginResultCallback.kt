/*
 * Builds a JSON object for a login outcome, holding code 0, the account info read from the account
 * service, and "success" or "fail" depending on the login flag.
 */
package com.bytedance.dreamina.web

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import org.json.JSONObject

object PerformLoginResultCallback : (Boolean) -> Unit {
    override fun invoke(login: Boolean) {
        val data = JSONObject()
        val accountInfo = (Broker.b.a().a(IAccountService::class.java).e() as IAccountService).accountInfo
        data.put("code", 0)
        data.put("data", accountInfo)
        data.put("status", if (login) "success" else "fail")
    }
}
