/*
 * Declares a main-thread launch task named LeakcanaryInitTask whose runTask does nothing and
 * returns Unit at once.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams

@TaskParams(
  name = "LeakcanaryInitTask",
  dispatcher = TaskDispatcher.MAIN,
)
class LeakcanaryInitTask : LaunchTask() {
  override suspend fun runTask() = Unit
}
