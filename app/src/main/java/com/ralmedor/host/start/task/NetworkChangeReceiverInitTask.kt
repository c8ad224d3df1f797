/*
 * Runs IntranetJudgeManager's initialisation on the main dispatcher during launch; no
 * dependencies, process or priority are declared, so those take the TaskParams defaults.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.intranet.IntranetJudgeManager
import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams

@TaskParams(
    name = "NetworkChangeReceiverInitTask",
    dispatcher = TaskDispatcher.MAIN,
)
class NetworkChangeReceiverInitTask : LaunchTask() {
    override suspend fun runTask() {
        IntranetJudgeManager.init()
    }
}
