package com.mimenix.core.context

import android.content.Context
import android.content.res.Configuration
import android.os.PowerManager
import com.bytedance.bdinstall.Level
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.bytedance.timonbase.pipeline.TimonBasicModeCenter
import com.zenlafen.tasm.LynxEnv
import com.ss.android.common.applog.NetUtil

// Views of the host environment under the call forms callers use.

/** The app's environment: theme and version. */
class AppEnv internal constructor(private val host: IHostEnv) {
    /** Whether the app currently shows its night (dark) theme. */
    fun isDarkTheme(): Boolean =
        host.application.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    fun versionCode(): Int = host.appContext.versionCode

    /** The privacy basic mode, in which the developer page offers only its data rows and log sending. */
    fun isRestrictedMode(): Boolean = TimonBasicModeCenter.basicMode()
}

/** The app's identity. */
class AppInfo internal constructor(private val host: IHostEnv) {
    fun versionCode(): Int = host.appContext.versionCode

    fun versionName(): String = host.appContext.versionName

    /** The app id (aid) the host registers with its SDKs. */
    val appId: String
        get() = host.appProperty.getAppId().toString()

    val appName: String
        get() = host.appProperty.getAppName()

    val versionName: String
        get() = versionName()

    fun isRelease(): Boolean = host.buildInfo.isRelease

    fun aid(): String = appId
}

/** The common request params, as the app log SDK puts them on the app's requests. */
class RequestConfig internal constructor() {
    fun commonParams(): Map<String, String> =
        HashMap<String, String>().also { NetUtil.putCommonParamsWithLevel(it, false, Level.L0) }
}

/** The build's kind: a debug build or a release build. */
class BuildInfo internal constructor(private val host: IHostEnv) {
    val debug: Boolean
        get() = host.appContext.isDebug

    fun isDebug(): Boolean = debug

    val isRelease: Boolean
        get() = !debug

    @JvmName("isReleaseBuild")
    fun isRelease(): Boolean = isRelease

    fun getLynxVersion(): String = LynxEnv.inst().lynxVersion
}

/** The environments the app's SDKs run against, as the developer page's switches set them. */
class Environment internal constructor() {
    fun getEffectEnv(): EffectEnv = EffectEnv()
}

/** The effect platform's environment: the test one while the developer page's effect debug switch is on. */
class EffectEnv internal constructor() {
    fun isTest(): Boolean = DebugSP.storage.getBoolean("lv_pref_key_effect_debug_env", false)
}

/** The user as the host knows them: new on the app's first effective launch. */
class UserState internal constructor(private val host: IHostEnv) {
    fun isNewUser(): Boolean = host.appProperty.isFirstLaunch
}

/** The channel the app was installed from: any channel but the local test one is a release channel. */
class ChannelInfo internal constructor(private val host: IHostEnv) {
    fun isReleaseChannel(): Boolean = host.appProperty.channelName != "local_test"
}

/** The app's version as its SDKs are told it. */
class VersionInfo internal constructor(private val host: IHostEnv) {
    val appVersion: String
        get() = host.appContext.versionName

    val updateVersionCode: Int
        get() = host.appProperty.updateVersion
}

/** The network host and the runtime checks the host turns on. */
class HostEnvConfig internal constructor(private val host: IHostEnv) {
    fun network(): DomainConfig = host.hostConfig().domainConfig()

    val network: DomainConfig
        get() = network()

    /** Extra values the host adds to its identity; the host sets none. */
    val extras: Map<String, String>
        get() = emptyMap()

    /** Main-thread checks run only while the host is in debug. */
    fun mainThreadCheckEnabled(): Boolean = host.hostConfig().isDebugEnabled

    /** One line for logs: the network host, the extras and the checks. */
    fun summary(): String = "network=${network()} extras=$extras mainThreadCheck=${mainThreadCheckEnabled()}"
}

/** The app's scheme and main domain. */
class AppConfig internal constructor(private val host: IHostEnv) {
    fun getScheme(): String = host.hostConfig().deeplinkScheme()

    val appScheme: String
        get() = getScheme()

    fun domainConfig(): DomainConfig = host.hostConfig().domainConfig()

