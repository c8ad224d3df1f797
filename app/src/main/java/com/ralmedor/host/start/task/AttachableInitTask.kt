/*
 * A launch task run on the main dispatcher that hands the application to AttachableConfig. It then
 * enables AttachableConfig by chaining setEnabled onto the value that setApplication returns.
 */
package com.ralmedor.host.start.task

import com.beltadex.dreamina.attachplay.AttachableConfig
import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams

@TaskParams(dispatcher = TaskDispatcher.MAIN, name = "AttachableInitTask")
class AttachableInitTask : LaunchTask() {
    override suspend fun run() {
        AttachableConfig.setApplication(getApplication()).setEnabled(true)
    }

    companion object {

        @JvmField
var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }
}
