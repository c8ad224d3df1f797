/*
 * Starts the core SDK components in two phases within the processes that qualify. preInit stores
 * the pre-config, works out whether this process qualifies, and may pre-initialize push. init then
 * runs the component init tasks in one of three orders and registers a session hook and a report
 * listener. Each phase is guarded by an AtomicBoolean, and init refuses to run before preInit. The
 * private helpers all read the shared lateinit configuration and hooks, so those must be assigned
 * before any task runs.
 */
package com.lm.components.core

import com.lm.components.core.init.ALogInitTask
import com.lm.components.core.init.DownloaderInitTask
import com.lm.components.core.init.NetworkInitTask
import com.lm.components.core.init.NpthInitTask
import com.lm.components.core.init.PushInitTask
import com.lm.components.core.init.ReportInitTask
import com.lm.components.core.init.SettingsInitTask
import com.lm.components.core.init.SlardarInitTask
import com.lm.components.core.manager.TimeMonitor
import com.lm.components.core.preinit.PushPreInitTask
import com.lm.components.logservice.alog.BLog
import com.lm.components.monitor.SlardarManager
import com.lm.components.npth.NpthManager
import com.lm.components.report.ILogSessionHookWrap
import com.lm.components.report.IReportListener
import com.lm.components.report.ReportManager
import com.lm.components.utils.ProcessUtils
import com.lm.components.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Core的初始化管理器
 */
object CoreManager {

    /**
     * Written only by preInit; when false, init returns early, so mCoreConfig and mCoreInitHooks
     * stay unassigned in that process.
     */
    private var safeMode: Boolean = false
    /**
     * Assigned first in preInit and later read by initDefaultTasks for initDownloaderAsync.
     */
    private lateinit var mPreCoreConfig: PreCoreConfig

    private val preInitCalled = AtomicBoolean(false)
    private val initCalled = AtomicBoolean(false)

    /**
     * Reading this before init has assigned it, or in a process where init returned early, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCoreConfig: CoreConfig
    lateinit var mCoreInitHooks: CoreInitHooks

    /**
     * Stays empty until the hook set in initSessionId fires, then holds the latest numeric session
     * id as a string.
     */
    var sessionId: String = ""

    //是否在主进程或安全模式进程中
    fun isSafeMode(): Boolean {
        return safeMode
    }

    fun preInit(preCoreConfig: PreCoreConfig, initHooks: CoreInitHooks?) {
        // compareAndSet lets exactly one caller through, even under concurrent calls; every later
        // call throws.
        if (!preInitCalled.compareAndSet(false, true)) {
            throw IllegalStateException("Please call preInit() only once")
        }
        mPreCoreConfig = preCoreConfig
        TimeMonitor.setPreInitStartTime(System.currentTimeMillis())
        // For example, a process named "com.app:safemode" gives true, "com.app:push" gives false,
        // and a null name gives false.
        safeMode = if (ProcessUtils.isMainProcess(preCoreConfig.application)) {
            true
        } else {
            ProcessUtils.getProcessName(preCoreConfig.application)?.contains(":safemode") == true
        }
        // This checks the config's inSafeMode flag, which is separate from the safeMode field
        // computed above.
        if (!preCoreConfig.inSafeMode) {
            if (preCoreConfig.corePushConfig.pushEnabled) {
                //预初始化Pusher
                PushPreInitTask().init(mPreCoreConfig, initHooks?.pushInitTaskHook)
            }
        }
        TimeMonitor.setPreInitEndTime(System.currentTimeMillis())
    }

    fun init(coreConfig: CoreConfig, coreInitHooks: CoreInitHooks) {
        // The flag is set before the preInit check, so a call that throws here still counts as the
        // single init, and later calls only log the error.
        if (initCalled.compareAndSet(false, true)) {
            if (!preInitCalled.get()) {
                throw IllegalStateException("Call preInit() before calling init()")
            }
            // 既不是主进程也不是安全模式进程时不初始化
            if (!isSafeMode()) {
                return
            }
            TimeMonitor.setInitStartTime(System.currentTimeMillis())
            Utils.setApplication(coreConfig.application)
            // Both fields must be assigned before initTasks, because every task helper reads them.
            mCoreConfig = coreConfig
            mCoreInitHooks = coreInitHooks
            initTasks()
            // The hook and listener are registered only after all the init tasks have been
            // started.
            initSessionId()
            initReportListener()
            TimeMonitor.setInitEndTime(System.currentTimeMillis())
        } else {
            BLog.e("yxcore-core", "yxcore init repeat error")
        }
    }

