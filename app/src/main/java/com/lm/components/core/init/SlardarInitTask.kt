/*
 * Initializes the Slardar monitoring SDK in two stages. init builds a SlardarInitConfig from
 * CoreConfig and calls SlardarManager.init synchronously. It then launches a coroutine that
 * registers a report listener, and startSlardar runs only when that listener hears a device-info
 * update. The map filled by the hook is built once per init and shared by every later start. init
 * counts down the latch without waiting for the listener or the start.
 */
package com.lm.components.core.init

import com.lm.components.core.CoreConfig
import com.lm.components.core.CoreManager
import com.lm.components.core.manager.TimeMonitor
import com.lm.components.core.slardar.SlardarLog
import com.lm.components.core.slardar.SlardarReport
import com.lm.components.logservice.alog.BLog
import com.lm.components.monitor.IApmStartListener
import com.lm.components.monitor.IDynamicParams
import com.lm.components.monitor.SlardarInitConfig
import com.lm.components.monitor.SlardarManager
import com.lm.components.report.IReportListener
import com.lm.components.report.ReportManager
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SlardarInitTask {

    fun startSlardar(map: MutableMap<String, String>) {
        // A null device id from the holder is passed as an empty string.
        SlardarManager.start(
            ReportManager.getDeviceInfoHolder().getDeviceId() ?: "",
            object : IDynamicParams {
                // These values are read through the interface, so the time and session id come
                // from the moment the SDK asks for them.
                override fun getTimestamp(): Long {
                    return System.currentTimeMillis()
                }

                override fun getSessionId(): String {
                    return CoreManager.sessionId
                }

                override fun getCustomParams(): Map<String, String> {
                    // Returns the same map instance that init filled and that is also passed
                    // directly below.
                    return map
                }
            },
            map,
            object : IApmStartListener {
                override fun onApmStart() {
                    // Both callbacks only log and change no state.
                    BLog.i(
                        "yxcore-core",
                        "initInternal SlardarInitTask startSlardar onStartComplete() -> apm init end"
                    )
                }

                override fun onApmStop() {
                    BLog.i(
                        "yxcore-core",
                        "initInternal SlardarInitTask startSlardar onReady -> After apm initialization, a callback is generated when configuration updates are read into memory for the first time"
                    )
                }
            },
            SlardarLog()
        )
    }

    fun init(config: CoreConfig, hook: IInitTaskHook?, latch: CountDownLatch?) {
        TimeMonitor.setStageTime13(System.currentTimeMillis())
        val map = mutableMapOf<String, String>()
        // The cast lets the hook write into the same map that startSlardar later reads.
        @Suppress("UNCHECKED_CAST")
        hook?.addInitParams(map as MutableMap<String, String?>)
        // Debug logging is on only when both config.debug and enableDebug are true.
        val initConfig = SlardarInitConfig(
            config.channelId,
            config.sessionId,
            config.updateChannel,
            config.hostAppId,
            config.manifestVersionCode,
            config.hostToken,
            config.sessionId,
            config.coreSlardarConfig.reportList,
            config.coreSlardarConfig.enableFullFps,
            config.debug && config.coreSlardarConfig.enableDebug,
            false,
            config.coreSlardarConfig.logListener,
            config.coreSlardarConfig.collectLaunchPerfData,
            config.coreSlardarConfig.collectLaunchDeviceInfo,
            config.coreSlardarConfig.launchMaxCollectTimeMs
        )
        SlardarManager.init(
            config.application,
            initConfig,
            SlardarReport()
        )

        // parallelInit picks IO, and otherwise Main is used both for registering the listener and
        // for each start.
        val dispatcher = if (config.parallelInit) Dispatchers.IO else Dispatchers.Main
        CoroutineScope(dispatcher).launch {
            // Defer listener registration when running on the IO dispatcher
            if (dispatcher == Dispatchers.IO) {
                // With parallelInit true, the listener is registered 5000 ms after init returns,
                // so device-info updates before then are not caught by it.
                delay(5000)
            }
            ReportManager.addReportListener(object : IReportListener {
                // Every device-info update launches a new startSlardar plus onInitDone, so two
                // updates call both twice.
                override fun onDeviceInfoUpdate() {
                    CoroutineScope(dispatcher).launch {
                        startSlardar(map)
                        hook?.onInitDone()
                    }
                }

                override fun onAppLogInfoUpdate() {

                }
            })
        }

        // This is reached before startSlardar runs, so waiters on the latch see only
        // SlardarManager.init done.
        latch?.countDown()
        TimeMonitor.setStageTime14(System.currentTimeMillis())
    }
}