    /** The host that bypasses the test environment: the main API host. */
    val boeBypassHost: String
        get() = domainConfig().host()
}

/** The device's power state. */
class PowerSetting internal constructor(private val host: IHostEnv) {
    /** Whether the system battery saver is on. */
    fun isPowerSaveMode(): Boolean =
        (host.application.getSystemService(Context.POWER_SERVICE) as? PowerManager)?.isPowerSaveMode == true
}

/** App-level switches the host sets for its start-up work; the host turns none of them on. */
class AppSetting internal constructor(private val host: IHostEnv) {
    fun skipClassVisiblyInitOpt(): Boolean = false

    fun effectSetting(): EffectSetting = EffectSetting(host)
}

/** Where the effect platform is reached. */
class EffectSetting internal constructor(private val host: IHostEnv) {
    /** The domain effect requests go to when none is given: the main API host. */
    fun defaultKey(): String = host.hostConfig().domainConfig().host()
}

/** Feature switches of the host; host names are matched exactly (the case-insensitive match is off). */
class Features internal constructor() {
    val isEnabled: Boolean
        get() = false
}

/** Log levels the host gives its SDKs. */
class LogConfig internal constructor(private val host: IHostEnv) {
    /** The video engine's level name ("Verbose", "Debug", "Info", ...): the develop setting's value. */
    fun veLogLevel(): String = host.developSetting.value
}

/** One switch that lets links open a Lynx page from a given url. */
class LynxLinkSetting internal constructor(private val enabled: () -> Boolean) {
    fun isEnabled(): Boolean = enabled()
}

/** How web routes treat hosts outside the allow list. */
class RouteSettings internal constructor(private val allowAnyHost: () -> Boolean) {
    fun isAllowAnyHost(): Boolean = allowAnyHost()
}

/** How a host is matched against the allow list: exactly, or loosely (subdomains too). */
class HostMatchSettings internal constructor(private val looseMatch: () -> Boolean) {
    fun isLooseMatch(): Boolean = looseMatch()
}

/** The host's switch for the network SDK's image fetcher; on (not disabled). */
class FetcherSetting internal constructor() {
    val isDisabled: Boolean
        get() = false
}

/** The server environment the app talks to. */
class EnvSetting internal constructor(private val host: IHostEnv) {
    /** Whether requests go to the test (BOE) environment: a BOE host is set in the develop setting. */
    fun isBoe(): Boolean = host.developSetting.isEnabled

    /** isBoe() in its short form. */
    fun a(): Boolean = isBoe()

    /** Whether requests go to the pre-release (PPE) environment: the develop setting's PPE switch. */
    fun f(): Boolean = host.developSetting.isPpeEnv

    /** The PPE environment's name, sent as the X-Tt-Env header: the develop setting's value. */
    fun p(): String = host.developSetting.value
}

/** The hosts of the services the app uploads to. */
class HostServices internal constructor(private val host: IHostEnv) {
    val tos: TosHost
        get() = TosHost(host.developSetting.getApiHost().upload)
}

/** The object-storage upload host; the host holds no second one, so the backup is the same host. */
class TosHost internal constructor(val host: String) {
    val backup: String
        get() = host
}

/** Extra request headers and the proxy switch for pages the app loads itself; none and off. */
class NetConfig internal constructor() {
    val extraHeaders: Map<String, String>
        get() = emptyMap()

    val isProxyEnabled: Boolean
        get() = false
}

/** The device's identity. */
class DeviceEnv internal constructor(private val host: IHostEnv) {
    fun deviceId(): String = host.appContext.deviceId
}

/** The host's UI switches. */
class UiConfig internal constructor() {
    /** Whether a page's loading mask lets touches through; the host's mask blocks them. */
    fun isLoadingMaskPassThrough(): Boolean = false
}

fun appEnv(): AppEnv = AppEnv(hostEnv)

fun getBuildInfo(): BuildInfo = hostEnv.buildInfo

fun getEnvironment(): Environment = Environment()

fun appInfo(): AppInfo = AppInfo(hostEnv)

fun deviceEnv(): DeviceEnv = DeviceEnv(hostEnv)
