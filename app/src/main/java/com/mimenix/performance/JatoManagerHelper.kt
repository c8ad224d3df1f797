package com.mimenix.performance

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Process
import androidx.annotation.MainThread
import androidx.annotation.RequiresApi
import androidx.annotation.UiThread
import androidx.annotation.WorkerThread
import com.bytedance.common.jato.JatoListener
import com.bytedance.common.jato.JatoXL
import com.bytedance.common.jato.JatoXLConfig
import com.bytedance.common.jato.boost.PosionDeadObjectOpt
import com.bytedance.common.jato.boost.ProcTidFetcher
import com.bytedance.common.jato.boost.RemoveWaitingForGCOpt
import com.bytedance.common.jato.boost.ThrowableUnwindOpt
import com.bytedance.common.jato.jit.JitBlock
import com.bytedance.common.jato.jit.JitOptions
import com.bytedance.common.jato.logcut.LogCut
import com.bytedance.common.jato.memory.NonMovingSpaceOpt
import com.bytedance.common.jato.memory.los.HeapLargeObjectExclusion
import com.bytedance.common.jato.scheduler.ClassVisiblyInitializedOpt
import com.bytedance.crash.Npth
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.bytedance.osfix.NativeToolUtil
import com.bytedance.sysoptimizer.HeapGCOptimizer
import com.bytedance.sysoptimizer.JitCodeCacheShrinker
import com.bytedance.sysoptimizer.NativeAllocatorOptimizer
import com.bytedance.sysoptimizer.SuspendByPeerOpt
import com.lm.components.componentgodzilla.GodzillaFacade
import com.lm.components.core.StartExecutorService
import com.ss.android.common.util.ToolUtils
import com.ss.android.ugc.bytex.pthread.base.PThreadExecutorsUtils
import com.ss.android.ugc.bytex.thread_rename.base.DefaultThreadFactory
import com.mimenix.core.BuildConfig
import com.mimenix.core.context.hostEnv
import com.mimenix.core.ext.fromJson3
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.infrastructure.extensions.postOnMainThread
import com.mimenix.infrastructure.util.LifecycleManager
import com.mimenix.log.BLog
import com.mimenix.performance.anr.AnrOptHelper
import com.mimenix.performance.anr.GcThreadPriorityHelper
import com.mimenix.performance.setting.GCOptConfig
import com.mimenix.performance.setting.PerformanceProvider
import com.mimenix.performance.thread.TurboInit
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.start.listener.StartStatusHolder
import com.mimenix.start.statistic.LaunchFinishResult
import io.reactivex.schedulers.Schedulers

/**
 * Jato 相关能力管理
 */
object JatoManagerHelper {
    /**
     * Returns this object itself, for callers that expect a getInstance accessor.
     */
    fun getInstance(): JatoManagerHelper = this

    /**
     * Set only at the end of initJatoXL, after JatoXL.init returns; startBlockGc and stopBlockGc
     * do nothing while it is false.
     */
    @Volatile
    private var initialized = false

    /**
     * Cached id of the thread boosted as the render thread; -1 means it is not yet known, so
     * boostMainAndRenderThread fetches it again.
     */
    @Volatile
    @JvmField
    var boostedTid = -1

    /**
     * The main thread's tid equals the process id, so the pid is used here and passed to the core
     * binding and ANR calls.
     */
    val mainTid: Int by lazy {
        Process.myPid()
    }

