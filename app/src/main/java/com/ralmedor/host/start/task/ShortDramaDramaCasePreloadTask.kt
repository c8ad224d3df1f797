/*
 * Launch task that runs after the CoreInitTask and UpdateSettingsTask dependencies and starts the
 * short drama case preload on the application's coroutine scope. It only dispatches the work:
 * runTask returns right after launching, so the task finishes before the preload does.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaDramaCasePreloader
import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.ralmedor.host.ScaffoldApplication
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@TaskParams(
    name = "ShortDramaDramaCasePreloadTask",
    dispatcher = TaskDispatcher.BG,
    dependencies = ["CoreInitTask", "UpdateSettingsTask"],
    async = true,
)
class ShortDramaDramaCasePreloadTask : LaunchTask() {
    companion object {
        private const val TAG = "ShortDramaDramaCasePreloadTask"
    }

    override suspend fun runTask() {
        // Any other Application type has no applicationScope, so the task logs a warning and ends
        // without preloading.
        val scaffoldApplication = application as? ScaffoldApplication
        if (scaffoldApplication == null) {
            BLog.w(
                TAG,
                "skip short drama case preload because application type is invalid"
            )
            return
        }

        // Launching in applicationScope instead of awaiting ties the preload's lifetime to the
        // application rather than to this task.
        scaffoldApplication.applicationScope.launch(Dispatchers.IO) {
            ShortDramaDramaCasePreloader.preloadInitialDramaCases()
        }
        BLog.i(TAG, "short drama case preload dispatched")
    }

}
