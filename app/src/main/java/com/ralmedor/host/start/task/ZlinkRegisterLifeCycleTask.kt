/*
 * A launch task marked async, run on the immediate main dispatcher and ordered after
 * CorePreInitTask. It registers ZlinkManager's lifecycle hooks against the application, passing
 * the plain application with no cast.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.lm.components.zlink.ZlinkManager

@TaskParams(
    dispatcher = TaskDispatcher.MAIN_IMMEDIATE,
    name = "ZlinkRegisterLifeCycleTask",
    async = true,
    dependencies = ["CorePreInitTask"],
)
class ZlinkRegisterLifeCycleTask : LaunchTask() {
    override suspend fun run() {
        ZlinkManager.registerLifecycle(getApplication())
    }

    companion object {

        @JvmField
var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }
}
