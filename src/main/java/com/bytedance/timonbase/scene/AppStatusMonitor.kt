/*
 * Gives Java callers static access to the ProcessLifecycle object through @JvmStatic.
 */
package com.bytedance.timonbase.scene

import com.bytedance.timonbase.scene.lifecycle.ProcessLifecycle
import java.util.concurrent.atomic.AtomicBoolean

object AppStatusMonitor {
    private var initialized = AtomicBoolean(false)

    @JvmStatic
    fun getProcessLifecycle() = ProcessLifecycle
}
