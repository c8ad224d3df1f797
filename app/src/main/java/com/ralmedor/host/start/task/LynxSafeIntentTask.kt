/*
 * Initialises SafeIntentHelper with the application on the main thread during launch.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.SafeIntentHelper
import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.mimenix.log.BLog

@TaskParams(
    name = "LynxSafeIntentTask",
    dispatcher = TaskDispatcher.MAIN,
)
class LynxSafeIntentTask : LaunchTask() {
    override suspend fun runTask() {
        // runCatching keeps a failing initialisation from propagating out of the task; the
        // throwable is logged under the task's tag instead.
        runCatching { SafeIntentHelper.initialize(application) }
            .onFailure { BLog.logThrowableWithMessage(tag, "SafeIntentHelper initialization failed", it) }
    }
}
