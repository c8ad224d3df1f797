/*
 * ReportManager is a process-wide singleton that sets up the TeaAgent/AppLog SDK and passes app
 * reporting calls to it. init first runs the cache migration check. On the main process it then
 * configures and starts TeaAgent; on other processes it registers a broadcast receiver instead.
 * Device-registration and config-update callbacks go through tryStart and the
 * configUpdateListener, which refresh deviceInfo and appLogInfo and notify queued reportListeners.
 * The remaining public methods delegate to AppLogImpl and ReportImpl. getReportConfig and the
 * monitor setup posted ten seconds after main-process init depend on init having set
 * currentConfig.
 */
package com.lm.components.report

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.bytedance.applog.adaptor.OldAppLogDataMigrator
import com.bytedance.applog.monitor.ReportData
import com.bytedance.common.utility.NetworkClient
import com.lm.components.core.StartExecutorService
import com.lm.components.report.applog.AppLogImpl
import com.lm.components.report.applog.AppLogInfoImpl
import com.lm.components.report.applog.DeviceInfoImpl
import com.lm.components.report.applog.IAppLogInfo
import com.lm.components.report.applog.IDeviceInfo
import com.lm.components.report.applog.ReportImpl
import com.lm.components.report.init.AppContextImpl
import com.ss.android.common.applog.AppLog
import com.ss.android.common.applog.AppLogMonitor
import com.ss.android.common.applog.GlobalEventCallback
import com.ss.android.common.applog.TeaAgent
import com.ss.android.common.applog.TeaAgentHelper
import com.ss.android.common.applog.TeaConfigBuilder
import com.ss.android.common.lib.AppLogNewUtils
import com.ss.android.common.util.ILogger
import com.ss.android.common.util.TLog
import com.ss.android.deviceregister.DeviceRegisterManager
import com.mimenix.kv.keva.KevaSpAopHook

import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean


import org.json.JSONObject

object ReportManager {
    private const val TAG = "yxcore-yxreport-ReportManager"

    /**
     * Set only by initMainProcess, so it stays null in non-main processes and getReportConfig
     * throws there.
     */
    @Volatile
    private var currentConfig: ReportConfig? = null
    /**
     * Must be assigned before registerAppInfoReceiver runs, which is why setApplicationContext
     * assigns it first; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mApplicationContext: Context
    /**
     * Set only on the main-process path, so isInitialized returns false in other processes even
     * after init.
     */
    private var initialized = false
    var logger: IRLog? = null
        private set

    private var appInfoReceiver: AppInfoUpdateReceiver? = null

    /**
     * Copy-on-write so SDK callback threads can iterate while add and remove run elsewhere,
     * without ConcurrentModificationException; listeners stay in the list after being notified.
     */
    var reportListeners: MutableList<IReportListener> = CopyOnWriteArrayList()
        private set
    var deviceInfo: IDeviceInfo = DeviceInfoImpl()
        private set
    var appLogInfo: IAppLogInfo = AppLogInfoImpl()
        private set

    /**
     * Posts to the main looper and is used only for the delayed AppLogMonitor setup.
     */
    private var mainHandler: Handler = Handler(Looper.getMainLooper())

    fun isInitialized(): Boolean = initialized

    fun getDeviceInfoHolder(): IDeviceInfo = deviceInfo

    fun getAppLogInfoHolder(): IAppLogInfo = appLogInfo

    /**
     * Throws NullPointerException unless initMainProcess has already stored a config.
     */
    fun getReportConfig(): ReportConfig = currentConfig!!

    /**
     * Flipped once by tryStart and never reset, so onDeviceInfoUpdate is sent to listeners at most
     * once per process.
     */
    private val started = AtomicBoolean(false)

    /**
     * All three callbacks ignore their success flags and just call tryStart, which decides on its
     * own by checking the current did and iid.
     */
    private val deviceConfigListener: DeviceRegisterManager.OnDeviceConfigUpdateListener =
        object : DeviceRegisterManager.OnDeviceConfigUpdateListener {
            override fun onDidLoadLocally(success: Boolean) {
                logger?.debug(TAG, "OnDeviceConfigUpdateListener-onDidLoadLocally, success: " + success)
                tryStart()
            }

            override fun onDeviceRegistrationInfoChanged(did: String?, iid: String?) {
                logger?.debug(
                    TAG,
                    "OnDeviceConfigUpdateListener-onDeviceRegistrationInfoChanged, did: " + did + ", iid: " + iid
                )
                tryStart()
            }

