/*
 * Startup task, declared for all processes with priority -1, that installs the auto-test check
 * used by FPS sampling and schedules a log upload through LogInitHook.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.bytedance.dreamina.utils.launch.core.TaskProcess
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.ralmedor.host.init.core.hook.LogInitHook
import com.mimenix.core.context.getHostEnv
import com.mimenix.performance.fluency.FpsSampleUtil

@TaskParams(
    name = "InitALogTask",
    dispatcher = TaskDispatcher.BG,
    process = TaskProcess.ALL,
    priority = -1
)
class InitALogTask : LaunchTask() {

    companion object {}

    public override suspend fun runTask() {
        // Stored as a lambda, so the channel and the debug flag are read on each call rather than
        // once at startup.
        FpsSampleUtil.isAutoTest = {
            getHostEnv().appProperty.appChannel == "auto_test" || (DebugSP.fpsReportDebugOpen.getValue() as Boolean)
        }

        LogInitHook(this.getApplication()).scheduleUpload(0L)
    }
}
