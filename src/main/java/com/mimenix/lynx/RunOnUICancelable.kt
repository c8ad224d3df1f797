/*
 * Cancels a UI task by removing its runnable from HybridLynxModule's main handler, like
 * PostOnUICancelable.
 */
package com.mimenix.lynx

import com.lm.components.lynx.YxLynxContext

class RunOnUICancelable(private val runnable: Runnable) : YxLynxContext.IThreadConfig.Cancelable {
    override fun cancel() {
        HybridLynxModule.mainHandler
            .removeCallbacks(runnable)
    }
}
