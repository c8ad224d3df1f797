/*
 * Launch task that registers AppActivityLifecycleModule's activity callbacks on the MAIN_IMMEDIATE
 * dispatcher, and declares UgSDKInitTask as a dependency.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.ralmedor.host.init.module.AppActivityLifecycleModule

@TaskParams(
    name = "AppActivityLifecycleModuleRegisterTask",
    dispatcher = TaskDispatcher.MAIN_IMMEDIATE,
    dependencies = ["UgSDKInitTask"],
    enabled = true
)
class AppActivityLifecycleModuleRegisterTask : LaunchTask() {
    override suspend fun runTask() {
        // Takes no arguments, unlike the init call made by AppActivityLifecycleModuleInitTask.
        AppActivityLifecycleModule.registerActivityCallbacks()
    }

    companion object
}
