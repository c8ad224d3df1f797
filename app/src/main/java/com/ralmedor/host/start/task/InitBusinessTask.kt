/*
 * Background startup task, with UpdateSettingsTask listed as its dependency, that looks up a
 * BusinessApi implementation through Broker and resets it.
 */
package com.ralmedor.host.start.task

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams

@TaskParams(
    name = "InitBusinessTask",
    dispatcher = TaskDispatcher.BG,
    dependencies = [
        "UpdateSettingsTask"
    ]
)
class InitBusinessTask : LaunchTask() {
    /**
     * Only the first implementation that Broker returns is reset.
     */
    override suspend fun runTask() {
        (Broker.get().with(BusinessApi::class.java).first() as BusinessApi).reset()
    }

    companion object
}
