/*
 * Connects the monitor module to the lifecycle framework by handing adapters to the HeliosEnv
 * singleton: a rule engine, a logger, event and exception monitors, a store, a parameter checker
 * and a skip filter. Most adapters are thin delegates to TimonFoundation, TMDataCollector or the
 * ruler business service. init then starts HeliosEnv with a data proxy and a finish callback, and
 * that callback registers the API statistics handler. When the pipeline flag is on, init also
 * builds the sensitive-API pipeline and the async report pipeline nested inside it, then marks
 * both initialised. The fine-grained api controller is shared by the parameter checker and the
 * skip filter.
 */
package com.bytedance.timon_monitor_impl

import android.app.Application
import android.content.Context
import com.bytedance.helios.api.HeliosEnv
import com.bytedance.helios.api.config.AbstractSettings
import com.bytedance.helios.api.config.SettingsModel
import com.bytedance.helios.api.consumer.PrivacyEvent
import com.bytedance.helios.api.host.IAppLog
import com.bytedance.helios.api.host.IEventMonitor
import com.bytedance.helios.api.host.IExceptionMonitor
import com.bytedance.helios.api.host.ILogger
import com.bytedance.helios.api.host.IRuleEngine
import com.bytedance.helios.api.host.IStore
import com.bytedance.helios.api.host.IStoreRepo
import com.bytedance.helios.api.host.UploadCallback
import com.bytedance.helios.api.rule.ParameterChecker
import com.bytedance.helios.pipeline.NpthReportSystem
import com.bytedance.helios.sdk.HeliosEnvImpl
import com.bytedance.helios.sdk.pipeline.EventFieldSystem
import com.bytedance.helios.sdk.pipeline.FastPassSystem
import com.bytedance.helios.sdk.pipeline.FrequencySystem
import com.bytedance.helios.sdk.pipeline.GuardRuleEngineSystem
import com.bytedance.helios.sdk.pipeline.JsbEventFetcherSystem
import com.bytedance.helios.sdk.pipeline.MakePrivacyEventSystem
import com.bytedance.helios.sdk.pipeline.PermissionCheckerSystem
import com.bytedance.helios.sdk.pipeline.RuleEngineSystem
import com.bytedance.helios.sdk.pipeline.SamplerSystem
import com.bytedance.helios.sdk.pipeline.SkipFilterSystem
import com.bytedance.helios.sdk.pipeline.TraceAssignerSystem
import com.bytedance.helios.sdk.utils.EventPermissionUtils
import com.bytedance.ruler.base.interfaces.Func
import com.bytedance.ruler.base.interfaces.IParamGetter
import com.bytedance.ruler.base.models.StrategyExecuteResult
import com.bytedance.timon.foundation.TimonFoundation
import com.bytedance.timon.pipeline.TimonSystem
import com.bytedance.timon.pipeline.withInvokeType
import com.bytedance.timon.ruler.adapter.impl.IRulerBusinessService
import com.bytedance.timon_monitor_api.IMonitorBusinessService
import com.bytedance.timon_monitor_impl.call.stastics.ApiStatisticsEventHandler
import com.bytedance.timon_monitor_impl.fine.ApiFineController
import com.bytedance.timon_monitor_impl.pipeline.ApiStatisticSystem
import com.bytedance.timon_monitor_impl.pipeline.ApmAddonSystem
import com.bytedance.timon_monitor_impl.pipeline.ApmReportSystem
import com.bytedance.timon_monitor_impl.pipeline.AsyncReportPipeline
import com.bytedance.timon_monitor_impl.pipeline.EventIdSystem
import com.bytedance.timon_monitor_impl.pipeline.RulerParamGetEarlierSystem
import com.bytedance.timon_monitor_impl.pipeline.SensitiveApiPipeline
import com.bytedance.timon_monitor_impl.pipeline.SensitiveContentCacheSystem
import com.bytedance.timon_monitor_impl.pipeline.ShieldFilterSystem
import com.bytedance.timon_monitor_impl.pipeline.ShieldSuppressSystem
import com.bytedance.timon_monitor_impl.pipeline.TimonTokenSystem
import com.bytedance.timon_monitor_impl.pipeline.ValidateSystem
import com.bytedance.timon_monitor_impl.settings.HeliosSettings
import com.bytedance.timonbase.ITMLifecycleService
import com.bytedance.timonbase.TMEnv
import com.bytedance.timonbase.TMInitialExtra
import com.bytedance.timonbase.config.TMInitConfigService
import com.bytedance.timonbase.permission.PermissionChecker
import com.bytedance.timonbase.report.TMDataCollector
import com.bytedance.timonbase.utils.EnumUtils
import com.ss.android.ugc.aweme.framework.services.ServiceManager

