/*
 * Runs on the IO dispatcher once the core, UG SDK and account init tasks have finished, and asks
 * the UG strategy service to apply a strategy only when no account is logged in.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.account.IAccountService
import com.bytedance.ralmedor.ugapi.spi.IUGStrategyService
import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.mimenix.core.context.SPIService

/**
 * @desc 在UgSDKInitTask之后执行，保证task顺序
 */
@TaskParams(
    name = "UgRequestStrategyTask",
    dispatcher = TaskDispatcher.IO,
    dependencies = ["CoreInitTask", "UgSDKInitTask", "InitAccountTask"])
class UgRequestStrategyTask : LaunchTask() {
    companion object{
    }

    override suspend fun runTask() {
        if (!SPIService.get<IAccountService>().isLoggedIn) {
            // The null-safe call skips this step when no strategy service is registered, while
            // logged-in sessions never reach it.
            SPIService.get<IUGStrategyService>()?.applyStrategy(null)
        }
    }
}
