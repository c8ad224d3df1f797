/*
 * Background launch task that runs VE initialization with the application once CoreInitTask has
 * completed.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.ralmedor.edit.ve.VEInit

@Suppress("UNCHECKED_CAST")
@TaskParams(
    name = "VESDKInitTask",
    dispatcher = TaskDispatcher.BG,
    dependencies = ["CoreInitTask"]
)
class VESDKInitTask : LaunchTask() {


    @Suppress("UNCHECKED_CAST")
    override suspend fun runTask() {
        // Runs off the main thread, as the BG dispatcher in the task params declares.
        VEInit.init(application)


    }

    companion object
}