            override fun onRemoteConfigUpdate(success: Boolean, noPreviousDid: Boolean) {
                logger?.debug(TAG, "OnDeviceConfigUpdateListener-onRemoteConfigUpdate, success: " + success)
                tryStart()
            }
        }

    /**
     * Only onConfigUpdate notifies listeners; handleConfigUpdate and onRemoteConfigUpdate only
     * refresh appLogInfo, and only when both ids are present.
     */
    private var configUpdateListener: AppLog.ConfigUpdateListenerEnhanced =
        object : AppLog.ConfigUpdateListenerEnhanced {
            override fun onConfigUpdate() {
                logger?.debug(
                    TAG,
                    "ConfigUpdateListenerEnhanced-onConfigUpdate did:" + TeaAgent.getServerDeviceId() + ",iid:" + TeaAgent.getInstallId()
                )
                deviceInfo
                // Example: with did "123" and an empty iid, nothing is refreshed or sent even
                // though the SDK reported a config update.
                if (!reportListeners.isEmpty() && isAppLogValid2()) {
                    appLogInfo.updateInfo()
                    // Each listener has its own try/catch, so one that throws does not stop the
                    // rest; because listeners are kept, they are notified again on every later
                    // update.
                    reportListeners.forEach { listener ->
                        try {
                            listener.onAppLogInfoUpdate()
                        } catch (e: Exception) {
                            logger?.warnWithError(TAG, "Exception when onConfigUpdate", e)
                        }
                    }
                }
            }

            override fun handleConfigUpdate(config: JSONObject?) {
                logger?.debug(
                    TAG,
                    "ConfigUpdateListenerEnhanced-handleConfigUpdate did:" + TeaAgent.getServerDeviceId() + ",iid:" + TeaAgent.getInstallId()
                )
                if (isAppLogValid2()) {
                    appLogInfo.updateInfo()
                }
            }

            override fun onRemoteConfigUpdate(success: Boolean) {
                logger?.debug(
                    TAG,
                    "ConfigUpdateListenerEnhanced-onRemoteConfigUpdate did:" + TeaAgent.getServerDeviceId() + ",iid:" + TeaAgent.getInstallId()
                )
                if (isAppLogValid2()) {
                    appLogInfo.updateInfo()
                }
            }
        }

    private val configPrefName = "applog_config"
    private val useBdtrackerKey = "applog_use_bdtracker"
    /**
     * migrateOldData reads this key from the applog_config preferences.
     */
    private val cacheReportKey = "applog_cache_report_key"
    private val datetimeCompatKey = "applog_datetime_compat"
    // global event callbacks
    @JvmField
    val globalEventCallbacks =
        CopyOnWriteArrayList<Function7<String?, String?, String?, Long, Long, Boolean, String?, Unit>>()
    /**
     * Stays true until the first addGlobalEventCallback registers the single forwarding
     * GlobalEventCallback with TeaAgent.
     */
    @Volatile
    private var callbackPending = true

    /**
     * Synchronized on the ReportManager object; TextUtils.isEmpty treats null as empty, so a
     * missing id counts the same as "".
     */
    @Synchronized
    fun isAppLogValid2(): Boolean {
        return !TextUtils.isEmpty(deviceInfo.getDeviceId()) && !TextUtils.isEmpty(deviceInfo.getInstallId())
    }

    fun init(reportConfig: ReportConfig, networkClient: NetworkClient, log: IRLog?) {
        // Runs before any process-specific setup, so every process applies the cache setting.
        migrateOldData(reportConfig.context)
        if (reportConfig.isMainProcess) {
            initMainProcess(reportConfig, networkClient, log)
        } else {
            setApplicationContext(reportConfig.context)
        }
        // Runs asynchronously on the startup executor. On the main process this is a second
        // applyConfig run, because initMainProcess already calls it synchronously.
        StartExecutorService.getExecutor().execute { applyConfig(reportConfig) }
    }

    private fun applyConfig(config: ReportConfig) {
        deviceInfo.initialize(config.context)
        // Replaces appLogInfo with a new instance on every call, so an object fetched earlier from
        // getAppLogInfoHolder is no longer the one the config callbacks update.
        appLogInfo = AppLogInfoImpl()
        appLogInfo.initialize(config.context)
    }

    fun migrateOldData(context: Context) {
        val configSp = KevaSpAopHook.getSharedPreferences(context, configPrefName, Context.MODE_PRIVATE)
        // Defaults to false, so when the preference is absent the method does nothing.
        val isUseCache = configSp.getBoolean(cacheReportKey, false)
        if (isUseCache) {
            com.bytedance.applog.AppLog.k(true)
            OldAppLogDataMigrator.a(true)
            OldAppLogDataMigrator.b(true)
            OldAppLogDataMigrator.a(200)
        }
    }

