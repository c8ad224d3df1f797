/*
 * A launch task on the IO dispatcher that initializes the VE SDK through VESDKInitHelper, passing
 * it the application. It declares a dependency on CoreInitTask, so the scheduler runs it after
 * that task.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.ralmedor.main.media.VESDKInitHelper

@TaskParams(
    name = "VEInitTask",
    dispatcher = TaskDispatcher.IO,
    dependencies = ["CoreInitTask"]
)
class VEInitTask : LaunchTask() {
    companion object {
        @JvmField
        var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }

    override suspend fun run() {
        VESDKInitHelper.initSDK(getApplication())
    }
}
