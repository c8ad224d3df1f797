/*
 * Sets up the app's file logging under filesDir/logs and hands the log directory to crash
 * reporting. It then signals completion to the hook and the latch. Timing stages 7 and 8 bracket
 * the work.
 */
package com.lm.components.core.init

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.lm.components.core.ColdLaunchFlag
import com.lm.components.core.CoreConfig
import com.lm.components.core.log.ALogReport
import com.lm.components.core.manager.TimeMonitor
import com.lm.components.logservice.alog.ALogInit
import com.lm.components.logservice.alog.ALogInitConfig
import com.lm.components.logservice.alog.BLog
import com.lm.components.npth.NpthManager
import com.lm.components.utils.MiscUtils
import com.ss.android.common.applog.AppLog
import java.util.concurrent.CountDownLatch

class ALogInitTask {
    companion object


    fun init(coreConfig: CoreConfig, initTaskHook: IInitTaskHook?, countDownLatch: CountDownLatch?) {
        TimeMonitor.setStageTime7(System.currentTimeMillis())
        val initParams: MutableMap<String, String?> = LinkedHashMap()

        initTaskHook?.addInitParams(initParams)

        val alogInitConfigBuilder = ALogInitConfig.Builder()
            .setLogDirPath(
                PolarisFileWrapper(
                    coreConfig.application.filesDir,
                    "logs"
                ).absolutePath.apply {
                    // Creates the directory before its path is handed to the builder.
                    MiscUtils.ensureDirectory(this)
                }
            )
        // Size limits are applied only when the config supplies them; otherwise the builder keeps
        // its own defaults.
        coreConfig.coreALogConfig.maxDirSize?.let { alogInitConfigBuilder.setMaxDirSize(it) }
        coreConfig.coreALogConfig.perSize?.let { alogInitConfigBuilder.setPerSize(it) }
        alogInitConfigBuilder.setOffloadMainThreadWrite(coreConfig.coreALogConfig.offloadMainThreadWrite)
        val alogInitConfig = alogInitConfigBuilder.build()

        if (ColdLaunchFlag.isLaunchOptFlagSet()) {
            // On a flagged cold launch, the start of the log reaper is delayed by 1000 * 2 = 2000
            // ms.
            AppLog.setStartLogReaperDelay(1000 * 2.toLong())
        }

        ALogInit.initialize(
            coreConfig.application,
            coreConfig.debug,
            coreConfig.coreALogConfig.debugLog,
            alogInitConfig,
            ALogReport(),
            coreConfig.coreALogConfig.logLevel
        )

        //Npth设置获取Alog文件路径
        NpthManager.crashAlogUploaderConfig(BLog.getLogDirPath(), {BLog.flush()})

        // The hook notification and latch count-down come after all setup, so a thread waiting on
        // the latch resumes only once logging is initialized. A null hook or latch is simply
        // skipped.
        initTaskHook?.onInitDone()
        countDownLatch?.countDown()

        TimeMonitor.setStageTime8(System.currentTimeMillis())
    }
}
