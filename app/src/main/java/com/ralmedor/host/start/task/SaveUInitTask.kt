/*
 * Main-thread startup task that passes the application to SaveUInitializer.loadPatch after
 * CoreInitTask has run.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams

/**
 * SaveU 初始化。
 *
 * 时序：主线程调用，在 CoreInitTask 之后执行。
 */
@TaskParams(name = "SaveUInitTask", dispatcher = TaskDispatcher.MAIN, dependencies = ["CoreInitTask"])
final class SaveUInitTask : LaunchTask() {
    public override suspend fun run() {
        // SaveUInitializer has no import, so it resolves from this same package.
        SaveUInitializer.loadPatch(application)
    }

    companion object
}
