/*
 * Decides once per process whether the deferred load optimization is active, and queues or runs
 * work based on that decision. The decision needs the cold-launch A/B value to be on and no crash
 * flag left in the "lyra_so_load" preferences. Reading the decision also reports the inputs to
 * LyraSoLoadTracker and clears a stored crash flag. runOrDefer then adds each runnable to
 * pendingRunnables while the delay is pending and the optimization is on; otherwise it runs the
 * runnable at once.
 */
package com.mimenix.start

import android.content.Context
import android.content.SharedPreferences
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook
import com.mimenix.log.BLog
import com.mimenix.performance.LaunchCostOpt
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.start.statistic.LyraSoLoadTracker
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

object MiddleBridgeLaunchOpt {

    private val pendingRunnables = CopyOnWriteArrayList<Runnable>()

    private val deferredRunnables =  CopyOnWriteArrayList<Runnable>()
    private var delayDone: AtomicBoolean = AtomicBoolean(false)

    /**
     * This is computed on the first read of isLoadOpt, so preferences, declared below, is already
     * initialized. For example, if abValue is true and crashFlag is true, the result is false and
     * the flag is reset. On the next launch with abValue still true, the result becomes true.
     */
    private val isLoadOptLazy = lazy {
        PerformanceManagerHelper.applyColdLaunchConfig(
            ModuleCommon.instance.getApplication2() as Context
        )
        val abValue = LaunchCostOpt.active
        val crashFlag = preferences.getBoolean(crashFlagKey, false)
        BLog.info(
            "sliver_launch_opt",
            "abValue: $abValue, crashFlag: $crashFlag middleDelayTime: ${LaunchCostOpt.delayMillis}"
        )
        LyraSoLoadTracker.setReady(abValue)
        LyraSoLoadTracker.setFromCache(crashFlag)
        LyraSoLoadTracker.setPreload(!crashFlag && abValue)
        if (crashFlag) {
            setCrashFlag(false)
        }
        return@lazy !crashFlag && abValue
    }

    @JvmField
    val preferences: SharedPreferences =
        KevaSpAopHook.getSharedPreferences(ModuleCommon.instance.getApplication2(), "lyra_so_load",Context.MODE_PRIVATE)
    private var abTestKey = "lyra_so_load_ab_test_key"
    @JvmField
    var crashFlagKey = "lyra_so_load_crash_flag_key"

    private val isNeedRunDelay: Boolean
        get() {
            // The && short-circuits, so isLoadOpt, and with it the one-time lazy setup, is
            // evaluated only while delayDone is false.
            return (!delayDone.get() && isLoadOpt)
                .let {
                BLog.info("sliver_launch_opt", "isNeedRunDelay: $it")
                return@let it
            }
        }

    val isLoadOpt: Boolean
        get() {
            return isLoadOptLazy.value
        }

    /**
     * SharedPreferences.apply() writes the change asynchronously, not before this method returns.
     */
    fun setCrashFlag(crashFlag: Boolean) {
        preferences.edit().apply {
            putBoolean(crashFlagKey, crashFlag)
            apply()
        }
    }

    /**
     * Deferred runnables are only stored here and are not run by this method.
     */
    fun runOrDefer(runnable: Runnable) {
        BLog.info("sliver_launch_opt", "setEffectResourceFinderInner")
        if (isNeedRunDelay) {
            pendingRunnables.add(runnable)
        } else {
            runnable.run()
        }
    }
}
