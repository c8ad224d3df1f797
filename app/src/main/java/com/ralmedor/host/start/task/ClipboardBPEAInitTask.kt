/*
 * Launch task that initializes ClipboardBPEAManager with the application and the host
 * configuration's debug flag, on the MAIN_IMMEDIATE dispatcher with no declared dependencies.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.lm.components.clipboard.ClipboardBPEAManager
import com.mimenix.core.context.getHostEnv

@TaskParams(
    name = "ClipboardBPEAInitTask",
    dispatcher = TaskDispatcher.MAIN_IMMEDIATE
)
class ClipboardBPEAInitTask : LaunchTask() {
    override suspend fun runTask() {
        ClipboardBPEAManager.init(application, getHostEnv().hostConfig.isDebugEnabled)
    }

    companion object
}
