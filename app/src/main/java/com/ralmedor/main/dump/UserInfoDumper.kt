/*
 * Prints the account info from the first IAccountService the Broker returns, ignores all
 * parameters and always reports success.
 */
package com.ralmedor.main.dump

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.utils.dump.Dumpable
import java.io.PrintWriter

class UserInfoDumper : Dumpable {

    override fun dumpContent(writer: PrintWriter, params: Map<String, String>): Boolean {
        val accountService = Broker.get().with(IAccountService::class.java).first() as IAccountService
        writer.println(accountService.getAccountInfo())
        return true
    }

    override val tag: String get() {
        return "UserInfo"
    }
}
