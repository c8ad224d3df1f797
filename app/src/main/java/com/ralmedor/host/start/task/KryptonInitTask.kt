/*
 * Passes DreaminaKoin and the application to startDreaminaKoin on the immediate main dispatcher in
 * every process; the task is declared with enabled = false.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.bytedance.dreamina.utils.launch.core.TaskProcess
import com.ralmedor.host.ScaffoldApplication
import com.ralmedor.host.di.koin.DreaminaKoin
import com.ralmedor.host.di.koin.startDreaminaKoin

@TaskParams(
    name = "KryptonInitTask",
    dispatcher = TaskDispatcher.MAIN_IMMEDIATE,
    process = TaskProcess.ALL,
    enabled = false,
)
class KryptonInitTask : LaunchTask() {
    override suspend fun runTask() {
        // The cast throws ClassCastException when the application is not a ScaffoldApplication.
        startDreaminaKoin(DreaminaKoin, (application as ScaffoldApplication))
    }
}
