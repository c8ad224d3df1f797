/*
 * Launch task that initializes AppActivityLifecycleModule with the application, whether this is
 * the main process, and the privacy-accepted flag; its TaskParams set enabled = false.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.bytedance.dreamina.utils.launch.privacy.PrivacyManager
import com.ralmedor.host.init.module.AppActivityLifecycleModule
import com.lm.components.utils.ProcessUtils

@TaskParams(
    name = "AppActivityLifecycleModuleInitTask",
    dispatcher = TaskDispatcher.MAIN_IMMEDIATE,
    enabled = false
)
class AppActivityLifecycleModuleInitTask : LaunchTask() {
    override suspend fun runTask() {
        // Both flags are read when runTask executes, so they reflect the process and privacy state
        // at that moment.
        AppActivityLifecycleModule.init(
            application,
            ProcessUtils.isMainProcess(application),
            PrivacyManager.isPrivacyAccepted
        )
    }

    companion object
}
