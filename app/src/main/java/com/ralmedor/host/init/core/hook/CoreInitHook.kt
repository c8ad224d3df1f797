/*
 * Init-task hook that only writes debug logs: addInitParams logs a "before" message and onInitDone
 * an "after" message, and neither changes params or any state.
 */
package com.ralmedor.host.init.core.hook

import com.lm.components.core.init.IInitTaskHook
import com.mimenix.log.BLog

class CoreInitHook : IInitTaskHook {
    override fun onInitDone() {
        BLog.debug(TAG, "CoreInit-CoreModule coreInitHooks after")
    }

    override fun addInitParams(params: MutableMap<String, String?>) {
        BLog.debug(TAG, "CoreInit-CoreModule coreInitHooks before")
    }

    companion object {
        private const val TAG = "yxcore-CoreInitHook"
    }
}
