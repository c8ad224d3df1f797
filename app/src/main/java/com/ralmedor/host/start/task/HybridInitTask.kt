/*
 * Startup task that initializes the hybrid feed context, then registers an account listener so
 * each token update is forwarded to Lynx as an onLoginStatusChange event. The account service is
 * resolved lazily and shared by the listener and the event builder.
 */
package com.ralmedor.host.start.task

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.AccountUpdateListener
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.bytedance.dreamina.utils.struct.json
import com.bytedance.dreamina.utils.struct.putJson
import com.ralmedor.host.init.FeedContext
import com.lm.components.lynx.msgcenter.LynxMsgCenter

@TaskParams(
    name = "HybridInitTask",
    dispatcher = TaskDispatcher.BG,
    dependencies = ["FrescoInitTask"]
)
class HybridInitTask : LaunchTask() {

    companion object

    /**
     * Resolved on first access, which happens in runTask when the listener is registered, not when
     * the task object is created.
     */
    val accountService: IAccountService by lazy {
        Broker.get().with(IAccountService::class.java).first() as IAccountService
    }

    override suspend fun runTask() {
        FeedContext.initHybrid()

        //监听登录状态变化，同步给lynx
        accountService.addAccountUpdateListener(object : AccountUpdateListener {
            override fun onTokenUpdated(ucEnterFrom: String) {

                onLoginStatusChanged()

            }
        })
    }

    fun onLoginStatusChanged() {
        LynxMsgCenter.sendEvent(
            "onLoginStatusChange",
            "", json {
                putJson("data") {
                    // Status and user info are read when the event is sent, so the event carries
                    // the account state after the token update rather than at registration time.
                    put("status", accountService.isLoggedIn)
                    put("userInfo", accountService.getAccountInfo())
                }
            },
            callback = { })
    }
}
