/*
 * Cancels a posted UI task by removing its runnable from HybridLynxModule's main handler.
 */
package com.mimenix.lynx

import com.lm.components.lynx.YxLynxContext

class PostOnUICancelable(private val runnable: Runnable) : YxLynxContext.IThreadConfig.Cancelable {
    override fun cancel() {
        HybridLynxModule.mainHandler
            .removeCallbacks(runnable)
    }
}
