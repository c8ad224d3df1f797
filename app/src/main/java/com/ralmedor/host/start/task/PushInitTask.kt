/*
 * Startup task that calls PushManager.initPush on the MAIN_IMMEDIATE dispatcher after
 * CorePreInitTask. Its process is TaskProcess.ALL, and enabled = false in its annotation.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.bytedance.dreamina.utils.launch.core.TaskProcess
import com.lm.components.push.PushManager

@TaskParams(name = "PushInitTask", dispatcher = TaskDispatcher.MAIN_IMMEDIATE, process = TaskProcess.ALL, dependencies = ["CorePreInitTask"], enabled = false)
public final class PushInitTask : LaunchTask() {
  public override suspend fun run(): Unit {
    PushManager.initPush()
  }

  companion object
}
