/*
 * Initializes the account SDK, resets AccessHelper and sets up the account update context, in that
 * order, on the main dispatcher. WSFrontierInitTask is listed as its dependency. It then starts an
 * account refresh on the IO dispatcher.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.account.AccessHelper
import com.bytedance.dreamina.account.AccountFacade
import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.ralmedor.host.init.AccountUpdateContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@TaskParams(
    name = "InitAccountTask",
    dispatcher = TaskDispatcher.MAIN,
    dependencies = [
        "WSFrontierInitTask"
    ]
)
class InitAccountTask : LaunchTask() {

    override suspend fun runTask() {
        AccountFacade.initAccountSdk()
        AccessHelper.reset()

        // 初始化账号更新上下文
        AccountUpdateContext.init()

        // 刷新账号信息
        launch(Dispatchers.IO) {
            AccountFacade.refreshAccount()
        }
    }

    companion object
}
