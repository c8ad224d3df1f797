/*
 * Background task, run after UpdateSettingsTask and InitBusinessTask, that installs host-side
 * platform implementations into the Commerce module's material upload and agent UI client
 * services.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.ralmedor.host.kmp.dependency.AgentUiCorePlatform
import com.ralmedor.host.kmp.dependency.MaterialUploadPlatform
import com.lemon.clipmonetize.Commerce

@TaskParams(
    name = "InitKmpInjectTask",
    dispatcher = TaskDispatcher.BG,
    dependencies = [
        "UpdateSettingsTask",
        "InitBusinessTask",
    ]
)
class InitKmpInjectTask : LaunchTask() {

    override suspend fun runTask() {
        // Each run assigns a new MaterialUploadPlatform, replacing any earlier value of the
        // property.
        Commerce.materialUploadService().platform = MaterialUploadPlatform()
        Commerce.agentUiClientService().setPlatform(AgentUiCorePlatform())
    }

    companion object
}
