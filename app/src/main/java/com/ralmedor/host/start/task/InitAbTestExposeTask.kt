/*
 * Startup task that initializes A/B testing through AbTestModule on the background dispatcher,
 * declared to run after HybridInitTask.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.ralmedor.host.init.module.AbTestModule

@TaskParams(
    name = "InitAbTestExposeTask",
    dispatcher = TaskDispatcher.BG,
    dependencies = ["HybridInitTask"]
)
class InitAbTestExposeTask : LaunchTask() {

    companion object {}

    public override suspend fun runTask() {
        AbTestModule.initAbTest()
    }
}
