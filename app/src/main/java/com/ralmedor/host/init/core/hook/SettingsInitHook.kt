/*
 * Prepares the app's remote settings at startup and wires the Lottie optimization setup into the
 * init flow. It builds the settings query string and registers it with the network layer, and it
 * initializes the settings SDK once. Settings requests are held back until the device id and the
 * install id are both non-blank. Companion-level AtomicBooleans are shared across all callers so
 * that each one-shot step runs once per process; init and listener registration reset their flag
 * on failure so a later call can retry. startSettingsAfterPrivacy runs init, listener
 * registration, parameter update and the request in that order, and onInitDone also tries init, so
 * whichever call comes first does the work.
 */
package com.ralmedor.host.init.core.hook

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.airbnb.lottie.LottieManager
import com.airbnb.lottie.opt.OptConfig
import com.airbnb.lottie.opt.OptConfigInitInject
import com.bytedance.dreamina.settings.host.DeviceLevel
import com.bytedance.dreamina.settings.host.DeviceLevelConfig
import com.bytedance.dreamina.utils.storage.sp.CommonSP
import com.bytedance.news.common.settings.api.cache.CtxInfoManager
import com.bytedance.services.apm.api.EnsureManager
import com.ralmedor.host.init.helper.StartPreLoadHelper
import com.ralmedor.host.settings.params
import com.ralmedor.host.settings.toQueryString
import com.lm.components.core.init.IInitTaskHook
import com.lm.components.settings.ISettingsUpdateListener
import com.lm.components.settings.SettingsValues
import com.lm.components.settings.depends.ISettingsUrlProvider
import com.mimenix.config.obtainConfig
import com.mimenix.core.app.AppContext
import com.mimenix.core.ext.singleThreadTaskExecutor
import com.mimenix.core.net.NetworkManagerWrapper
import com.mimenix.core.settings.SettingsManagerWrapper
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.core.utils.DebugConfig
import com.mimenix.core.utils.FlavorLocale
import com.mimenix.log.BLog
import com.mimenix.performance.LaunchDelayManager
import com.mimenix.performance.LegoOpt
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.performance.setting.LottieAnimOptAB
import com.mimenix.performance.setting.PerformanceProvider
import com.mimenix.report.AppLogManagerWrapper
import com.mimenix.report.ReportManagerWrapper
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Init-task hook whose instance only keeps the context pair used by addInitParams; all shared
 * state and logic sit in the companion so they outlive any single hook instance.
 */
