/*
 * Keeps frame boosting on for a span of time. startDoFrame initializes the booster once, enables
 * it at level 1, raises a depth counter and posts a delayed release on a named handler. Each
 * release lowers the counter and disables the boost only when no other start is pending. stopBoost
 * disables the boost at once, but only after the first start has initialized the booster.
 */
package com.mimenix.performance

import com.bytedance.monitor.collector.DoFrameBooster
import com.lm.components.threadpool.ThreadPoolUtil
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object DoFrameOptHelper {
    fun getInstance(): DoFrameOptHelper = this


    @JvmStatic
    private var enabled = false

    @JvmStatic
    private var depth = 0

    @JvmField
    var coroutineAllowed = AtomicBoolean(true)

    private fun enableBooster() {
        if (enabled) {
            return
        }
        DoFrameBooster.initialize()
        enabled = true
    }

    @JvmStatic
    private fun releaseBoost() {
        // The check runs before the decrement. With two overlapping starts, depth is 2, so the
        // first release keeps the boost on and leaves depth at 1. The second release sees 1 and
        // turns the boost off.
        if (depth < 2) {
            DoFrameBooster.setBoostEnabled(false)
        }
        depth--
    }

    fun stopBoost(tag: String? = null) {
        if (!enabled) {
            return
        }
        DoFrameBooster.setBoostEnabled(false)
    }

    fun startDoFrame(doFrameTime: Long, tag: String?) {
        enableBooster()
        DoFrameBooster.setBoostEnabled(true)
        DoFrameBooster.setBoostLevel(1)
        depth++
        val endTask = Runnable { releaseBoost() }
        // The first start posts from a coroutine, which clears the flag. Later starts post
        // directly to the same named handler.
        if (coroutineAllowed.get()) {
            GlobalScope.launch {
                ThreadPoolUtil.getNamedHandler("StartOpt.DoFrameOptHelper").apply {
                    coroutineAllowed.set(false)
                    postDelayed(endTask, doFrameTime)
                }
            }
        } else {
            ThreadPoolUtil.getNamedHandler("StartOpt.DoFrameOptHelper").postDelayed(endTask, doFrameTime)
        }
    }
}
