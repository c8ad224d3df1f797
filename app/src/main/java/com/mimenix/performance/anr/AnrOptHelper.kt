/*
 * Reacts to main-thread stutter signals by applying a set of runtime mitigations, some of which
 * are undone when the stutter clears. initAnrOpt is the entry point: it checks the config switch
 * and the device score, runs its setup once, copies the per-mitigation switches from config, tunes
 * MainThreadMonitor and registers a StutterListener. Each listener callback first sets up
 * ThreadPriorityHelper on the first callback, then calls every enabled opt method with the stutter
 * flag. Most opt methods act only on stutter and use their own last-trigger timestamp to throttle
 * repeats. All state lives on the lazily created singleton.
 */
package com.mimenix.performance.anr

import android.content.Context
import android.os.Process
import bolts.Task
import com.bytedance.common.jato.JatoXL
import com.bytedance.sysoptimizer.perflock.PerfLockBooster
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.performance.setting.PerformanceProvider
import com.mimenix.performance.thread.TurboInit

class AnrOptHelper private constructor() {
    /**
     * Zero means unset: optMainThreadPriority adopts its argument only while this is still 0, and
     * initAnrOpt overwrites it.
     */
    var mainThreadId = 0
    /**
     * initAnrOpt forces this to false, so logDebug and the priority readbacks stay silent unless
     * something sets it again after init.
     */
    var debug = false

    @Volatile
    var stutterStarted = false
    /**
     * These switches are copied from config in initAnrOpt and read on every listener callback to
     * decide which opt methods run.
     */
    var cpuBoostEnabled = false
    var gpuBoostEnabled = false
    var blockGcEnabled = false
    var jitBlockEnabled = false
    var alogOptEnabled = false
    var perfLockEnabled = false
    var threadPriorityEnabled = false
    @Volatile
    private var initialized = false
    private var currentPriority = 0
    /**
     * Once this or mainThreadBoosted turns true, the matching boost method returns at once on
     * every later call.
     */
    private var alogThreadBoosted = false
    private var mainThreadBoosted = false

    private var logStutter = false
    /**
     * Last-trigger times in milliseconds; the starting value of 0 lets the first stutter pass any
     * elapsed-time check, because currentTimeMillis is far larger.
     */
    private var lastPerfLockTime :Long = 0
    private var lastCpuBoostTime = 0L
    private var lastGpuBoostTime = 0L
    private var lastBlockGcTime = 0L
    private var lastJitBlockTime = 0L
    private var lastThreadPriorityTime = 0L
    /**
     * Replaced on the first stutter by splashOptEnabled as it stands at that moment, so a switch
     * that is already off keeps optAlog inactive from then on.
     */
    var alogAllowed = true

    companion object {
        /**
         * Created on first access; Kotlin's default lazy synchronizes that first creation.
         */
        val instance: AnrOptHelper by lazy {
            AnrOptHelper()
        }

        /**
         * Continuation for optLightJit's delayed task: it ignores the task result, ends the JIT
         * block and yields null as the continuation value.
         */
        private fun onJitBlockTaskDone(task: Task<Void?>): Any? {
            JatoXL.lightJitBlockStop()
            return null
        }

        /**
         * 设置线程优先级：TurboInit 可用时由 TurboInit 设置，否则使用 Process.setThreadPriority
         */
        @JvmStatic
        fun applyThreadPriority(threadId: Int, threadPriority: Int) {
            if (TurboInit.inited && TurboInit.threadPriorityEnabled) {
                TurboInit.setThreadPriority(threadId, threadPriority)
            } else {
                Process.setThreadPriority(threadId, threadPriority)
            }
        }
    }

    /**
     * 调整主线程优先级
     * 
     *     1. 提升到最高(-20)
     *     2. 提高CPU调度优先级，让主线程更容易获得CPU时间片
     *     3. 在检测到卡顿时触发
     *     4. 提升成功后，后续卡顿不再触发
     */
    fun optMainThreadPriority(isStutter: Boolean, mainTid: Int) {
        // After one successful boost, every later call skips all work, the debug readback
        // included.
        if (mainThreadBoosted) {
            return
        }
        if (mainThreadId == 0) {
            mainThreadId = mainTid
        }
        if (debug) {
            currentPriority = this.getThreadPriority(mainThreadId)
            logDebug("optMainThreadPriority before UI thread {$mainThreadId} priority {$currentPriority}")
        }
        try {
            // A non-stutter call changes nothing, so the boosted priority is not lowered again
            // when the stutter clears.
            if (isStutter) {
                applyThreadPriority(
                    mainThreadId,
                    -20
                )
                // Set only when applyThreadPriority returns without throwing; after a failure the
                // next stutter tries again.
                mainThreadBoosted = true
                if (debug) {
                    currentPriority = this.getThreadPriority(mainThreadId)
                    logDebug("optMainThreadPriority after UI thread priority {$currentPriority}")
                }
            }
        } catch (e: Throwable) {
            // 调整失败时忽略
        }
    }

