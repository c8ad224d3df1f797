/*
 * Initializes WSChannelManager on the main dispatcher during launch, passing it a lambda that gets
 * an account delegate from the common-module application context.
 */
package com.ralmedor.host.start.task

import android.content.Context
import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.bytedance.dreamina.ws.WSChannelManager
import com.bytedance.sdk.account.impl.BDAccountDelegate
import com.ralmedor.host.ScaffoldApplication
import com.mimenix.infrastructure.base.ModuleCommon

@TaskParams(
    name = "WSFrontierInitTask",
    dispatcher = TaskDispatcher.MAIN
)
class WSFrontierInitTask : LaunchTask() {

    override suspend fun runTask() {
        // The cast throws ClassCastException if the application is any other type.
        val app = application as ScaffoldApplication
        WSChannelManager.init(app) {
            val ctx: Context = ModuleCommon.getApplication() as Context
            val bdAccountDelegate = BDAccountDelegate.a(ctx)
            // The value WSChannelManager gives the lambda is passed straight to the delegate.
            bdAccountDelegate.c(it)
        }
    }
}