class MonitorLifecycleServiceImpl : ITMLifecycleService {

    /**
     * Lazily refers to the ApiFineController object, so ApiFineHandler and the skip filter
     * installed in init both call the same controller.
     */
    val apiFineController by lazy { ApiFineController }

    /**
     * When init config is enabled, the "init.monitor.enable" key decides, defaulting to true when
     * absent; otherwise the interface's default enable() decides. In both branches the Timon
     * switch must be on too, and && short-circuits, so neither the key nor the default is
     * consulted when Timon is off.
     */
    override fun enable(): Boolean {
        return if (TMEnv.isInitConfigEnabled()) {
            TMEnv.isTimonEnabled() && TMInitConfigService.getBoolean("init.monitor.enable", true)
        } else {
            TMEnv.isTimonEnabled() && super.enable()
        }
    }

    /**
     * Settings are reloaded before HeliosEnv updates, because the settings proxy given to
     * HeliosEnv in init reads HeliosSettings.getInstance().getSettings() on demand and would
     * otherwise hand back the old model.
     */
    override fun onConfigUpdate() {
        HeliosSettings.getInstance().loadConfig()
        HeliosEnv.getInstance().updateConfig()
    }


    /**
     * Public entry point that init's FinishInitCallback calls once HeliosEnv reports that it has
     * finished initialising.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun initApiStatistics(context: Context) {
        registerApiStatisticsHandler(context)
    }

    /**
     * Each call builds a new ApiStatisticsEventHandler bound to the given context and adds it to
     * HeliosEnv's event handlers.
     */
    private fun registerApiStatisticsHandler(context: Context) {
        val env = HeliosEnv.getInstance()
        val handler = ApiStatisticsEventHandler(context)
        env.addEventHandler(handler)
    }

    /**
     * An inner class, so it can reach the outer apiFineController. init installs it as HeliosEnv's
     * parameter checker with the Application as its context. It lists the api ids that need
     * parameter checks, decides denials by parameter, and fills the event's paramSets, which the
     * skip filter later walks.
     */
    inner class ApiFineHandler(private val context: Context) : ParameterChecker {
        override fun getCheckApiIds(): List<Int> {
            return apiFineController.getApiIds()
        }

        /**
         * Returns the controller's downgrade decision for this event id, comparing the raw call
         * parameters of the api with the deny parameters passed in by the caller.
         */
        override fun checkDenyParams(privacyEvent: PrivacyEvent, denyParams: Map<String, Any>): Boolean {
            return apiFineController.downgradeByParams(
                privacyEvent.eventId,
                context,
                privacyEvent.apiCallInfo.parameters,
                denyParams
            )
        }

        /**
         * Appends the collected sets rather than replacing them, so param sets already on the
         * event stay in place.
         */
        override fun fillParamSets(privacyEvent: PrivacyEvent) {
            privacyEvent.paramSets.addAll(
                apiFineController.collectParamSets(
                    privacyEvent.eventId,
                    privacyEvent.apiCallInfo.parameters
                )
            )
        }
    }