    private fun initMainProcess(reportConfig: ReportConfig, client: NetworkClient, log: IRLog?) {
        // Repeat calls do nothing, even with a different config, so the first config passed in is
        // kept.
        if (initialized) return
        currentConfig = reportConfig
        mApplicationContext = reportConfig.context.applicationContext

        mApplicationContext = reportConfig.context.applicationContext
        initialized = true
        logger = log

        setTeaLogger(log)
        // The update listeners are registered before TeaAgent.init below, so they are in place
        // once the SDK starts sending registration and config callbacks.
        DeviceRegisterManager.checkPermissionBeforeCallSensitiveApi(true)
        TeaAgentHelper.addOnDeviceConfigUpdateListener(deviceConfigListener)
        TeaAgent.setConfigUpdateListener(configUpdateListener)
        NetworkClient.setDefault(client)

        val teaConfig = TeaConfigBuilder.create(
            mApplicationContext,
            true,
            ConfigProvider.getUrlConfig(reportConfig.deviceRegisterHost),
            AppContextImpl()
        ).setEncryptConfig(object : AppLog.ILogEncryptConfig {
            // Event v3 and recovery are always on; encryption is off only when reportConfig.debug
            // is true.
            override fun getEventV3Switch(): Boolean {
                return true
            }

            override fun getRecoverySwitch(): Boolean {
                return true
            }

            override fun getEncryptSwitch(): Boolean {
                return !reportConfig.debug
            }
        }).setCustomerHeader(reportConfig.customHeader)
            .setTouristMode(reportConfig.isTouristMode)
            .setRetryCount(3) // 重试3次
            .build()

        if (AppLog.getSwitchToBdtracker()) {
            com.bytedance.applog.AppLog.g(true)
        }
        AppLog.setAdjustTerminate(reportConfig.adjustTerminate)
        // Runs synchronously before TeaAgent.init, so deviceInfo and appLogInfo are initialized
        // before the listeners registered above can read them.
        applyConfig(reportConfig)

        // Shared-storage options must be set before TeaAgent.init consumes the registration
        // config.
        DeviceRegisterManager.setSharedStorageConfig(reportConfig.needSharedStorage, reportConfig.deleteSharedStorage)
        TeaAgent.init(teaConfig)
        // 10 * 1000L is 10,000 ms. By then currentConfig has been set, so the getReportConfig call
        // inside setupAppLogMonitor succeeds.
        mainHandler.postDelayed({
            setupAppLogMonitor()
        }, 10 * 1000L)
    }

    private fun setApplicationContext(context: Context) {
        mApplicationContext = context.applicationContext
        registerAppInfoReceiver()
    }

