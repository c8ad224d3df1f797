/*
 * A background startup task, run after core init, that hands homepage preloading to the shared
 * dispatcher, with its own name as the log tag.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams

@TaskParams(name = "HomepageFeedPreloadTask", dispatcher = TaskDispatcher.BG, priority = -2, dependencies = ["CoreInitTask"])
class HomepageFeedPreloadTask : LaunchTask() {
    override suspend fun runTask() {
        HomepagePreloadDispatcher.dispatch(getApplication(), "HomepageFeedPreloadTask")
    }

    companion object
}
