/*
 * Performs one-time setup of the VE SDK and routes its logs, monitor events and analytics events
 * into the app. initSdk runs its setup once per process, and later calls return straight away.
 * registerApplogReport installs a listener that offers each analytics event to the shared
 * interceptor set, under the read lock, before passing it to the caller's callback.
 * applyInitConfig stores the config that getCompileConfig later reads, and configureLogging
 * chooses SDK log levels from the host log config.
 */
package com.mimenix.ve.api

import android.content.Context
import android.os.SystemClock
import android.util.Log
import com.bytedance.dreamina.account.AccountFacade
import com.bytedance.framwork.core.monitor.MonitorUtils
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ss.android.ttve.mediacodec.TEAvcEncoder
import com.ss.android.vesdk.VEABSetType
import com.ss.android.vesdk.VEAppField
import com.ss.android.vesdk.VEListener
import com.ss.android.vesdk.VESDK
import com.mimenix.core.context.getAppProperty
import com.mimenix.core.context.getDeviceInfo
import com.mimenix.core.context.getHostEnv
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ve.data.VeInitConfig
import org.json.JSONObject
import java.util.LinkedHashSet
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

object VESDKHelper {
    /**
     * Set before VESDK.init runs, so a later call returns early even if an earlier call threw
     * during SDK setup.
     */
    private var initStarted = false
    private var initDone = false

    private var applogListener: VEListener.VEApplogListener? = null
    private var logWriteFunction: Long = 0
    lateinit var veWorkspace: String
    /**
     * Insertion order is kept, so dispatchReport picks the earliest-added interceptor that
     * matches; changes must hold interceptorLock's write lock.
     */
    @JvmField
    val interceptors: MutableSet<IVEReportInterceptor> = LinkedHashSet()
    var initConfig: VeInitConfig = VeInitConfig()
        private set
    val interceptorLock: ReentrantReadWriteLock = ReentrantReadWriteLock()

    val effectSdkVersion: String get() = VESDK.getEffectSDKVer()

    fun getCompileConfig(): String {
        // An empty toolsCompileJson, including the default config's value, falls back to the fixed
        // JSON below.
        if (initConfig.toolsCompileJson.isNotEmpty()) {
            return initConfig.toolsCompileJson
        } else {
           return "{\"compile\": {\"encode_mode\": \"unknown\",\"hw\": {\"bitrate\": 15000000,\"profile\": \"unknown\",\"hp_bitrate_ratio\": \"0.8\",\"full_hd_bitrate_ratio\":1.6,\"sd_bitrate_ratio\": \"0.4\",\"h_fps_bitrate_ratio\": \"1.428\",\"2k_bitrate_ratio\":\"4.666\",\"4k_bitrate_ratio\":\"4.866\",\"gop\": 120,\"transition_bitrate_ratio\":1.2},\"sw\": {\"crf\": 17,\"preset\": 0,\"profile\": \"unknown\",\"maxrate\": 30000000,\"gop\": 35,\"qpoffset\":0.0}},\"watermark_compile\": {\"encode_mode\": \"unknown\",\"hw\": {\"bitrate\": 15000000,\"profile\": \"unknown\",\"hp_bitrate_ratio\": \"0.8\",\"full_hd_bitrate_ratio\":1.6,\"sd_bitrate_ratio\": \"0.4\",\"h_fps_bitrate_ratio\": \"1.428\",\"2k_bitrate_ratio\":\"4.666\",\"4k_bitrate_ratio\":\"4.866\",\"gop\": 120,\"transition_bitrate_ratio\":1.2},\"sw\": {\"crf\": 17,\"preset\": 0,\"profile\": \"unknown\",\"maxrate\": 30000000,\"gop\": 35,\"qpoffset\":0.0}},\"transition_keyframe_enable\":true }"
        }
    }

    /**
     * A null report registers nothing and leaves any earlier listener in place.
     */
    fun registerApplogReport(report: ((event: String, params: JSONObject) -> Unit)?) {
        if (report != null) {
            // A missing params object becomes an empty JSONObject, and that same instance goes to
            // both the interceptor and the callback.
            applogListener = VEListener.VEApplogListener { event: String, params: JSONObject?, _: String?, _: String?, _: String? ->
                val reportParams = params ?: JSONObject()

                // Only the first matching interceptor sees the event, and it runs before the
                // caller's callback.
                dispatchReport(event, reportParams)

                report(event, reportParams)
            }
            VESDK.applogRegister(applogListener)
            VESDK.setApplogReportToBusiness(true)
        }
    }

