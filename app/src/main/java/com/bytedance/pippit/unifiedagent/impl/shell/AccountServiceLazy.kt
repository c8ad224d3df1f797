/*
 * Resolves the account service lazily, on first use, from Broker's first agent.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService

val accountService by lazy {
    Broker.get().createAgent(IAccountService::class.java).first() as IAccountService
}
