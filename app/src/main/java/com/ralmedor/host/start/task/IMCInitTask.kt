/*
 * Startup task that initializes the IMC service with the application on the IO dispatcher,
 * declared to run after CoreInitTask.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.ralmedor.host.pippitsupport.imc.ImcService

@TaskParams(
    name = "IMCInitTask",
    dispatcher = TaskDispatcher.IO,
    dependencies = ["CoreInitTask"]
)
class IMCInitTask : LaunchTask() {

    companion object {}

    public override suspend fun runTask() {
        ImcService.init(this.getApplication())
    }
}