    /**
     * When verbose logging is off, only the VE level is lowered to Log.ASSERT; the effect log
     * level is left as it was.
     */
    fun configureLogging(enableVerboseVeLog: Boolean) {
        if (enableVerboseVeLog) {
            VESDK.setLogLevel(toVeLogLevel(getHostEnv().logConfig().veLogLevel()))
            VESDK.setEffectLogLevel(toLogLevel(getHostEnv().logConfig().veLogLevel()))
        } else {
            VESDK.setLogLevel(Log.ASSERT.toByte())
        }

        getHostEnv().logConfig()
        if (logWriteFunction > 0) {
            VESDK.setLogWriteFunction(logWriteFunction)
        }

        VESDK.registerLogger({ level, msg -> logVeMessage(level, msg) }, enableVerboseVeLog)
    }

    /**
     * Unrecognised names, and "Info", map to Log.INFO.
     */
    private fun toLogLevel(logLevel: String): Int {
       return when(logLevel) {
            "Verbose" -> Log.VERBOSE
            "Warn" -> Log.WARN
            "Debug" -> Log.DEBUG
            "Error" -> Log.ERROR
            else -> Log.INFO
        }
    }

    /**
     * Unrecognised names fall back to Log.ASSERT, the same level configureLogging uses when
     * verbose logging is off.
     */
    private fun toVeLogLevel(logLevel: String): Byte {
        return when(logLevel) {
            "Verbose" -> 31
            "Warn" -> 3
            "Debug" -> 15
            "Error" -> 1
            else -> Log.ASSERT
        }.toByte()
    }


    /**
     * Replaces initConfig as a whole, and the summaries are logged only when splashOptEnabled is
     * set.
     */
    fun applyInitConfig(config: VeInitConfig) {
        initConfig = config
        TEAvcEncoder.setEncodeResolutionAlign(4)
        VESDK.enableImport10BitByteVC1Video(true)
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info("VESDKHelper", "initOptimization ${config.getBasicSummary()}")
        }
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info("VESDKHelper", "initOptimization ${config.getCompileSummary()}")
        }
    }

    private fun reportMonitor(event: String, params: JSONObject?) {
        MonitorUtils.a(event, params)
    }

    /**
     * Levels outside 1 to 4 are dropped, and level 2 is logged only when splashOptEnabled is set.
     */
    private fun logVeMessage(level: Int, msg: String) {
        when (level) {
            1 -> BLog.debug("VESDK", msg)
            2 -> if (PerformanceManagerHelper.splashOptEnabled) BLog.info("VESDK", msg)
            3 -> BLog.warn("VESDK", msg)
            4 -> BLog.error("VESDK", msg)
        }
    }

    /**
     * Holding the read lock lets several dispatches run at once, while removal by
     * VESDKLogInterceptObserver waits for the write lock.
     */
    private fun dispatchReport(event: String, params: JSONObject?) {
        val readLock = interceptorLock.readLock()

        readLock.withLock {
            interceptors.firstOrNull { it.shouldIntercept(event) }
                ?.report(event, params ?: JSONObject())
        }
    }

    @Synchronized
    fun initSdk(context: Context, templateWorkspace: String, enableAbGroup: Boolean) {
        if (initStarted) {
            return
        }
        // veWorkspace is lateinit, so reading it before this line runs throws
        // UninitializedPropertyAccessException.
        veWorkspace = templateWorkspace

        val startUptime = SystemClock.uptimeMillis()
        PolarisFileWrapper(veWorkspace).mkdir()
        initStarted = true

        val appField = VEAppField()
        // For example, enableAbGroup = true selects VEABSetType_MobileEditorv2, and false selects
        // VEABSetType_MobileEditor.
        val abSetType = if (enableAbGroup) {
            VEABSetType.VEABSetType_MobileEditorv2
        } else {
            VEABSetType.VEABSetType_MobileEditor
        }

        appField.abSetType = abSetType
        // The AB set type is applied before VESDK.init.
        VESDK.setABSetType(appField)
        VESDK.init(context.applicationContext, veWorkspace)
        VESDK.enableGLES3(true)
        VESDK.enableNewRecorder(true)
        VESDK.enableRefactorRecorder(true)
        VESDK.enableAsyncInitMonitor(true)

        // A second VEAppField carries the user, device and version identity, with the user id and
        // version code turned into strings.
        val appField2 = VEAppField()
        appField2.userId = AccountFacade.getUserId().toString()
        appField2.deviceId = getDeviceInfo().deviceId
        appField2.version = getAppProperty().getVersionCode().toString()

        VESDK.setAppFiled(appField2)
        VESDK.monitorRegister { event: String, jsonObject: JSONObject? ->
            reportMonitor(event, jsonObject)
        }
        if (PerformanceManagerHelper.splashOptEnabled) {
            // The cost is elapsed uptime, so a start of 1000 ms and an end of 1250 ms logs 250.
            BLog.info("VESDKHelper", "initSDK cost: ${SystemClock.uptimeMillis() - startUptime}")
        }
        initDone = true
    }
}
