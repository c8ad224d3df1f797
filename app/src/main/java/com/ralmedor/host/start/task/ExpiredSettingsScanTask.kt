/*
 * Declares a launch task for the background dispatcher, ordered after the task named
 * UpdateSettingsTask, which holds a coroutine scope on the Default dispatcher.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@TaskParams(
    name = "ExpiredSettingsScanTask",
    dispatcher = TaskDispatcher.BG,
    dependencies = ["UpdateSettingsTask"]
)
class ExpiredSettingsScanTask : LaunchTask() {
    companion object {}

    /**
     * The lazy delegate creates this scope only when it is first accessed.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.Default) }

    override suspend fun runTask() {
    }
}
