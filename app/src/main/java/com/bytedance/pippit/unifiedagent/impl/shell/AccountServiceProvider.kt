/*
 * Supplies the account service by taking the first agent the Broker creates for IAccountService
 * and casting it.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService

internal object AccountServiceProvider : () -> IAccountService {
    override fun invoke(): IAccountService {
        return Broker.getInstance().createAgent(IAccountService::class.java).first() as IAccountService
    }
}
