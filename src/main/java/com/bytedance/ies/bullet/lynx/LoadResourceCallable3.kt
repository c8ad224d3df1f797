package com.bytedance.ies.bullet.lynx

import com.bytedance.ies.bullet.core.IBulletLifeCycle
import com.bytedance.ies.bullet.service.base.ResourceInfo
import com.bytedance.ies.bullet.service.base.resourceloader.config.TaskConfig
import java.util.concurrent.Callable

internal class LoadResourceCallable3(
    private val view: LynxKitView,
    private val url: String,
    private val info: ResourceInfo,
    private val config: TaskConfig,
    private val cycle: IBulletLifeCycle
) : Callable<Unit> {
    override fun call() {
        runLoad()
    }

    private fun runLoad() {
        view.loadResourceInternal(
            url,
            info,
            config,
            cycle
        )
    }
}
