/*
 * A launch task on the main dispatcher, marked not async, that passes the application to
 * ZlinkInit.init. The cast to ScaffoldApplication throws ClassCastException if the application is
 * of any other type.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.ralmedor.host.ScaffoldApplication
import com.ralmedor.host.utils.ZlinkInit

@TaskParams(
    dispatcher = TaskDispatcher.MAIN,
    name = "ZlinkInitTask",
    async = false
)
class ZlinkInitTask : LaunchTask() {
    override suspend fun run() {
        ZlinkInit.init(getApplication() as ScaffoldApplication)
    }

    companion object {

        @JvmField
var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }
}