    private fun initTasks() {
        // There are three paths: debug logging runs only network, settings, report and Npth; the
        // launch flag or parallelInit takes the threaded path; anything else takes the sequential
        // default.
        if (mCoreConfig.debugLogEnabled) {
            initLightTasks()
        } else if (ColdLaunchFlag.isLaunchOptFlagSet() || mCoreConfig.parallelInit) {
            val initTaskHook = mCoreInitHooks.coreInitHooks

            // HOOK 支持在init之前添加自定义的参数
            initTaskHook?.addInitParams(LinkedHashMap())

            // init ALOG on a work thread .
            StartExecutorService.getExecutor().execute {
                initLogTask()
            }

            initNpth()
            initNet()

            // Downloader and push run in this order on one worker thread, so push starts only
            // after the downloader init returns.
            val downloaderAndPushInit = Runnable {
                initDownloaderTask()
                initPushTask2()
            }

            // 在工作线程中初始化下载器和Push
            StartExecutorService.getExecutor().execute(downloaderAndPushInit)

            initReport()
            initSetting()
            initSlarar()

            // This can fire before the ALog, downloader and push work submitted to the executor
            // has finished.
            initTaskHook?.onInitDone()
        } else {
            initDefaultTasks()
        }
    }

    private fun initDownloaderTask() {
        val initTaskCfg = DownloaderInitTask()
        initTaskCfg.init(mCoreConfig, mCoreInitHooks.downloaderInitTask, null)
    }

    private fun initPushTask2() {
        if (mCoreConfig.pushConfig.pushEnabled) {
            val initTask = PushInitTask()
            initTask.init(mCoreConfig, mCoreInitHooks.pushInitTaskHook, null)
        }
    }

    private fun initLogTask() {
        val initTask = ALogInitTask()
        initTask.init(mCoreConfig, mCoreInitHooks.aLogInitTaskHook, null)
    }

    private fun initLightTasks() {
        initNet()
        initSetting()
        initReport()
        initNpth()
    }

    private fun initDefaultTasks() {
        val initTaskHook = mCoreInitHooks.coreInitHooks

        // HOOK 支持在init之前添加自定义的参数
        initTaskHook?.addInitParams(LinkedHashMap())

        initLogTask()
        initNet()

        // Exactly one of the two callBeforeAppLog checks runs settings: before report when true,
        // or after Slardar when false.
        if (mCoreConfig.coreSettingsConfig.callBeforeAppLog) {
            initSetting()
        }

        initReport()
        initNpth()
        initSlarar()

        if (!mCoreConfig.coreSettingsConfig.callBeforeAppLog) {
            initSetting()
        }

        if (mCoreConfig.pushConfig.pushEnabled) {
            val initTaskPush = PushInitTask()
            initTaskPush.init(mCoreConfig, mCoreInitHooks.pushInitTaskHook, null)
        }

        // With the async flag, the downloader runs on the Default dispatcher, and onInitDone below
        // may be called before it completes.
        if (mPreCoreConfig.initDownloaderAsync) {
            GlobalScope.launch(Dispatchers.Default) {
                val initTaskCfg = DownloaderInitTask()
                initTaskCfg.init(mCoreConfig, mCoreInitHooks.downloaderInitTask, null)
            }
        } else {
            initDownloaderTask()
        }

        initTaskHook?.onInitDone()
    }

    private fun initNpth() {
        val initTask = NpthInitTask()
        initTask.init(mCoreConfig, mCoreInitHooks.npthInitTaskHook, null)
    }

    private fun initSlarar() {
        val initTask = SlardarInitTask()
        initTask.init(mCoreConfig, mCoreInitHooks.slardarInitTaskHook, null)
    }

    private fun initSetting() {
        val initTask = SettingsInitTask()
        initTask.init(mCoreConfig, mCoreInitHooks.settingsInitTaskHook, null)
    }

    private fun initReport() {
        val initTask = ReportInitTask()
        initTask.init(mCoreConfig, mCoreInitHooks.reportInitTaskHook, null)

    }

    private fun initNet() {
        val initTask = NetworkInitTask()
        initTask.init(mCoreConfig, mCoreInitHooks.networkInitTaskHook, null)
    }

    /**
     * 在Report初始化之后，及时更新设备信息到Slardar和Npth
     */
    private fun initReportListener() {
        ReportManager.addReportListener(object : IReportListener {
            // Each device-info update pushes the current device id to Npth and Slardar; a null id
            // leaves them unchanged.
            override fun onDeviceInfoUpdate() {
                val deviceId = ReportManager.getDeviceInfoHolder().getDeviceId()
                if (deviceId != null) {
                    NpthManager.setDeviceId(deviceId)
                    SlardarManager.setDeviceId(deviceId)
                }
            }

            override fun onAppLogInfoUpdate() {
                // Do nothing.
            }
        })
    }

    private fun initSessionId() {
        ReportManager.setSessionHook(object : ILogSessionHookWrap {
            override fun onSessionStart(sessionId: Long) {
                // Start, event and end all overwrite sessionId, so it always holds the id from the
                // most recent callback.
                this@CoreManager.sessionId = sessionId.toString()
            }

            override fun onSessionEvent(sessionId: Long, session: String?, appLog: JSONObject?) {
                this@CoreManager.sessionId = sessionId.toString()
            }

            override fun onSessionEnd(sessionId: Long, session: String?, appLog: JSONObject?) {
                this@CoreManager.sessionId = sessionId.toString()
            }
        })
    }
}
