/*
 * Runs numbered startup life stages through StartLifeHandler, and canDispatchLife guards each
 * group so it runs at most once. Splash end triggers the first-frame stages and then the
 * window-focus stages, and onSplashProcessEnd lets that happen only once. dispatchFirstFrameShow
 * and dispatchWindowFocused may also be called directly and rely on their own guards.
 */
package com.mimenix.start.logic

import com.lm.components.core.ColdLaunchFlag
import com.mimenix.infrastructure.extensions.postOrRunOnMainThread
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.start.LaunchLogger
import java.util.concurrent.CopyOnWriteArrayList

object StartLifeDispatcher {

    private var frameShown: Boolean = false

    private var splashProcessDispatched: Boolean = false

    private val dispatchedLives = HashSet<Int>()

    private val lifeObservers = CopyOnWriteArrayList<Any>()
    private var enabled: Boolean = true

    fun isFrameShown(): Boolean {
        return frameShown
    }

    fun dispatchFirstFrameShow() {
        LaunchLogger.logInfo("StartOpt.LifeDispatcher", "dispatchFirstFrameShow")
        frameShown = true

        // Only id 35 is recorded as dispatched. Ids 36 to 38 run with it but stay unmarked.
        if (canDispatchLife(35)) {
            StartLifeHandler.runLife(35)
            StartLifeHandler.runLife(36)
            StartLifeHandler.runLife(37)
            StartLifeHandler.runLife(38)
        }
    }

    fun onSplashProcessEnd() {
        LaunchLogger.logInfo("StartOpt.LifeDispatcher", "onSplashProcessEnd, hasSplashAdProcessFinishDispatched: $splashProcessDispatched")
        if (!splashProcessDispatched) {
            splashProcessDispatched = true
            dispatchSplashEnd()
        }
    }

    fun dispatchSplashEnd() {
        if (PerformanceManagerHelper.isDebugFlag()) {
            dispatchFirstFrameShow()
            // With the debug flag on, window focus goes through postOrRunOnMainThread instead of
            // running inline after the first frame.
            postOrRunOnMainThread {
                dispatchWindowFocused()
            }
        } else {
            dispatchFirstFrameShow()
            dispatchWindowFocused()
        }
    }

    fun dispatchWindowFocused() {
        LaunchLogger.logInfo("StartOpt.LifeDispatcher", "dispatchWindowFocused")
        // Id 39 guards the whole group. With the launch-opt flag set, onWindowFocus replaces the
        // runs of 39 and 42, and 40, 41 and 43 run either way.
        if (canDispatchLife(39)) {
            // 开启了启动优化，前置Window Focus
            if (ColdLaunchFlag.isLaunchOptFlagSet()) {
                StartLifeHandler.onWindowFocus()
            } else {
                StartLifeHandler.runLife(39)
                StartLifeHandler.runLife(42)
            }
            StartLifeHandler.runLife(40)
            StartLifeHandler.runLife(41)

            StartLifeHandler.runLife(43)
        }

        if (canDispatchLife(44)) {
            StartLifeHandler.onDelayOneMinute()
        }

    }

    private fun canDispatchLife(life: Int): Boolean {
        // The first call for an id returns true and stores it. For example, calling with 35 and
        // then 35 again gives true, then false.
        if (dispatchedLives.contains(life)) {
            LaunchLogger.logInfo("StartOpt.LifeDispatcher", "can no dispatchLife life = ${StartLifeMappingHelper.getLifeName(life)}")
            return false
        } else {
            LaunchLogger.logInfo("StartOpt.LifeDispatcher", "can dispatchLife life = ${StartLifeMappingHelper.getLifeName(life)}")
            dispatchedLives.add(life)
            return true
        }
    }

}
