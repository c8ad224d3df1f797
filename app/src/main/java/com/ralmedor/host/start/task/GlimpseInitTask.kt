/*
 * Runs on the main dispatcher after core init, initializing the QA recorder first. It then
 * installs the Glimpse bridge only when the gate reports that it is enabled.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.ralmedor.host.glimpse.GlimpseBridge
import com.ralmedor.host.glimpse.GlimpseGate
import com.ralmedor.host.qarecorder.QaRecorderHost
import com.mimenix.log.BLog

@TaskParams(name = "GlimpseInitTask", dispatcher = TaskDispatcher.MAIN, dependencies = ["CoreInitTask"])
class GlimpseInitTask : LaunchTask() {
    override suspend fun runTask() {
        // Any failure from recorder initialization is swallowed, so the gate check and install
        // still run.
        runCatching {
            QaRecorderHost.initialize(getApplication())
        }
        if (!GlimpseGate.isEnabled()) {
            BLog.info("GlimpseInitTask", "[run] skip because glimpse is disabled")
            return
        }
        BLog.info("GlimpseInitTask", "[run] installing GlimpseBridge")
        GlimpseBridge.install(getApplication())
    }

    companion object
}
