/*
 * Background startup task that starts recorder resource preloading after
 * InitEffectPlatformBuilderTask and CoreInitTask. It logs one line before calling
 * RecorderResourcePreloader.startPreload and one line after it returns.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.bytedance.pippit.recorder.preload.RecorderResourcePreloader
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog

/**
 * 录制资源预下载任务
 *
 * 触发条件：
 * - 在应用启动时后台异步执行（BG线程）
 * - 在 InitEffectPlatformBuilderTask 和 CoreInitTask 之后执行
 */
@TaskParams(name = "RecorderResourcePreloadTask", dispatcher = TaskDispatcher.BG, dependencies = ["InitEffectPlatformBuilderTask", "CoreInitTask"])
public final class RecorderResourcePreloadTask : LaunchTask() {
  public override suspend fun run(): Unit {
    BLog.info("RecorderResourcePreloadTask", "开始执行录制资源预下载任务")
    // The callback ignores the Effect it receives and returns 50 for every effect, so all effects
    // get the same value.
    RecorderResourcePreloader.startPreload(ModuleCommon.application,
        { effect: Effect ->
          50
        })
    // This is logged as soon as startPreload returns.
    BLog.info("RecorderResourcePreloadTask", "录制资源预下载任务已提交")
  }

  companion object
}