    /**
     * IRulerBusinessService must be registered in ServiceManager before this runs; it is looked up
     * once here, and the rule-engine adapter below captures it for every later call.
     */
    override fun init(appId: Int, channelId: String, deviceIdGetter: () -> String, context: Application, initExtra: TMInitialExtra?) {
        val ruleEngine = ServiceManager.get().getService(IRulerBusinessService::class.java)
        HeliosEnv.getInstance().setRuleEngine(object : IRuleEngine {
            override fun validate(params: Map<String, *>): StrategyExecuteResult {
                return ruleEngine.validate(params)
            }

            override fun registerParamGetter(paramGetter: IParamGetter<*>) {
                ruleEngine.registerParamGetter(paramGetter)
            }

            override fun addFunction(func: Func) {
                ruleEngine.addFunction(func)
            }

            // The scene name depends on tourist mode and on func. With tourist mode on and func
            // false the result is "api_control_guard". A null initExtra counts as tourist mode
            // off, so func true then gives "guard_fuse".
            override fun getScene(func: Boolean): String {
                val enableTouristMode = initExtra?.enableTouristMode ?: false
                return if (enableTouristMode) {
                    if (func) "api_control_fuse" else "api_control_guard"
                } else {
                    if (func) "guard_fuse" else "guard"
                }
            }
        })

        // Each log level is forwarded to the matching TimonFoundation logger method, and the
        // logger is fetched on every call rather than cached.
        HeliosEnv.getInstance().setLogger(object : ILogger {
            override fun debug(tag: String, message: String, t: Throwable?) {
                TimonFoundation.getLogger().d(tag, message, t)
            }

            override fun verbose(tag: String, message: String, t: Throwable?) {
                TimonFoundation.getLogger().v(tag, message, t)
            }

            override fun info(tag: String, message: String, t: Throwable?) {
                TimonFoundation.getLogger().i(tag, message, t)
            }

            override fun warn(tag: String, message: String, t: Throwable?) {
                TimonFoundation.getLogger().w(tag, message, t)
            }

            override fun error(tag: String, message: String, t: Throwable?) {
                TimonFoundation.getLogger().e(tag, message, t)
            }

            override fun isLoggerReady(): Boolean {
                return TimonFoundation.getLogger().isLoggerReady()
            }

            override fun setDebugMode(isDebug: Boolean) {
                TimonFoundation.getLogger().setDebugMode(isDebug)
            }

            // Bridges the two callback types: the foundation callback's onResult is relayed to the
            // Helios callback's onUploadResult with the same success flag, code and message.
            override fun upload(startTime: Long, endTime: Long, scene: String, callback: UploadCallback) {
                TimonFoundation.getLogger().upload(startTime, endTime, scene, object : com.bytedance.timon.foundation.interfaces.UploadCallback{
                    override fun onResult(isSuccess: Boolean, code: String, message: String) {
                        callback.onUploadResult(isSuccess, code, message)
                    }
                })
            }
        })

        // A null category, metric or extra map stays null through the safe call, so convertMap
        // runs only on maps that are present before TMDataCollector receives them.
        HeliosEnv.getInstance().setEventMonitor(object : IEventMonitor {
            override fun monitorEvent(
                serviceName: String,
                category: MutableMap<String, Any>?,
                metric: MutableMap<String, Any>?,
                extra: MutableMap<String, Any>?
            ) {
                TMDataCollector.reportEvent(
                    serviceName,
                    category?.convertMap(),
                    metric?.convertMap(),
                    extra?.convertMap()
                )
            }

        })
        // Kept in a local because the same instance is also passed to setupSystemPipeline for
        // NpthReportSystem. Every exception is reported under the fixed name
        // "SensitiveApiException", with true as the final argument.
        val monitor = object : IExceptionMonitor{
            override fun monitorException(
                javaStack: String,
                message: String,
                logType: String,
                ensureType: String,
                threadName: String,
                logExpSampleRateUpload: Boolean,
                customData: MutableMap<String, String>,
                filterData: MutableMap<String, String>
            ) {
                TMDataCollector.reportException("SensitiveApiException", javaStack, message, logType, ensureType, threadName, logExpSampleRateUpload, customData, filterData, true)
            }

            // Debug mode is set on TimonFoundation's exception monitor, while the reports
            // themselves go through TMDataCollector.
            override fun setDebugMode(isDebug: Boolean) {
                TimonFoundation.getExceptionMonitor().setDebugMode(isDebug)
            }

        }
        HeliosEnv.getInstance().setExceptionMonitor(monitor)

        // An empty object, so every IAppLog member falls back to the interface's default
        // implementation.
        val appLog = object : IAppLog {}

        HeliosEnv.getInstance().setAppLog(appLog)

        // Each getRepo call opens the named repo from TimonFoundation's store against
        // TMEnv.getApplication() rather than the init context. It wraps that repo so each
        // IStoreRepo method delegates one-to-one with the same key and values.
        HeliosEnv.getInstance().setStore(object : IStore {
            override fun getRepo(repoName: String, flag: Int): IStoreRepo {
                val storeRepo = TimonFoundation.getStore().getRepo(TMEnv.getApplication(), repoName, flag)
                return object : IStoreRepo {
                    override fun getAll(): Map<String, *> {
                        return storeRepo.getAll()
                    }

                    override fun clear() {
                        storeRepo.clear()
                    }

                    override fun remove(key: String) {
                        storeRepo.remove(key)
                    }

                    override fun getLong(key: String, defValue: Long): Long {
                        return storeRepo.getLong(key, defValue)
                    }

                    override fun putLong(key: String, values: Long) {
                        storeRepo.putLong(key, values)
                    }

                    override fun getString(key: String, defValue: String?): String? {
                        return storeRepo.getString(key, defValue)
                    }

                    override fun putString(key: String, value: String) {
                        storeRepo.putString(key, value)
                    }
                }
            }

        })

        // Registers the fine-grained handler with the init Application as its context and true as
        // the second argument.
        HeliosEnv.getInstance().setParameterChecker(ApiFineHandler(context), true)

        HeliosEnv.getInstance().setSkipFilter(object : HeliosEnv.ISkipFilter {
            override fun shouldSkip(privacyEvent: PrivacyEvent, supportDowngrade: Boolean): Boolean {
                // The settings are read on every shouldSkip call, so a change to apiFineEnabled
                // takes effect without registering the filter again.
                val tm = HeliosEnvImpl.get()
                // Without fine-grained api control only the fixed api ids are skipped
                return if (!tm.settings.apiFineEnabled) {
                    appIds.contains(privacyEvent.eventId)
                } else {
                    // The loop stops at the first param set the controller downgrades. For
                    // paramSets [a, b, c] where only b downgrades, a and b are checked and c is
                    // not. Empty paramSets give false, and any Throwable from the controller also
                    // gives false, so the event is not skipped.
                    try {
                        var needSkip = false
                        for (param in privacyEvent.paramSets) {
                            if (needSkip) {
                                break
                            }
                            val isSkipEvent = apiFineController.shouldDowngrade(privacyEvent.eventId, context, param)
                            if (isSkipEvent) {
                                needSkip = true
                            }
                        }
                        needSkip
                    } catch (e: Throwable) {
                        false
                    }
                }
            }
        })

        // Answers identity queries from the init arguments. deviceIdGetter is invoked on each
        // getDeviceId call instead of being read once, and region, version name and isOffline
        // return fixed constants.
        val dataProxy = object : HeliosEnv.DataProxy{
            override fun getApplication(): Application {
                return context
            }

            override fun getDeviceId(): String {
                return deviceIdGetter()
            }

            override fun getAppId(): Int {
                return appId
            }

            override fun getChannel(): String {
                return channelId
            }

            override fun getRegion(): String {
                return ""
            }

            override fun getVersionName(): String {
                return ""
            }

            override fun isOffline(): Boolean {
                return false
            }

            // Returns a new wrapper on each call, and its model is read from HeliosSettings only
            // when getSettingsModel runs, so reloads made in onConfigUpdate are visible.
            override fun getSettings(): AbstractSettings {
                return object : AbstractSettings() {
                    override fun getSettingsModel(): SettingsModel {
                        return HeliosSettings.getInstance().getSettings()
                    }
                }
            }

        }

        // Delays registration of the API statistics handler until HeliosEnv signals that
        // initialisation has finished.
        val callback = object : HeliosEnv.FinishInitCallback{
            override fun onFinishInit() {
                this@MonitorLifecycleServiceImpl.initApiStatistics(context)
            }
        }

        // All the adapters above are installed before this call, so they are already in place when
        // HeliosEnv starts.
        HeliosEnv.getInstance().init(dataProxy, callback)

        // The pipelines are built only when the pipeline flag is on, and only after HeliosEnv.init
        // has been called.
        if (TMEnv.isPipelineEnabled()) {
            setupSystemPipeline(context, monitor)
        }

        // Installed last and whatever the pipeline flag, the permission check delegates to
        // EventPermissionUtils with the init Application.
        PermissionChecker.setCheckFunction { permission -> EventPermissionUtils.checkPermission(context, permission) }
    }

