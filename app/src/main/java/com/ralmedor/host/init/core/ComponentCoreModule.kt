package com.ralmedor.host.init.core

import android.app.Application
import com.lm.components.core.CoreConfig
import com.lm.components.core.CoreInitHooks
import com.lm.components.core.CoreManager
import com.lm.components.core.PreCoreConfig
import com.lm.components.core.log.CoreALogConfig
import com.lm.components.core.manager.CoreParameterHelper
import com.lm.components.core.network.CoreNetWorkConfig
import com.lm.components.core.npth.CoreNpthConfig
import com.lm.components.core.push.CorePushConfig
import com.lm.components.core.report.CoreReportConfig
import com.lm.components.core.settings.CoreSettingsConfig
import com.lm.components.core.slardar.CoreSlardarConfig
import com.lm.components.network.INetWorkCallback
import com.lm.components.network.config.NetWorkUrlConfig
import com.lm.components.settings.depends.ISettingsUrlProvider
import com.ralmedor.host.ScaffoldApplication
import com.ralmedor.host.init.core.hook.CoreInitHook
import com.ralmedor.host.init.core.hook.LogInitHook
import com.ralmedor.host.init.core.hook.NetworkInitHook
import com.ralmedor.host.init.core.hook.NpthInitHook
import com.ralmedor.host.init.core.hook.PushInitHook
import com.ralmedor.host.init.core.hook.ReportInitHook
import com.ralmedor.host.init.core.hook.SettingsInitHook
import com.ralmedor.host.init.core.hook.SlardarInitHook
import com.ralmedor.main.MainActivity
import com.mimenix.core.app.AppContext
import com.mimenix.log.BLog

/**
 * The host's setup of the core components: CorePreInitTask builds the pre-config and pre-inits,
 * CoreInitTask builds the full config with the host's hooks and inits.
 */
object ComponentCoreModule {
    private const val TAG = "ComponentCoreModule"
    private const val APP_SCHEME = "pippit"

    private var preCoreConfig: PreCoreConfig? = null
    private var coreInitHooks: CoreInitHooks? = null

    fun initPreCoreConfig(app: ScaffoldApplication, appContext: AppContext) {
        val config = PreCoreConfig(
            debug = appContext.isDebug,
            application = app,
            processName = appContext.processName ?: app.packageName,
            appId = appContext.appId.toIntOrNull() ?: 0,
            channelName = appContext.channel,
            isOversea = false,
            updateVersionCode = appContext.buildNumber.toString(),
            versionCode = appContext.versionCode.toString(),
            versionName = appContext.versionName,
            corePushConfig = corePushConfig(app, appContext),
            enableDebugTool = appContext.isDebug,
            packageName = app.packageName,
            settingsMockEnable = appContext.isDebug
        )
        preCoreConfig = config
        CoreManager.preInit(config, hooks(app, appContext))
    }

    /** Reads the device values the core config takes, so the main thread finds them ready. */
    fun prewarmCoreConfigInputs(app: ScaffoldApplication) {
        BLog.info(TAG, "prewarm ${app.packageName}: ${CoreParameterHelper.getAppVersionCode()} " +
            "${CoreParameterHelper.getSdkVersion()} ${CoreParameterHelper.getDeviceModel()} ${CoreParameterHelper.getGpuRenderer()}")
    }

    fun init(application: Application, appContext: AppContext) {
        val pre = preCoreConfig ?: throw IllegalStateException("call initPreCoreConfig() before init()")
        val coreConfig = CoreConfig(
            pre,
            coreSettingsConfig = CoreSettingsConfig(
                settingsUrlProvider = object : ISettingsUrlProvider {
                    override fun a(): String = SettingsInitHook.buildSettingsUrl(appContext)
                },
                settingsNetwork = SettingsNetwork(),
                modifyAppSettings = ModifyAppSettings(),
                mockAppSettings = if (appContext.isDebug) MockAppSettings() else null
            ),
            coreALogConfig = CoreALogConfig(debugLog = appContext.isDebug),
            coreSlardarConfig = CoreSlardarConfig(enableDebug = appContext.isDebug),
            coreNpthConfig = CoreNpthConfig(),
            coreReportConfig = CoreReportConfig(),
            coreNetWorkConfig = CoreNetWorkConfig(
                object : INetWorkCallback {
                    override fun onUrlsChanged(oldUrls: List<String>, newUrls: List<String>) {
                        BLog.info(TAG, "urls changed $oldUrls -> $newUrls")
                    }

                    override fun onUrlsUpdated(newUrls: List<String>) {
                        BLog.info(TAG, "urls updated $newUrls")
                    }
                },
                NetWorkUrlConfig("example", "example", "api.", "", "", "", emptyArray())
            )
        )
        CoreManager.init(coreConfig, hooks(application, appContext))
    }

    /** Settings work before privacy consent: only the local settings store, no request. */
    fun initSettingsManagerBeforePrivacy(app: ScaffoldApplication, buildNumber: Int) {
        SettingsInitHook.initSdkSettingsIfNeeded(app.appContext, "before_privacy_$buildNumber")
    }

    private fun hooks(app: Application, appContext: AppContext): CoreInitHooks =
        coreInitHooks ?: CoreInitHooks(
            coreInitHooks = CoreInitHook(),
            aLogInitTaskHook = LogInitHook(app),
            networkInitTaskHook = NetworkInitHook(app, appContext),
            settingsInitTaskHook = SettingsInitHook(app, appContext),
            reportInitTaskHook = ReportInitHook(app),
            npthInitTaskHook = NpthInitHook(),
            slardarInitTaskHook = SlardarInitHook(appContext),
            pushInitTaskHook = PushInitHook()
        ).also { coreInitHooks = it }

    private fun corePushConfig(app: Application, appContext: AppContext) = CorePushConfig(
        isPushDebug = appContext.isDebug,
        pushChannelId = "default",
        pushChannelName = "default",
        notificationClass = MainActivity::class.java,
        openUrlScheme = "$APP_SCHEME://",
        appScheme = APP_SCHEME,
        withHost = app.packageName,
        pushDelayTime = 0L,
        miPushAppId = "",
        miPushAppKey = "",
        oppoPushAppKey = "",
        oppoPushAppSecret = "",
        umengPushAppKey = "",
        umengPushAppSecret = "",
        meizuPushAppId = "",
        meizuPushAppKey = "",
        pushCallback = PushCallback(app)
    )
}