    /**
     * 优化 alog 线程优先级
     * 
     *     1. 在检测到卡顿时触发
     *     2. 提升成功后，后续卡顿不再触发
     */
    fun optAlogThread(isStutter: Boolean) {
        if (alogThreadBoosted) {
            return
        }
        if (isStutter) {
            // The flag takes the helper's return value, so a false result lets the next stutter
            // retry.
            alogThreadBoosted = ThreadPriorityHelper.getInstance().boostAlogThreadPriority()
            logDebug("ANR optAlogThread")
        }
    }

    /**
     * 获取线程优先级，获取失败时返回默认值
     */
    private fun getThreadPriority(threadId: Int): Int {
        return try {
            // An IllegalArgumentException from this call falls back to THREAD_PRIORITY_DEFAULT, so
            // debug logging never fails on a thread that has gone.
            Process.getThreadPriority(threadId)
        } catch (e: IllegalArgumentException) {
            logDebug("Failed to get priority for thread $threadId")
            Process.THREAD_PRIORITY_DEFAULT
        }
    }

    /**
     * 卡顿期间关闭 PerformanceManagerHelper 的开关，卡顿解除后重新开启
     */
    fun optAlog(isStutter: Boolean) {
        // When alogAllowed is false the switch is neither turned off nor turned back on, and it
        // keeps whatever value it had.
        if (!alogAllowed) {
            return
        }
        // Every callback writes the switch: off while stuttering and back on when the stutter
        // clears.
        if (isStutter) {
            logDebug("ANR optAlog")
            PerformanceManagerHelper.splashOptEnabled = false
        } else {
            logDebug("ANR resolved optAlog")
            PerformanceManagerHelper.splashOptEnabled = true
        }
    }

    /**
     * 卡顿时请求 CPU 提频 5 秒，5 秒内不重复触发
     */
    fun optCpuBoost(isStutter: Boolean) {
        // Example: a boost at t=10000 blocks a stutter at 14000 (4000 is not above 5000), and one
        // at 15001 passes. The window equals the boost length.
        if (isStutter && System.currentTimeMillis() - lastCpuBoostTime > 5000) {
            lastCpuBoostTime = System.currentTimeMillis()
            logDebug("ANR optCpuBoost")
            JatoXL.tryCpuBoost(5000)
        }
    }

    /**
     * 卡顿时请求 GPU 提频 5 秒，5 秒内不重复触发
     */
    fun optGpuBoost(isStutter: Boolean) {
        if (isStutter && System.currentTimeMillis() - lastGpuBoostTime > 5000) {
            lastGpuBoostTime = System.currentTimeMillis()
            logDebug("ANR optGpuBoost")
            JatoXL.tryGpuBoost(5000)
        }
    }

    /**
     * 卡顿时请求阻塞 GC 5 秒，5 秒内不重复触发
     */
    fun optBlockGc(isStutter: Boolean) {
        // Uses the same 5-second throttle and length as the CPU and GPU requests, with its own
        // timestamp.
        if (isStutter && System.currentTimeMillis() - lastBlockGcTime > 5000) {
            lastBlockGcTime = System.currentTimeMillis()
            logDebug("ANR optBlockGc")
            JatoXL.requestBlockGc(5000)
        }
    }

    /**
     * 卡顿时阻塞轻量 JIT 编译，5 秒后恢复，5 秒内不重复触发
     */
    fun optLightJit(isStutter: Boolean) {
        // No logDebug call here; the block starts now and a bolts delayed task ends it about 5000
        // ms later.
        if (isStutter && System.currentTimeMillis() - lastJitBlockTime > 5000) {
            lastJitBlockTime = System.currentTimeMillis()
            //开始 light jit block：启动 JIT 编译阻塞
            JatoXL.lightJitBlockStart()
            //开始一个任务，将在 5 秒后执行，以便停止 light jit block：
            Task.delay(5000).continueWith { optTask ->
                onJitBlockTaskDone(optTask)
            }
        }
    }

    /**
     * 仅在 debug 开启时输出日志
     */
    private fun logDebug(msg: String) {
        if (debug) {
            BLog.e("AnrOptHelper[ANR]", msg)
        }
    }

    /**
     * 卡顿时调整线程优先级（30 秒内不重复触发），卡顿解除后恢复
     */
    fun optThreadPriority(isStutter: Boolean) {
        try {
            if (isStutter) {
                // The 30-second throttle applies only while stuttering. Recovery resets the
                // timestamp to 0, so the first stutter after a recovery lowers priorities at once.
                if (System.currentTimeMillis() - lastThreadPriorityTime > 30000) {
                    lastThreadPriorityTime = System.currentTimeMillis()
                    logDebug("ANR optThreadPriority")
                    ThreadPriorityHelper.getInstance().lowerThreadPriority()
                }
            } else {
                lastThreadPriorityTime = 0
                logDebug("ANR resolved optThreadPriority")
                // Restore runs on every non-stutter callback, even when no lowering happened
                // before.
                ThreadPriorityHelper.getInstance().restoreThreadPriority()
            }
        } catch (e: Throwable) {
            // 调整失败时忽略
        }
    }

