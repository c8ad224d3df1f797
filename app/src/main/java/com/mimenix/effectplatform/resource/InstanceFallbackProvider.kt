package com.mimenix.effectplatform.resource

import android.os.Looper
import com.lemon.librespool.model.gen.Abilities
import com.lemon.librespool.model.gen.Config
import com.lemon.librespool.model.gen.ResourcePool

/**
 * Used as a function: creates the native resource pool, rooted in ResourceManager's resource
 * directory, and hands it ResourceManager's logger and event report and the UI thread's id. The
 * effect, app, cache and thread settings are left to the pool's own defaults (null), and tasks
 * run on ResourceManager's executor.
 */
object InstanceFallbackProvider : () -> ResourcePool {
    override fun invoke(): ResourcePool {
        ResourcePool.setLogger(ResourceManager.logger)
        ResourcePool.setReport(ResourceManager.eventReport)
        ResourcePool.storeUiThreadId(Looper.getMainLooper().thread.id)
        val config = Config(ResourceManager.getResourcePath(), null, null, null, null, true)
        return ResourcePool.create(config, Abilities())
    }
}