    @UiThread
    fun init(
        context: Context,
        isDebug: Boolean = false,
        applyFastNative: Boolean = true,
        configInterceptor: JatoConfigInterceptor? = null
    ) {
        // Only this step is skipped on a repeated init call; every step below runs again each time
        // init is called.
        initJatoXL(context, isDebug, configInterceptor)

        JatoXL.tryCpuBoost(5 * 1000)
        JatoXL.tryGpuBoost(5 * 1000)

        if (!PerformanceProvider.mainThreadVerifyClassConfig.value()) {
            JatoXL.disableClassVerify()
        }

        // With the setting on, GC is blocked under the reason "launch" until the launch-finish
        // listener stops it with the same string; otherwise a fixed 5 * 1000 request is made
        // instead.
        if (PerformanceProvider.gcBlockOptConfig.value()) {
            val launchGcReason = "launch"
            JatoXL.startBlockGc(launchGcReason)
            StartStatusHolder.addLaunchFinishListener(object :
                StartStatusHolder.LaunchFinishListener {
                override fun onLaunchFinished(result: LaunchFinishResult?) {
                    JatoXL.stopBlockGc(launchGcReason)
                }
            })
        } else {
            JatoXL.requestBlockGc(5 * 1000)
        }

        JatoXL.shrinkVM()

        if (applyFastNative) {
            FastNativeHelper.startFastNative()
        }

        // Stored settings JSON, falling back to the config's default value
        val config: GCOptConfig = run {
            runCatching {
                val json = SettingsObtainer.kvStorage.getString(GCOptConfig::class.java.name, null)
                if (json != null) {
                    return@run json.fromJson3<GCOptConfig>(GCOptConfig::class.java)
                }
            }
            (GCOptConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as GCOptConfig
        }

        if (config.enable) {
            RemoveWaitingForGCOpt.enable(config.onlyOptimizeMainThread)
        }

        // These steps each check their own settings and API range and return early when not
        // applicable, so the order below is the order the options take effect.
        observeLifecycleBoost()
        applyHeapLargeObjectExclusion()
        applyJvmMemoryOpt(context)
        applyJitOptions()
        applyThrowableUnwindOpt()
        applyInterpreterBridge()
        applyPoisonDeadObjectOpt()
        bindBigCore()
        initScheduler()
        enableClassVisiblyInitializedOpt()

        applyJitBlock()

        applyJemallocDecayOpt(context)
        setExtraGraphicBuffer(PerformanceManagerHelper.jatoConfig.bootExtraBufferCount)
        startSuspendByPeerOpt(context)

        AnrOptHelper.instance.initAnrOpt(context, mainTid)
        GcThreadPriorityHelper.boostGcThreads()

        initGodzilla()
    }

    fun startBlockGc(reason: String) {
        if (initialized) {
            JatoXL.startBlockGc(reason)
        }
    }

    fun stopBlockGc(reason: String) {
        if (initialized) {
            JatoXL.stopBlockGc(reason)
        }
    }

    @SuppressLint("BDThreadDetector")
    @WorkerThread
    fun boostMainAndRenderThread(appInForeground: Boolean) {
        // priorityNone == 1 limits boosting to foreground transitions; any other value boosts on
        // both.
        if (PerformanceManagerHelper.priorityNone == 1 && !appInForeground) {
            return
        }

        // priorityLow picks the targets: 0 means main only, 1 means render only, 2 means both, and
        // any other value boosts nothing.
        val priorityLow = PerformanceManagerHelper.priorityLow
        val lowPriorityMain = priorityLow == 0 || priorityLow == 2
        val lowPriorityRender = priorityLow == 1 || priorityLow == 2

        try {
            if (lowPriorityMain) {
                setThreadPriority(
                    Process.myPid(),
                    -20
                )
            }
            if (lowPriorityRender) {
                // On the first run the tid comes through the fetcher callback; a result of -1 or
                // an error leaves boostedTid at -1, so the next call tries again.
                if (boostedTid == -1) {
                    ProcTidFetcher.getTid(object : ProcTidFetcher.IFetcher {
                        override fun onFetch(tid: Int) {
                            if (tid != -1) {
                                boostedTid = tid
                                setThreadPriority(
                                    boostedTid,
                                    PerformanceManagerHelper.priorityHigh
                                )
                            }
                        }

                        override fun onError(throwable: Throwable?) {
                        }
                    })
                } else {
                    setThreadPriority(
                        boostedTid,
                        PerformanceManagerHelper.priorityHigh
                    )
                }
            }
        } catch (t: Throwable) {
            // Errors are logged rather than rethrown, so a failed priority change never reaches
            // the lifecycle subscriber.
            BLog.error("JatoManagerHelper", "boostMainAndRenderThread", t)
        }
    }

    /**
     * Sets a thread priority through TurboInit when it is ready, otherwise through the system.
     */
    @JvmStatic
    fun setThreadPriority(tid: Int, priority: Int) {
        // The TurboInit path is used only when it is both initialized and hooking thread priority;
        // in every other case the platform call is used.
        if (TurboInit.initialized && TurboInit.hookThreadPriority) {
            TurboInit.setThreadPriority(tid, priority)
        } else {
            Process.setThreadPriority(tid, priority)
        }
    }

    @WorkerThread
    private fun bindBigCore() {

        // bindBigCore 0 leaves the main thread unbound, 2 binds it and resets the binding after a
        // 150_000 delay, and any other value binds it with no reset.
        if (PerformanceManagerHelper.jatoConfig.bindBigCore != 0) {
            JatoXL.bindBigCore(mainTid)

            if (PerformanceManagerHelper.jatoConfig.bindBigCore != 2) {
                return
            }
            postOnMainThread(150_000) {
                JatoXL.resetCoreBind(mainTid)
            }
        }
    }

    private fun initScheduler() {
        // -1 means leave the scheduler alone; any other value is passed to JatoXL as the flag.
        if (PerformanceManagerHelper.jatoConfig.initSchedulerFlag != -1) {
            JatoXL.initScheduler(PerformanceManagerHelper.jatoConfig.initSchedulerFlag)
        }
    }

    @SuppressLint("BDThreadDetector", "BDExceptionDetector")
    @WorkerThread
    fun initGodzilla() {
        // Runs only when the soft-reference setting is on; failures are printed and do not stop
        // init.
        if (PerformanceProvider.clearSoftReferenceConfig.value()) {
            try {
                GodzillaFacade.spongeMemory(PerformanceProvider.clearSoftReferenceConfig.getMemSize())
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    fun observeLifecycleBoost() {
        // priorityNone == 0 turns off lifecycle boosting entirely, so no subscription is made.
        if (PerformanceManagerHelper.priorityNone == 0) {
            return
        }

        // Each emitted foreground value becomes the appInForeground argument, and the boost runs
        // on an io thread to match its @WorkerThread contract.
        LifecycleManager.foregroundSubject
            .observeOn(Schedulers.io())
            .subscribe(JatoManagerHelper::boostMainAndRenderThread)
    }

    private fun applyJitOptions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return
        }

        val config = PerformanceProvider.jitCompilerConfig
        // Nothing is applied unless there is a positive inline limit or the debug-info option is
        // on; for example, limit 0 with debug info on still proceeds and passes 0 and false.
        if (config.jitCompilerInlineMaxlineOpt <= 0 && !config.jitCompilerDebuginfoOpt) {
            return
        }
        try {
            if (config.jitCompilerUOpt) {
                JitOptions.compilerOptionsSupport14()
            }
            JitOptions.setCompilerOptionsExplicit(
                config.jitCompilerInlineMaxlineOpt,
                !config.jitCompilerDebuginfoOpt
            )
        } catch (ignored: Throwable) {
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private fun enableClassVisiblyInitializedOpt() {
        // Applied only on API 30 through 33, on a 64-bit process, when the app setting does not
        // skip it and the Jato config enables it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R
            || Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU
        ) {
            return
        }

        if (!Process.is64Bit()) {
            return
        }

        if (hostEnv.appSetting().skipClassVisiblyInitOpt()) {
            return
        }

        if (PerformanceManagerHelper.jatoConfig.enableClassVisibleInitializedOpt) {
            try {
                ClassVisiblyInitializedOpt.enable()
            } catch (ignored: Throwable) {
            }
        }
    }

    private fun applyJitBlock() {
        val lightJitBlockTime: Int = PerformanceManagerHelper.jatoConfig.jitBlockTime
        val jitPriority: Int = PerformanceManagerHelper.jatoConfig.jitThreadPriority
        // Returns only when neither a block time nor a valid nice value (-20..19) is set; for
        // example, time 0 with priority 5 sets the priority and starts no light block.
        if (lightJitBlockTime <= 0 && (jitPriority < -20 || jitPriority > 19)) {
            return
        }
        try {
            JitBlock.initJitBlock(true)
            // The light block stops after jitBlockTime, posted on the main thread, with the stop
            // itself run on StartExecutorService.
            if (lightJitBlockTime > 0) {
                JitBlock.lightJitBlockStart()
                postOnMainThread(lightJitBlockTime.toLong()) {
                    StartExecutorService.execute(
                        Runnable {
                            JitBlock.lightJitBlockStop()
                        }
                    )
                }
            }
            if (jitPriority >= -20 && jitPriority <= 19) {
                JitBlock.setPriority(jitPriority)
            }
        } catch (ignored: Throwable) {
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private fun applyPoisonDeadObjectOpt() {
        // Runs only on API 29 through 33 and only when the lagOptQ4V3 setting is on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
            || Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU
        ) {
            return
        }
        if (!PerformanceProvider.lagOptQ4V3Config.value()) {
            return
        }
        try {
            PosionDeadObjectOpt.bypassPoisonDeadObjects()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    @MainThread
    private fun applyJemallocDecayOpt(context: Context) {
        val jemallocDecay = PerformanceManagerHelper.jatoConfig.jemallocDecayTime

        // A decay time of 0 or less disables this; the native call is made only when the process
        // uses the jemalloc allocator.
        if (jemallocDecay <= 0) {
            return
        }

        try {
            if (NativeAllocatorOptimizer.isJemallocAllocator(context)) {
                NativeAllocatorOptimizer.doJemallocDecayOpt(context, jemallocDecay)
            }
        } catch (ignored: Throwable) {
        }
    }

    private fun applyHeapLargeObjectExclusion() {
        BLog.debug("JatoManagerHelper", "startHeapLargeObjectExclusion sdk: ${Build.VERSION.SDK_INT} jato inited: ${JatoXL.isInited()}")
        // Below API 23 nothing is done. Each native call below catches only UnsatisfiedLinkError,
        // so any other throwable escapes into init.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        if (PerformanceProvider.heapLargeObjectExclusionConfig.excludeLosNewFree) {
            try {
                HeapLargeObjectExclusion.nativeUseNewFree()
            } catch (e: UnsatisfiedLinkError) {

            }
        }
        val open = PerformanceProvider.heapLargeObjectExclusionConfig.excludeLos
        BLog.debug("JatoManagerHelper",  "open: ${open}")
        if (open) {
            try {
                HeapLargeObjectExclusion.nativeExcludeLOS()
            } catch (e: UnsatisfiedLinkError) {

            }
        }

        val pageNum = PerformanceProvider.jvmMemoryOptConfig.pageNumber
        BLog.debug("JatoManagerHelper",  "pageNum: $pageNum")
        // 3 is left as the runtime's own large-object threshold; any other page count is passed to
        // the native setter.
        if (pageNum != 3) {
            try {
                HeapLargeObjectExclusion.nativeSetLargeObjectThreshold(pageNum)
            } catch (e: UnsatisfiedLinkError) {

            }
        }
    }

    private fun applyJvmMemoryOpt(context: Context) {

        // Heap clamping and its reporting run only in oversea builds. Example: maxMemory 512 MiB
        // and heapgrowthlimit "256m" give groupLimit 256; 256 MiB < 512 MiB, so shrinkJvmSize is
        // 256 MiB.
        if (BuildConfig.IS_OVERSEA) {
            val enableHeapClamp = PerformanceProvider.jvmMemoryOptConfig.enableHeapClamp
            val minHeapclampMemory = PerformanceProvider.jvmMemoryOptConfig.minHeapclampMemory
            BLog.info("jvmMemoryOpt", "enableHeapClamp=" + enableHeapClamp + " maxMemory=" + Runtime.getRuntime().maxMemory() + " minHeapclampMemory=" + minHeapclampMemory)
            var maxMemory = Runtime.getRuntime().maxMemory().toInt()
            val groupLimitStr = heapGrowthLimit()
            var groupLimit: Int = if (groupLimitStr != "") {
                // Drops the last character, the unit suffix, before parsing, so "256m" becomes
                // 256; an empty property leaves groupLimit at 0 and skips clamping.
                val groupLimitStrWithoutUnit = groupLimitStr.substring(0, groupLimitStr.length - 1)
                Integer.parseInt(groupLimitStrWithoutUnit)
            } else {
                0
            }
            val impKeyValueMap = mutableMapOf<String, String>()
            var shrinkType = "false"
            var result = "false"
            // 99 stays as the reported result when clamping is disabled or not attempted.
            var shrinkJvmResult = 99
            var shrinkJvmSize = 0
            val ro = Build.VERSION.SDK_INT
            if (enableHeapClamp) {
                if (groupLimit > 0 && groupLimit * 1024 * 1024 < maxMemory) {
                    shrinkJvmSize = maxMemory - groupLimit * 1024 * 1024
                    // Up to API 27 the region-space VSS optimizer is used and reports 0 or -1;
                    // later versions report clampHeap's own return value.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                        shrinkJvmResult = if (HeapGCOptimizer.initOptimizeRegionSpaceVSS(context, shrinkJvmSize)) 0 else -1
                        result = "patrons_" + maxMemory / 1024 / 1024 + "_" + groupLimit + "_" + shrinkJvmResult
                        shrinkType = "patrons"
                    } else {
                        shrinkJvmResult = GodzillaFacade.clampHeap((groupLimit * 1024 * 1024).toLong())
                        result = "clampHeap_" + maxMemory / 1024 / 1024 + "_" + groupLimit + "_" + shrinkJvmResult
                        shrinkType = "clampHeap"
                    }
                } else {
                    result = "groupLimitLTEmaxMemory"
                    shrinkType = "groupLimitGTmaxMemory"
                }
            }
            // The same outcome string, such as "clampHeap_512_256_0", is attached as a crash tag
            // and the figures are reported as an event in MiB.
            impKeyValueMap["jvmMemoryOpt"] = result
            Npth.addImportTags(impKeyValueMap)
            val jvmMap = HashMap<String, Any>()
            jvmMap["shrinkJvmType"] = shrinkType
            jvmMap["maxMemory"] = maxMemory / 1024 / 1024
            jvmMap["groupLimit"] = groupLimit
            jvmMap["shrinkSize"] = shrinkJvmSize / 1024 / 1024
            jvmMap["osVersion"] = ro
            jvmMap["shrinkResult"] = shrinkJvmResult
            ReportManagerWrapper.onEvent("jvmMemoryOpt", jvmMap)
        }

        // Heap expansion needs an oversea build on a 64-bit runtime and a positive size.
        if (BuildConfig.IS_OVERSEA && NativeToolUtil.is64runtime()) {
            val heapExpand = PerformanceProvider.jvmMemoryOptConfig.heapExpand
            val heapExpandSize = PerformanceProvider.jvmMemoryOptConfig.heapExpandSize
            BLog.info("jvmMemoryOpt", "heapExpand=" + heapExpand + " heapExpandSize=" + heapExpandSize)
            if (heapExpand && heapExpandSize > 0) {
                HeapGCOptimizer.heapExpand(context, heapExpandSize, false)
            }
        }

        // The JIT code cache shrink is applied only when is64runtime is false.
        if (!NativeToolUtil.is64runtime()) {
            val jitShrinker = PerformanceProvider.jvmMemoryOptConfig.jitShrinker
            val jitShrinkerMB = PerformanceProvider.jvmMemoryOptConfig.jitShrinkerMB
            BLog.info("jvmMemoryOpt", "jitShrinker=" + jitShrinker + " jitShrinkerMB=" + jitShrinkerMB)
            if (jitShrinker) {
                JitCodeCacheShrinker.shrink(context, jitShrinkerMB)
            }
        }

        val nonMovingSpaceEnable = PerformanceProvider.jvmMemoryOptConfig.nonMovingSpaceEnable
        val nonMovingSpace = PerformanceProvider.jvmMemoryOptConfig.nonMovingSpace
        val nonMovingSpaceMinGC = PerformanceProvider.jvmMemoryOptConfig.nonMovingGcCount
        if (nonMovingSpaceEnable) {
            BLog.info("jvmMemoryOpt", "nonMovingSpaceEnable=" + nonMovingSpaceEnable + " nonMovingSpace=" + nonMovingSpace + " nonMovingGcCount=" + nonMovingSpaceMinGC)
            // Optimization is allowed only when used heap exceeds 80% of max; for example, max 512
            // MiB and used 420 MiB exceed 409.6 MiB, so it returns true.
            NonMovingSpaceOpt.doOptimizeAfterGC(nonMovingSpace, nonMovingSpaceMinGC, object : NonMovingSpaceOpt.GcCondition {
                override fun enableOptimize(): Boolean {
                    val runtime = Runtime.getRuntime()
                    val maxVmSize = runtime.maxMemory()
                    return runtime.totalMemory() - runtime.freeMemory() > maxVmSize * 0.8
                }
            })
        }
    }

    fun setExtraGraphicBuffer(graphicBufferSize: Int) {
        // A size of 0 disables this, and only the main process applies it; failures are swallowed.
        if (graphicBufferSize != 0 && ToolUtils.isMainProcess(hostEnv.application)) {
            try {
                NativeAllocatorOptimizer.doSetExtraGraphicBuffer(hostEnv.application, graphicBufferSize)
            } catch (ignored: Throwable) {
            }
        }
    }

    private fun applyThrowableUnwindOpt() {
        // Needs API 29 or later and the fileExistMethodOpt flag, the same flag that gates
        // applyInterpreterBridge.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            return
        }
        if (!PerformanceProvider.jitCompilerConfig.fileExistMethodOpt) {
            return
        }
        try {
            ThrowableUnwindOpt.doOptimize()
        } catch (ignored: Throwable) {
            // ignored
        }
    }

    private fun applyInterpreterBridge() {
        // Runs on API 24 through 32; TIRAMISU itself is excluded.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N
            || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            return
        }
        if (!PerformanceProvider.jitCompilerConfig.fileExistMethodOpt) {
            return
        }
        try {
            JatoXL.initInterpreterBridge()
        } catch (ignored: Throwable) {
        }
    }

    /**
     * Reads the hidden SystemProperties.get through reflection with an empty default; any
     * exception also yields "", which applyJvmMemoryOpt treats as "no limit known".
     */
    fun heapGrowthLimit(): String {
        return try {
            @Suppress("SpellCheckingInspection", "PrivateApi")
            val clazz = Class.forName("android.os.SystemProperties")
            @Suppress("SpellCheckingInspection")
            val method = clazz.getDeclaredMethod("get", String::class.java, String::class.java)

            method.invoke(
                null,
                "dalvik.vm.heapgrowthlimit", // key
                ""  // def
            ) as String
        } catch (e: Exception) {
            ""
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private fun startSuspendByPeerOpt(context: Context) {
        // Although annotated for API 24, it runs only on API 26 through 33; failures are logged
        // and do not stop init.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
            || Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU
        ) {
            return
        }
        try {
            SuspendByPeerOpt.start(context.applicationContext, false)
            BLog.info("JatoManagerHelper", "startSuspendByPeerOpt success")
        } catch (e: Throwable) {
            BLog.error("JatoManagerHelper", "startSuspendByPeerOpt", e)
        }
    }

    /**
     * Synchronized with the initialized check so only the first caller builds the config; if
     * JatoXL.init throws, the flag stays false and a later call retries.
     */
    @Synchronized
    @UiThread
    fun initJatoXL(
        context: Context,
        isDebug: Boolean,
        configInterceptor: JatoConfigInterceptor?
    ) {
        if (initialized) {
            return
        }

        // Jato work is given its own single named thread, with cpuset support on.
        val config = JatoXLConfig.Builder()
            .setExecutor(
                PThreadExecutorsUtils.newSingleThreadExecutor(DefaultThreadFactory("JatoManagerHelper")
                ))
            .setIsCpusetEnabled(true)
            .setContext(context)

        if (isDebug) {
            config.setIsDebug(true)
            config.setMonitor(object : JatoListener {
                override fun onDebugInfo(info: String) {
                    BLog.info("JatoManagerHelper", "onDebugInfo: " + info)
                }

                override fun onErrorInfo(info: String?, throwable: Throwable?) {
                    BLog.info("JatoManagerHelper", "onErrorInfo: " + info)
                }
            })
        }

        // Log cutting of all logs is used only when the Jato config allows it and the device is in
        // power-save mode.
        val enablePowerSave = PerformanceManagerHelper.jatoConfig.enableLogCut && hostEnv.powerSetting().isPowerSaveMode()

        if (enablePowerSave) {
            config.setUseLogCut(true)
            config.setLogCutType(LogCut.LOGCUT_ALL_LOG)
        }

        // The interceptor runs after every built-in option, so it can override any of them before
        // build.
        configInterceptor?.configure(config)

        JatoXL.init(config.build())
        initialized = true
    }

    /**
     * Hook that lets the caller of init or initJatoXL adjust the JatoXL builder just before it is
     * built.
     */
    interface JatoConfigInterceptor {
        fun configure(config: JatoXLConfig.Builder)
    }
}