    private fun registerAppInfoReceiver() {
        // Registers only while no device id is known and no receiver exists yet, so repeated calls
        // register at most one receiver.
        if (deviceInfo.getDeviceId().isNullOrEmpty() && (appInfoReceiver == null)) {
            val intentFilter = IntentFilter()
            appInfoReceiver = AppInfoUpdateReceiver()
            intentFilter.addAction("com.lemon.workspace.apploginfo")
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
            ContextCompat.registerReceiver(
                mApplicationContext,
                appInfoReceiver,
                intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    fun tryStart() {
        val did = TeaAgent.getServerDeviceId()
        val iid = TeaAgent.getInstallId()
        logger?.debug(
            TAG,
            "OnDeviceConfigUpdateListener-tryStart1,mStarted:" + started + "，did:" + did + ", iid:" + iid
        )

        // compareAndSet is checked last, so the flag is set only once both ids exist. Example: did
        // "123" with an empty iid returns early with started still false, and a later callback
        // retries.
        if (!TextUtils.isEmpty(did) && !TextUtils.isEmpty(iid) && started.compareAndSet(false, true)) {
            logger?.debug(
                TAG,
                "OnDeviceConfigUpdateListener-tryStart2,listener.size:" + reportListeners.size + "，mStarted:" + started + ", did:" + did + ",iid:" + iid
            )
            // deviceInfo is refreshed once, before the loop, so every listener reads the same
            // state.
            deviceInfo.updateDeviceInfo()
            reportListeners.forEach { listener ->
                try {
                    listener.onDeviceInfoUpdate()
                } catch (e: Exception) {
                    logger?.warnWithError(TAG, "Exception when onDeviceRegistrationInfoChanged", e)
                }
            }
        }
    }

    private fun setTeaLogger(log: IRLog?) {
        // Maps TLog levels onto IRLog as follows: d logs as warn, i as debug, v as info, w as info
        // and e as warn. The throwable is forwarded only for e and w.
        TLog.setLogger(object : ILogger {
            override fun d(msg: String, t: Throwable?) {
                log?.warn(TAG, msg)
            }

            override fun e(msg: String, t: Throwable?) {
                t?.let { log?.warnWithError(TAG, msg, it) } ?: log?.warn(TAG, msg)
            }

            override fun i(msg: String, t: Throwable?) {
                log?.debug(TAG, msg)
            }

            override fun v(msg: String, t: Throwable?) {
                log?.info(TAG, msg)
            }

            override fun w(msg: String, t: Throwable?) {
                t?.let { log?.infoWithError(TAG, msg, it) } ?: log?.info(TAG, msg)
            }
        })
    }

    /**
     * appLogImpl is declared lower in the object but is initialized when the object is created, so
     * it is ready by the time this is called.
     */
    fun getConfigString(key: String?, defVal: Boolean): String? {
        return appLogImpl.getConfigString(key, defVal);
    }

    private fun uploadMonitorData(list: List<ReportData?>?): Boolean {
        // Returns false for a null or empty list and true otherwise, even if every entry was null;
        // the result goes back to AppLogMonitor as the uploader's answer.
        if (list == null || list.isEmpty()) {
            return false
        } else {
            for (reportData in list) {
                if (reportData != null) {
                    logger?.debug(
                        TAG,
                        "[AppLogMonitor] reportData.event:" + reportData.a + ",reportData.jsonObject:" + reportData.b
                    )
                    // Each non-null entry is re-sent as a v3 event through AppLogNewUtils.
                    AppLogNewUtils.onEventV3(reportData.a, reportData.b)
                }
            }
            return true
        }
    }

    private fun setupAppLogMonitor() {
        // Relies on getReportConfig, so this works only on the main process after initMainProcess
        // has run.
        AppLogMonitor.setContextAndUploader(getReportConfig().context) { list -> uploadMonitorData(list) }
    }

    fun addReportListener(reportListener: IReportListener) {
        // When both ids are already valid, the listener is called at once on the caller's thread
        // and is not stored, so it gets no later updates. Otherwise it is queued for tryStart and
        // onConfigUpdate.
        if (isAppLogValid2()) {
            logger?.debug(TAG, "CoreInit addReportListener isAppLogValid() = true")
            reportListener.onAppLogInfoUpdate()
            reportListener.onDeviceInfoUpdate()
        } else {
            logger?.debug(TAG, "CoreInit addReportListener isAppLogValid() = false")
            reportListeners.add(reportListener)
        }
    }

    fun removeReportListener(reportListener: IReportListener) {
        reportListeners.remove(reportListener)
    }

    /**
     * Synchronized so that the duplicate check and the one-time clearing of callbackPending happen
     * atomically across threads.
     */
    @Synchronized
    fun addGlobalEventCallback(callback: Function7<String?, String?, String?, Long, Long, Boolean, String?, Unit>) {
        globalEventCallbacks.let {
            // contains uses equals, so two separately created lambdas with the same body are both
            // added.
            if (!it.contains(callback)) {
                it.add(callback)
            }
        }
        // delay register callback to TeaAgent until first listener add.
        if (callbackPending) {
            callbackPending = false
            // Only one wrapper is ever registered; it reads the current list on each event, so
            // callbacks added later still receive events.
            TeaAgent.registerGlobalEventCallback(object : GlobalEventCallback {
                override fun onEvent(
                    category: String?,
                    tag: String?,
                    label: String?,
                    value: Long,
                    extValue: Long,
                    instant_only: Boolean,
                    extJson: String?
                ) {
                    globalEventCallbacks.forEach {
                        it.invoke(category, tag, label, value, extValue, instant_only, extJson)
                    }
                }
            })
        }
    }

    // app log api starts here
    private val appLogImpl: AppLogImpl = AppLogImpl()

    fun setSessionHook(sessionHook: ILogSessionHookWrap) {
        // Each call replaces the AppLog session hook, and each session callback is passed to the
        // matching ILogSessionHookWrap method.
        AppLog.setSessionHook(object : AppLog.ILogSessionHook {

            override fun onLogSessionStart(sessionId: Long) {
                sessionHook.onSessionStart(sessionId);
            }

            override fun onLogSessionBatchEvent(sessionId: Long, session: String, app_log: JSONObject) {
                sessionHook.onSessionEvent(sessionId, session, app_log);
            }

            override fun onLogSessionTerminate(sessionId: Long, session: String, app_log: JSONObject) {
                sessionHook.onSessionEnd(sessionId, session, app_log);
            }
        })
    }

    fun startAppLog() {
        appLogImpl.startAppLog()
    }

    fun stopAppLog() {
        appLogImpl.stopAppLog()
    }

    fun setEncryptSwitch(enable: Boolean) {
        appLogImpl.setEncryptSwitch(enable)
    }

    fun setDebugMode(isDebug: Boolean) {
        appLogImpl.setDebugMode(isDebug)
    }

    fun setAppLogSwitch(params: String?, isEnable: Boolean, context: Context?) {
        appLogImpl.setAppLogSwitch(params, isEnable, context)
    }

    fun setHeaderParams(header: Map<String, String>?, after: Boolean) {
        appLogImpl.setHeaderParams(header, after)
    }

    fun getDeviceId(): String? {
        // Read through AppLogImpl rather than deviceInfo, so it can differ from the id that
        // isAppLogValid2 checks.
        return appLogImpl.deviceId
    }

    fun setUserProperty(key: String?, value: String?) {
        appLogImpl.setUserProperty(key, value)
    }

    fun setAppLogHeader(key: String?, value: String?) {
        appLogImpl.setAppLogHeader(key, value)
    }

    fun setCustomParam(key: String, value: String) {
        appLogImpl.setCustomParam(key, value)
    }

    fun setAppLogValue(label: String?) {
        appLogImpl.setAppLogValue(label)
    }

    fun logEvent(context: Context?, label: String?, json: JSONObject?) {
        appLogImpl.logEvent(context, label, json)
    }

    fun setAppLogTimeout(value: Long) {
        appLogImpl.setAppLogTimeout(value)
    }

    fun handleBundle(bundle: Bundle?) {
        appLogImpl.handleBundle(bundle)
    }

    fun logJsonEvent(context: Context?, json: JSONObject?) {
        appLogImpl.logJsonEvent(context, json)
    }

    // report impl starts here
    private val reportImpl: ReportImpl = ReportImpl()

    fun initReport(context: Context) {
        // Wired to ReportImpl.onActivityCreate.
        reportImpl.onActivityCreate(context)
    }

    fun reportEvent(context: Context?, id: String?, lable: String?) {
        reportImpl.reportMobClickEvent(context, id, lable);
    }

    fun reportEvent(
        context: Context?,
        categoty: String?,
        tag: String?,
        label: String?,
        value: Long,
        extValue: Long,
        json: JSONObject?
    ) {
        // Non-null Long arguments resolve to this overload, because Long is more specific than
        // Long?; the call then goes to reportMobClickEventDetailed.
        reportImpl.reportMobClickEventDetailed(context, categoty, tag, label, value, extValue, json)
    }

    fun reportEvent(
        context: Context?,
        categoty: String?,
        tag: String?,
        label: String?,
        value: Long?,
        extValue: Long?,
        json: JSONObject?
    ) {
        // Chosen only when value or extValue has type Long?, for example when a nullable variable
        // is passed; the call goes to reportAppLogEvent.
        reportImpl.reportAppLogEvent(context, categoty, tag, label, value, extValue, json);
    }

    /**
     * 上报一个事件，json格式数据
     */
    fun reportEvent(event: String, param: JSONObject) {
        reportImpl.reportEventJson(event, param)
    }

    /**
     * 上报一个事件，key-value格式数据
     */
    fun reportEvent(eventId: String, params: HashMap<String, Any?>?) {
        // MutableMap is invariant in its value type, so only a HashMap declared with Any? values
        // lands here; a HashMap<String, String> resolves to the Map overload below.
        reportImpl.reportEventMap(eventId, params)
    }

    /**
     * 上报一个事件，key-value格式数据
     */
    fun reportEvent(eventId: String, params: Map<String, String?>?) {
        // Map is covariant in its value type, so any Map or HashMap with String values resolves
        // here.
        reportImpl.reportEventStringMap(eventId, params)
    }

    /**
     * 上报一个事件，json格式数据
     */
    fun reportJsonEvent(eventId: String, params: JSONObject?) {
        // Same target as reportEvent(String, JSONObject), but this one accepts a null params
        // object.
        reportImpl.reportEventJson(eventId, params)
    }

    fun reportLifecycleStart(context: Context) {
        // Lifecycle start maps to ReportImpl.onResume.
        reportImpl.onResume(context)
    }

    fun reportLifecycleStop(context: Context) {
        // Lifecycle stop maps to ReportImpl.onPause.
        reportImpl.onPause(context)
    }
}
