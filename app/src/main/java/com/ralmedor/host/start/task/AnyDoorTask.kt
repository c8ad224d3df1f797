/*
 * Launch task that initializes AnyDoorManager with a new AnyDoorDepend on the main dispatcher, and
 * declares InitAccountTask as its only dependency.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.ralmedor.host.network.anydoor.AnyDoorDepend
import com.ss.android.anywheredoor_api.core.AnyDoorManager

@TaskParams(
    name = "AnyDoorTask",
    dispatcher = TaskDispatcher.MAIN,
    dependencies = ["InitAccountTask"]
)
class AnyDoorTask : LaunchTask() {

    override suspend fun runTask() {
        AnyDoorManager.init(AnyDoorDepend())
    }

    companion object
}