    /**
     * Most addSystem calls pass a string naming a system added earlier in this method, so a call
     * must stay below the call that adds the system it names.
     */
    private fun setupSystemPipeline(application: Application, monitor: IExceptionMonitor) {
        SensitiveApiPipeline.instance.addSystem(FastPassSystem())
        SensitiveApiPipeline.instance.addSystem(ShieldFilterSystem(), "FastPassSystem")
        SensitiveApiPipeline.instance.addSystem(MakePrivacyEventSystem(), "ShieldFilter")
        SensitiveApiPipeline.instance.addSystem(SkipFilterSystem(), "MakePrivacyEvent")
        SensitiveApiPipeline.instance.addSystem(ApmAddonSystem(), "MakePrivacyEvent")
        SensitiveApiPipeline.instance.addSystem(ApmReportSystem(), "MakePrivacyEvent")
        SensitiveApiPipeline.instance.addSystem(SensitiveContentCacheSystem(), "MakePrivacyEvent")
        SensitiveApiPipeline.instance.addSystem(SamplerSystem(), "SkipFilter")

        // The token system is added only when the Timon token flag is on.
        if (TMEnv.isTimonTokenEnabled()) {
            SensitiveApiPipeline.instance.addSystem(TimonTokenSystem(), "SamplerSystem")
        }

        // The shared EventIdSystem instance is registered twice, wrapped for post-invoke here
        // under SamplerSystem and wrapped for pre-invoke below under RuleEngineSystem.
        SensitiveApiPipeline.instance.addSystem(
            EventIdSystem.instance.withInvokeType(TimonSystem.InvokeType.POST_INVOKE),
            "SamplerSystem"
        )//after sensitive system
        SensitiveApiPipeline.instance.addSystem(FrequencySystem(), "SamplerSystem")
        SensitiveApiPipeline.instance.addSystem(RuleEngineSystem(), "SamplerSystem")
        SensitiveApiPipeline.instance.addSystem(
            EventIdSystem.instance.withInvokeType(TimonSystem.InvokeType.PRE_INVOKE),
            "RuleEngineSystem"
        )
        // The early ruler-parameter system is added only when its TMEnv flag is on.
        if (TMEnv.isRulerParamGetEarlierEnabled()) {
            SensitiveApiPipeline.instance.addSystem(RulerParamGetEarlierSystem(), "RuleEngineSystem")
        }
        SensitiveApiPipeline.instance.addSystem(ShieldSuppressSystem(), "SamplerSystem")
        // The async report pipeline is itself added as a system of the sensitive pipeline under
        // RuleEngineSystem; its own systems below are added without anchors, in the listed order.
        SensitiveApiPipeline.instance.addSystem(AsyncReportPipeline.instance, "RuleEngineSystem")

        AsyncReportPipeline.instance.addSystem(TraceAssignerSystem())
        AsyncReportPipeline.instance.addSystem(GuardRuleEngineSystem())
        AsyncReportPipeline.instance.addSystem(EventFieldSystem())
        AsyncReportPipeline.instance.addSystem(PermissionCheckerSystem(application))
        AsyncReportPipeline.instance.addSystem(ApiStatisticSystem(application))
        AsyncReportPipeline.instance.addSystem(JsbEventFetcherSystem())
        // Receives the same exception monitor that init installed in HeliosEnv.
        AsyncReportPipeline.instance.addSystem(NpthReportSystem(monitor))
        AsyncReportPipeline.instance.addSystem(ValidateSystem())


        // IMonitorBusinessService must be registered; execute runs after both pipelines are filled
        // and before either is marked initialised.
        ServiceManager.get().getService(IMonitorBusinessService::class.java).execute()
        // Both pipelines are marked initialised only after every addSystem call has been made.
        SensitiveApiPipeline.instance.markInitialed()
        AsyncReportPipeline.instance.markInitialed()
    }

    /**
     * Fixed config key for this service; enable() reads its own separate key,
     * "init.monitor.enable".
     */
    override fun configKey(): String = "monitor"

    /**
     * This override and the ones below only call the interface defaults, so they behave exactly as
     * if they were not overridden.
     */
    override fun delayAsyncInit() {
        super.delayAsyncInit()
    }

    override fun updateInitConfig() {
        super.updateInitConfig()
    }

    override fun type(): EnumUtils.WorkType {
        return super.type()
    }

    override fun defaultWorkType(): EnumUtils.WorkType {
        return super.defaultWorkType()
    }

    override fun priority(): EnumUtils.Priority {
        return super.priority()
    }

    /**
     * Does nothing, so the adapters set on HeliosEnv and the pipeline systems stay registered.
     */
    override fun release() {

    }

    companion object {

        /**
         * Fixed event ids used by the skip filter when fine-grained api control is off; there an
         * event is skipped only when its eventId appears in this list.
         */
        val appIds = listOf<Int>(
            240016,
            101312,
            101313,
            101401,
            101604
        )
    }
}
