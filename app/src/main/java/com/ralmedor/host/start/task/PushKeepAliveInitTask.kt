/*
 * Background startup task that gives the application to PushInitHook.applyPushSettings once
 * CorePreInitTask and UpdateSettingsTask have both run.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.ralmedor.host.init.core.hook.PushInitHook

/**
 * Both listed tasks must finish before this one runs.
 */
@TaskParams(name = "PushKeepAliveInitTask", dispatcher = TaskDispatcher.BG, dependencies = ["CorePreInitTask", "UpdateSettingsTask"])
public final class PushKeepAliveInitTask : LaunchTask() {
  public override suspend fun run(): Unit {
    PushInitHook.Companion.applyPushSettings(application)
  }

  companion object
}