class SettingsInitHook(
    private val context: Context,
    private val appContext: AppContext
) : IInitTaskHook {

    /**
     * The passed map is left untouched; common params are pushed to the network layer directly
     * through updateCommonParams instead.
     */
    override fun addInitParams(params: MutableMap<String, String?>) {
        if (PerformanceManagerHelper.splashOptEnabled) BLog.info("SettingsInitHook", "[before]")
        updateCommonParams(context, appContext)
    }

    /**
     * Installs injectCallback on the main dispatcher so that OptConfigInitInject can later trigger
     * initLottieOpt. Settings init then runs with reason core_after; if startSettingsAfterPrivacy
     * already claimed init, this call only logs and returns.
     */
    override fun onInitDone() {
        GlobalScope.launch(Dispatchers.Main) {
            val startTime = System.currentTimeMillis()
            OptConfigInitInject.setInjectCallback(injectCallback)
        }
        initSdkSettingsIfNeeded(appContext, "core_after")
    }

    companion object {
        /**
         * Each flag guards one action that should happen once; compareAndSet(false, true) lets
         * exactly one caller win even under concurrent calls.
         */
        private val settingsInitialized = AtomicBoolean(false)
        private val settingsCallbackRegistered = AtomicBoolean(false)
        /**
         * didWaitRequested limits the device-info listener to one registration, and
         * didReadyHandled lets its body run once even if the listener fires repeatedly.
         */
        private val didWaitRequested = AtomicBoolean(false)
        private val didReadyHandled = AtomicBoolean(false)
        /**
         * The pending flags collect the requested options while ids are missing: once set they
         * stay true until the did-ready handler reads and clears them with getAndSet(false).
         */
        private val pendingForceUpdate = AtomicBoolean(false)
        private val pendingReportEvent = AtomicBoolean(false)

        @JvmField
        val injectCallback = OptConfigInitInject.IInitCallback { initLottieOpt() }

        /**
         * Events without an exception are ignored. In local test builds the error is only logged,
         * and only when splashOptEnabled is on. In other builds the exception and resource id go
         * to EnsureManager.a.
         */
        private val eventCallback = object : LottieManager.LottieEventCallback {
            override fun onEvent(e: Exception?, resId: String?) {
                if (e == null) return
                if (DebugConfig.isLocalTest()) {
                    if (PerformanceManagerHelper.splashOptEnabled) BLog.d(
                        "SettingsInitHook",
                        "LottieEventCallback onEvent resId:$resId",
                        e
                    )
                } else {
                    EnsureManager.a(e, "Lottie error: $resId")
                }
            }
        }

        /**
         * Initializes LottieManager with the debug flag and eventCallback, then fills an OptConfig
         * builder and applies it. The per-feature options are set only when bit0 is on; otherwise
         * the builder carries only its debug flag and its own defaults.
         */
        private fun initLottieOpt() {
            val startTime = System.currentTimeMillis()
            val debug = DebugConfig.isLocalTest()
            val builder = OptConfig.Builder()
            builder.debug(debug)
            val configBuilder = LottieManager.LottieConfigBuilder()
            configBuilder.isDebug = debug
            configBuilder.setLottieEventCallbackListener(eventCallback)
            LottieManager.getInstance().doInit(configBuilder)
            // For example, with bit0 off and bit3 on, optAsyncDraw is never called, because every
            // opt call is gated by bit0.
            if (LottieAnimOptAB.bit0Enabled) {
                builder.optSwitch(LottieAnimOptAB.bit0Enabled)
                builder.optInit(LottieAnimOptAB.bit1Enabled)
                builder.optFrameRate(LottieAnimOptAB.bit2Enabled)
                builder.optAsyncDraw(LottieAnimOptAB.bit3Enabled)
                builder.optAutoRenderMode(LottieAnimOptAB.bit4Enabled)
                builder.optSafeMode(LottieAnimOptAB.bit5Enabled)
                builder.optMemory(LottieAnimOptAB.bit6Enabled)
                builder.optMemoryInLowDevice(LottieAnimOptAB.bit7Enabled)
                builder.optBitmapDrawFlagInLowDevice(LottieAnimOptAB.bit9Enabled)
                builder.optClearCache(LottieAnimOptAB.bit8Enabled)
                builder.optInvisibleLeak(LottieAnimOptAB.bit11Enabled)
            }

            com.airbnb.lottie.opt.OptConfig.config(builder)
            // optBugFix is set whenever optFlags is nonzero, even if bit0 is off, so it can change
            // independently of the builder options above.
            if (LottieAnimOptAB.optFlags != 0) {
                OptConfig.AB.optBugFix = LottieAnimOptAB.bit10Enabled
            }
            // Timing and the builder dump are logged only when both debug and splashOptEnabled are
            // true.
            if (debug) {
                val costTime = System.currentTimeMillis() - startTime
                if (PerformanceManagerHelper.splashOptEnabled) BLog.info(
                    "SettingsInitHook",
                    "callback cost: $costTime optSwitch: ${LottieAnimOptAB.bit0Enabled} " +
                            "optValue:${LottieAnimOptAB.optFlags} builder: $builder"
                )
            }
        }

        /**
         * The first caller claims init with compareAndSet. Repeat or concurrent callers log the
         * reason and return. If initialize throws, runCatching catches it, the flag is reset so a
         * later call can retry, and the error is logged rather than rethrown.
         */
        fun initSdkSettingsIfNeeded(appContext: AppContext, reason: String) {
            if (!settingsInitialized.compareAndSet(false, true)) {
                BLog.info("SettingsInitHook", "[initSdkSettingsIfNeeded] already initialized, reason=$reason")
                return
            }
            runCatching {
                SettingsManagerWrapper.initialize(
                    "common_settings",
                    appContext.context,
                    object : ISettingsUrlProvider {
                        // The settings URL is rebuilt on every call to a() rather than fixed at
                        // init, so it picks up the current common params and settings_time.
                        override fun a(): String {
                            val individualSettingsUrl = buildSettingsUrl(appContext)
                            BLog.d("SettingsInitHook", "[initSdkSettingsIfNeeded] individualSettingsUrl: $individualSettingsUrl")
                            return individualSettingsUrl
                        }
                    }
                )
            }.onSuccess {
                BLog.info("SettingsInitHook", "[initSdkSettingsIfNeeded] initialized, reason=$reason")
            }.onFailure { error ->
                settingsInitialized.set(false)
                BLog.logThrowableWithMessage("SettingsInitHook", "[initSdkSettingsIfNeeded] failed, reason=$reason", error)
            }
        }

        /**
         * Logs whether the device id and install id are present, then asks the SDK for
         * common_settings with true as the second argument. This method does not check the init
         * flag, and a failure is only logged.
         */
        fun requestSdkSettings(reason: String) {
            BLog.info(
                "SettingsInitHook",
                "[requestSdkSettings] reason=$reason didPresent=${AppLogManagerWrapper.getDeviceId().isNotBlank()} " +
                        "iidPresent=${AppLogManagerWrapper.getInstallId().isNotBlank()}"
            )
            runCatching {
                SettingsManagerWrapper.initSettings("common_settings", true)
            }.onFailure { error ->
                BLog.logThrowableWithMessage("SettingsInitHook", "[requestSdkSettings] failed, reason=$reason", error)
            }
        }

        /**
         * For non-null data, the two performance configs are applied on an IO coroutine. Logging
         * and device-level persistence run synchronously on the caller's thread.
         * reportAndClearErrors runs in every case, including null data.
         */
        fun onHookSettingsUpdate(settingsData: SettingsValues?, context: Context) {
            if (settingsData != null) {
                GlobalScope.launch(Dispatchers.IO) {
                    LegoOpt.updateConfig(PerformanceProvider.startOptConfig2, context)
                    LaunchDelayManager.setup(context, PerformanceProvider.launchDelayConfig2)
                }
            } else {
                BLog.d("SettingsInitHook", "[onHookSettingsUpdate] settingsData is null}")
            }
            logSettingsAndApplyDeviceLevel(settingsData)
            SettingsObtainer.reportAndClearErrors()
        }

        /**
         * Both ids must be non-blank; one present id is not enough.
         */
        private fun isDidAndIidPresent(): Boolean {
            return AppLogManagerWrapper.getDeviceId().isNotBlank() && AppLogManagerWrapper.getInstallId().isNotBlank()
        }

        /**
         * Adds the SDK update listener at most once, routing updates to onHookSettingsUpdate with
         * the context from the first successful call. If addListener throws, the flag resets so a
         * later call can register again.
         */
        private fun registerHookSettingsCallbackIfNeeded(context: Context) {
            if (!settingsCallbackRegistered.compareAndSet(false, true)) return
            runCatching {
                SettingsManagerWrapper.addListener(object : ISettingsUpdateListener {
                    override fun onSettingsUpdate(settingsData: SettingsValues?) {
                        onHookSettingsUpdate(settingsData, context)
                    }
                })
            }.onFailure { error ->
                settingsCallbackRegistered.set(false)
                BLog.logThrowableWithMessage("SettingsInitHook", "[registerHookSettingsCallbackIfNeeded] failed", error)
            }
        }

        /**
         * Uses the SIM country ISO code and falls back to FlavorLocale.country() when that code is
         * null or empty.
         */
        private fun getSimRegion(context: Context): String {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            var simRegion = telephonyManager.simCountryIso
            if (simRegion == null) simRegion = ""
            if (simRegion.isEmpty()) {
                BLog.d("SettingsInitHook", "[getSimRegion] simRegion is empty")
                simRegion = FlavorLocale.country()
            }
            return simRegion
        }

        /**
         * Null data is skipped. The key dumps are logged only under splashOptEnabled. Because
         * everything shares one runCatching, a failure while logging or casting silently skips the
         * CommonSP writes that follow.
         */
        private fun logSettingsAndApplyDeviceLevel(settingsData: SettingsValues?) {
            if (settingsData == null) return
            runCatching {
                if (PerformanceManagerHelper.splashOptEnabled) BLog.info("SettingsInitHook", "onSettingsUpdate user setting:\n")
                settingsData.getUserSettings().keys().forEach { key ->
                    if (PerformanceManagerHelper.splashOptEnabled) BLog.info("SettingsInitHook", "\t $key -> ${settingsData.getUserSettings()[key]}")
                }
                if (PerformanceManagerHelper.splashOptEnabled) BLog.info("SettingsInitHook", "onSettingsUpdate app setting:\n")
                settingsData.getAppSettings().keys().forEach { key ->
                    if (PerformanceManagerHelper.splashOptEnabled) BLog.info("SettingsInitHook", "\t $key -> ${settingsData.getAppSettings()[key]}")
                }
                // The config obtained for DeviceLevelConfig is cast to DeviceLevel, and its six
                // fields are each written to their own CommonSP entry.
                val deviceLevel = obtainConfig(DeviceLevelConfig::class) as DeviceLevel
                CommonSP.getDeviceScore().setValue(deviceLevel.score)
                CommonSP.getDeviceLevelOld().setValue(deviceLevel.level)
                CommonSP.getDeviceRecordScore().setValue(deviceLevel.recordScore)
                CommonSP.getDeviceLevel23().setValue(deviceLevel.level23V1)
                CommonSP.getDeviceLevel24().setValue(deviceLevel.level24V1)
                CommonSP.getDeviceLevelDynamic().setValue(deviceLevel.levelDynamic)
            }
        }

        /**
         * buildSettingsCommonParams returns a string starting with "?", so it is appended straight
         * after the base path. caller_name and a settings_time value from CtxInfoManager follow
         * it.
         */
        fun buildSettingsUrl(appContext: AppContext): String {
            val callerNameAndTime = "settings_time=${CtxInfoManager.a(appContext.context).c("common_settings")}"
            val commonParams = buildSettingsCommonParams(appContext.context, appContext)
            return "https://settings.example/service/settings/v3/${commonParams}&caller_name=common_settings&$callerNameAndTime"
        }

        /**
         * A preloaded query string from StartPreLoadHelper is used at most once: it is cleared
         * before use, so later calls rebuild the params from scratch. settings_time is appended,
         * and the result is registered with NetworkManagerWrapper under the settings base path.
         */
        fun updateCommonParams(context: Context, appContext: AppContext) {
            val preloadedSettingsValue = StartPreLoadHelper.settingsValue
            val commonParams = if (preloadedSettingsValue != null) {
                StartPreLoadHelper.settingsValue = null
                preloadedSettingsValue
            } else {
                buildSettingsCommonParams(context, appContext)
            }
            val settingsTimeParam = "settings_time=${CtxInfoManager.a(context).b()}"
            val settingsUrl = "$commonParams&$settingsTimeParam"
            NetworkManagerWrapper.setCommonParams("https://settings.example/service/settings/v3/", settingsUrl, false)
            BLog.d("SettingsInitHook", "[updateCommonParams] url = https://settings.example/service/settings/v3/$settingsUrl")
        }

        /**
         * Each params entry is turned into a query fragment, empty fragments are dropped and the
         * rest are joined with "&". For example, fragments "a=1", "" and "b=2" give "a=1&b=2". If
         * every fragment is empty, the string ends with a bare "&".
         */
        fun buildSettingsCommonParams(context: Context, appContext: AppContext): String {
            val paramsMap = params.asSequence()
                .map { it.toQueryString() }
                .filter { it.isNotEmpty() }
                .joinToString("&")
            return "?channel=${appContext.channel}" +
                    "&app=1" +
                    "&sim_region=${getSimRegion(context)}" +
                    "&debug=0" +
                    "&device_platform=android" +
                    "&os_version=${Build.VERSION.SDK}" +
                    "&default=0" +
                    "&$paramsMap"
        }

        /**
         * By this order, init is attempted and the update listener added before this path issues
         * any request; the request forces an update and reports the event, waiting for ids if
         * needed.
         */
        fun startSettingsAfterPrivacy(context: Context, appContext: AppContext) {
            val startTime = System.currentTimeMillis()
            initSdkSettingsIfNeeded(appContext, "after_privacy")
            registerHookSettingsCallbackIfNeeded(context)
            updateCommonParams(context, appContext)
            requestSettingsWhenHasDid(context, appContext, "after_privacy", forceUpdate = true, reportEvent = true)
            BLog.info("SettingsInitHook", "[startSettingsAfterPrivacy] cost=${System.currentTimeMillis() - startTime}ms")
        }

        /**
         * The work is handed to singleThreadTaskExecutor. forceUpdate re-enables the SDK before
         * the request, and reportEvent sends settings_request after it.
         */
        fun requestSettingsUpdate(reason: String, forceUpdate: Boolean, reportEvent: Boolean) {
            singleThreadTaskExecutor {
                if (forceUpdate) {
                    SettingsManagerWrapper.setEnabled(true)
                }
                requestSdkSettings(reason)
                if (reportEvent) {
                    ReportManagerWrapper.onEvent("settings_request")
                }
            }
        }

        /**
         * Requests immediately when both ids are present. Otherwise it records the requested flags
         * and registers one device-info listener that issues the request once the ids arrive.
         */
        private fun requestSettingsWhenHasDid(
            context: Context,
            appContext: AppContext,
            reason: String,
            forceUpdate: Boolean,
            reportEvent: Boolean
        ) {
            if (isDidAndIidPresent()) {
                requestSettingsUpdate(reason, forceUpdate, reportEvent)
                return
            }
            // Remember the requested flags until device id and install id become available
            if (forceUpdate) pendingForceUpdate.set(true)
            if (reportEvent) pendingReportEvent.set(true)
            // For example, a first call with force=true and report=true registers the listener. A
            // second waiting call with force=false only returns here, and the eventual request
            // still uses true and true.
            if (!didWaitRequested.compareAndSet(false, true)) return
            AppLogManagerWrapper.addDeviceInfoUpdateListener { did, iid ->
                if (did.isBlank() || iid.isBlank()) return@addDeviceInfoUpdateListener
                if (!didReadyHandled.compareAndSet(false, true)) return@addDeviceInfoUpdateListener
                updateCommonParams(context, appContext)
                val pendingForce = pendingForceUpdate.getAndSet(false)
                val pendingReport = pendingReportEvent.getAndSet(false)
                requestSettingsUpdate("did_ready", pendingForce, pendingReport)
            }
            BLog.info("SettingsInitHook", "[requestSettingsWhenHasDid] wait did, reason=$reason")
        }
    }
}
