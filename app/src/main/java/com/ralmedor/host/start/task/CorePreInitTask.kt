/*
 * Pre-init task for all processes that runs after KryptonInitTask. Its parameters mark it as
 * disabled. It registers the core config at once on the immediate main dispatcher, and it can
 * prewarm config inputs on a separate IO coroutine.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.config.ColdStartOptCache
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.bytedance.dreamina.utils.launch.core.TaskProcess
import com.ralmedor.host.ScaffoldApplication
import com.ralmedor.host.init.core.ComponentCoreModule
import com.mimenix.core.context.getHostEnv
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@TaskParams(
    name = "CorePreInitTask",
    dispatcher = TaskDispatcher.MAIN_IMMEDIATE,
    enabled = false,
    process = TaskProcess.ALL,
    dependencies = arrayOf("KryptonInitTask")
)
class CorePreInitTask : LaunchTask() {

    /**
     * 阶段 1：在 MAIN_IMMEDIATE 上只跑轻量配置注册，prewarm 另行卸载到 IO 协程。
     */
    override suspend fun runTask() {
        // This cast throws ClassCastException if the application is not a ScaffoldApplication. The
        // subclass is needed for isMainProcessChecked.
        val app = application as ScaffoldApplication
        ComponentCoreModule.initPreCoreConfig(app, getHostEnv().appContext)
        // 把 prewarmCoreConfigInputs 卸载到 IO 协程预热，主流程不等待这段 IO。
        if (ColdStartOptCache.isCoreInitOffload && app.isMainProcessChecked()) {
            // The coroutine is not awaited, so runTask returns before prewarming ends. It is
            // started only when the offload flag is set and this is the main process.
            launch(Dispatchers.IO) {
                ComponentCoreModule.prewarmCoreConfigInputs(app)
            }
        }
    }

    companion object
}
