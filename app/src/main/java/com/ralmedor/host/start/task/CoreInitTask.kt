/*
 * Runs on the main dispatcher after CorePreInitTask and PushInitTask. It sets up the core
 * component module with the application and the host app context, and then sets up the memory
 * optimizer.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.ralmedor.host.init.core.ComponentCoreModule
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.memory.MemoryOptimizer

@TaskParams(
    name = "CoreInitTask",
    dispatcher = TaskDispatcher.MAIN,
    priority = -1,
    dependencies = arrayOf("CorePreInitTask", "PushInitTask")
)
class CoreInitTask: LaunchTask() {

    override suspend fun runTask() {
        ComponentCoreModule.init(application, getHostEnv().appContext)
        MemoryOptimizer.init(application)
    }

    companion object
}
