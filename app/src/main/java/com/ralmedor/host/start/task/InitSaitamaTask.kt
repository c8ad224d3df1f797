/*
 * Background task with priority 99 that runs after CorePreInitTask and UpdateSettingsTask and
 * opens the debug page through the first IDebugService that Broker provides.
 */
package com.ralmedor.host.start.task

import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.ugapi.debug.spi.IDebugService
import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams

@TaskParams(
    name = "InitSaitamaTask",
    dispatcher = TaskDispatcher.BG,
    priority = 99,
    dependencies = [
        "CorePreInitTask",
        "UpdateSettingsTask"
    ]
)
class InitSaitamaTask : LaunchTask() {
    /**
     * application is inherited from LaunchTask and is passed to openDebugPage.
     */
    override suspend fun runTask() {
        (Broker.get().with(IDebugService::class.java).first() as IDebugService).openDebugPage(application)
    }

    companion object
}