    /**
     * 初始化ANR优化：按配置开启各项优化，并注册主线程卡顿监听。
     * 设备分低于配置的分数时不开启，只初始化一次。
     */
    fun initAnrOpt(
        context: Context,
        mainTid: Int
    ) {
        // The gates run in order: config switch, device score, then the once-only flag. The first
        // two return without setting initialized, so a later call checks them again.
        if (!PerformanceProvider.anrMainThreadMonitorConfig.enable) {
            return
        }
        val expectScore: Double = PerformanceProvider.anrMainThreadMonitorConfig.deviceScore
        val deviceScore: Float = PerformanceManagerHelper.getDeviceScore()
        // The score gate applies only when both scores are positive. With an expected 7.5 and a
        // device score of 6.2 init stops; a device score of 0 lets init go on.
        if (expectScore > 0 && deviceScore > 0 && deviceScore < expectScore) {
            return
        }
        if (initialized) {
            return
        }
        initialized = true
        debug = false
        //以下开关从配置中获取
        cpuBoostEnabled = PerformanceProvider.anrMainThreadMonitorConfig.enableCpuBoost
        gpuBoostEnabled = PerformanceProvider.anrMainThreadMonitorConfig.enableGpuBoost
        blockGcEnabled = PerformanceProvider.anrMainThreadMonitorConfig.enableBlockGc
        jitBlockEnabled = PerformanceProvider.anrMainThreadMonitorConfig.enableLightJit
        alogOptEnabled = PerformanceProvider.anrMainThreadMonitorConfig.enableAlogOpt
        perfLockEnabled = PerformanceProvider.anrMainThreadMonitorConfig.enablePerfLock
        threadPriorityEnabled = PerformanceProvider.anrMainThreadMonitorConfig.enableThreadPriority
        logStutter = PerformanceProvider.anrMainThreadMonitorConfig.enableLogStutter
        MainThreadMonitor.instance.setEnableLog(debug)
        mainThreadId = mainTid
        logDebug("initAnrOpt mainTid {$mainThreadId}")
        //配置值大于 0 时才覆盖默认值
        if (PerformanceProvider.anrMainThreadMonitorConfig.stutterTimeout > 0) {
            MainThreadMonitor.instance.setTimeoutMs(PerformanceProvider.anrMainThreadMonitorConfig.stutterTimeout)
        }
        if (PerformanceProvider.anrMainThreadMonitorConfig.looperWaitTime > 0) {
            MainThreadMonitor.instance.setLooperWaitMs(PerformanceProvider.anrMainThreadMonitorConfig.looperWaitTime)
        }
        //这是一个卡顿监听器的实现，它实现了 StutterListener 接口。当检测到卡顿或卡顿恢复时，这个监听器会执行相应的操作
        MainThreadMonitor.instance.addListener(object : MainThreadMonitor.StutterListener {
            /**
             * 这个方法会在检测到卡顿或卡顿恢复时被调用。它接受一个布尔参数 isStutter，
             * 表示是否检测到卡顿。如果 isStutter 为 true，则表示检测到卡顿，否则表示卡顿已经恢复
             */
            override fun onStutterChanged(isStutter: Boolean) {
                //首次卡顿时初始化，而非初始化时
                if (!stutterStarted) {
                    // The setup is deferred to the first callback, so alogAllowed reflects
                    // splashOptEnabled at that time, not at init.
                    stutterStarted = true
                    alogAllowed = PerformanceManagerHelper.splashOptEnabled
                    ThreadPriorityHelper.getInstance()
                        .init(PerformanceProvider.anrMainThreadMonitorConfig.ThreadPriorityInfo, debug)
                    ThreadPriorityHelper.getInstance()
                        .setMainThreadId(mainThreadId)
                }
                // The main-thread boost has no switch and runs on every callback; the other
                // mitigations follow in this fixed order.
                optMainThreadPriority(isStutter, mainThreadId)
                if (cpuBoostEnabled) {
                    optCpuBoost(isStutter)
                }
                if (gpuBoostEnabled) {
                    optGpuBoost(isStutter)
                }
                if (blockGcEnabled) {
                    optBlockGc(isStutter)
                }
                if (jitBlockEnabled) {
                    optLightJit(isStutter)
                }
                if (alogOptEnabled) {
                    optAlog(isStutter)
                }
                if (perfLockEnabled) {
                    optPerfLock(context, isStutter)
                }
                // One switch covers both lowering other threads and boosting the alog thread.
                if (threadPriorityEnabled) {
                    optThreadPriority(isStutter)
                    optAlogThread(isStutter)
                }
            }
        })
    }

    /**
     * On stutter, requests a 5000 ms framework perf lock for the chip type from ChipTypeChecker,
     * with the same 5-second throttle as the other boosts.
     */
    fun optPerfLock(context: Context, isStutter: Boolean) {
        if (isStutter && System.currentTimeMillis() - lastPerfLockTime > 5000) {
            lastPerfLockTime = System.currentTimeMillis()
            logDebug("ANR optPerfLock")
            PerfLockBooster.boostByFrameworkPerfLock(
                context, ChipTypeChecker.getChipType(),
                null, 5000
            )
        }
    }
}
