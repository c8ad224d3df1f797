/*
 * Startup task that, on the background dispatcher, starts the inspiration publish share guide
 * service and then dispatches homepage preloading for the application, passing its own task name
 * along.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.ralmedor.host.lynx.method.InspirationPublishShareGuideService

@TaskParams(
    name = "HomepagePreloadTask",
    dispatcher = TaskDispatcher.BG,
    dependencies = ["AppActivityLifecycleModuleInitTask", "UpdateSettingsTask", "WSFrontierInitTask"],
    required = true
)
class HomepagePreloadTask: LaunchTask() {

    companion object {}

    public override suspend fun runTask() {
        InspirationPublishShareGuideService.start()
        HomepagePreloadDispatcher.dispatch(getApplication(), "HomepagePreloadTask")
    }
}
