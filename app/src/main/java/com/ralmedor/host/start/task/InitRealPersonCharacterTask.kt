/*
 * Background task that initializes RealPersonCharacterDataFetchService, with InitAccountTask
 * listed as its dependency so account setup is ordered first.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.storyimpl.recorder.repo.RealPersonCharacterDataFetchService
import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams

@TaskParams(
    name = "InitRealPersonCharacterTask",
    dispatcher = TaskDispatcher.BG,
    dependencies = [
        "InitAccountTask"
    ]
)
class InitRealPersonCharacterTask : LaunchTask() {

    /**
     * Any exception thrown by initialize escapes runTask unchanged.
     */
    override suspend fun runTask() {
        RealPersonCharacterDataFetchService.initialize()
    }

    companion object
}
