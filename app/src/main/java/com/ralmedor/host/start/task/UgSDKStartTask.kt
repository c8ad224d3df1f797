/*
 * Launch task that starts the UG SDK on the main dispatcher. It runs only after UgSDKInitTask, as
 * its declared dependency requires.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.mimenix.ug_base.UGSdkAPI

@Suppress("UNCHECKED_CAST")
@TaskParams(
    name = "UgSDKStartTask",
    dispatcher = TaskDispatcher.MAIN,
    dependencies = ["UgSDKInitTask"],
    enabled = true
)
class UgSDKStartTask : LaunchTask() {

    @Suppress("UNCHECKED_CAST")
    override suspend fun runTask() {
        UGSdkAPI.start()
    }

    companion object
}
