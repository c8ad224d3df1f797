package com.mimenix.core.context

import android.app.Application
import android.content.Context
import com.mimenix.core.app.AppContext
import com.mimenix.core.context.debug.DevelopSetting
import com.mimenix.core.data.LaunchInfo

/**
 * 由宿主注入的全局环境信息
 */
interface IHostEnv {

    /**
     * All members are read-only; ContextExtHelper resolves this once and caches appProperty and
     * deviceInfo.
     */
    val application: Application

    val appProperty: AppProperty

    val deviceInfo: DeviceInfo

    val launchInfo: LaunchInfo

    val launchState: LaunchState

    /** Makes sure every part of the environment is set up before it is read. */
    fun ensureInitialized()

    val appContext: AppContext

    val developSetting: DevelopSetting

    val context: Context
        get() = application

    fun hostConfig(): HostConfig

    val hostConfig: HostConfig
        get() = hostConfig()

    fun envConfig(): EnvConfig

    val envConfig: EnvConfig
        get() = envConfig()

    fun appProperty(): AppProperty = appProperty

    fun appInfo(): AppInfo = AppInfo(this)

    /** The common params that the app's requests carry (web pages get them on their url). */
    fun requestConfig(): RequestConfig = RequestConfig()

    val appInfo: AppInfo
        get() = appInfo()

    fun buildInfo(): BuildInfo = BuildInfo(this)

    fun getAppEnv(): AppEnv = AppEnv(this)

    val buildInfo: BuildInfo
        get() = buildInfo()

    val versionInfo: VersionInfo
        get() = VersionInfo(this)

    fun config(): HostEnvConfig = HostEnvConfig(this)

    val config: HostEnvConfig
        get() = config()

    fun appConfig(): AppConfig = AppConfig(this)

    val appConfig: AppConfig
        get() = appConfig()

    val netConfig: NetConfig
        get() = NetConfig()

    fun powerSetting(): PowerSetting = PowerSetting(this)

    fun appSetting(): AppSetting = AppSetting(this)

    val features: Features
        get() = Features()

    fun logConfig(): LogConfig = LogConfig(this)

    /** Whether the server lets links open a Lynx page from a given url (surl); it turns none on. */
    fun remoteSettings(): LynxLinkSetting = LynxLinkSetting { false }

    /** Whether this device lets links open a Lynx page from a given url: the Lynx debug switch. */
    fun localSettings(): LynxLinkSetting = LynxLinkSetting { developSetting.isLynxDebug }

    fun envSetting(): EnvSetting = EnvSetting(this)

    fun userState(): UserState = UserState(this)

    fun channelInfo(): ChannelInfo = ChannelInfo(this)

    /** envSetting() in its short form. */
    fun h(): EnvSetting = envSetting()

    /** Whether web routes may open any http(s) host outside the deep-link allow list; the host allows none. */
    fun routeSettings(): RouteSettings = RouteSettings { false }

    /** Whether allow-list hosts also match their subdomains; the host matches them exactly. */
    fun hostMatchSettings(): HostMatchSettings = HostMatchSettings { false }

    /** The host's switch for the network SDK's image fetcher. */
    fun getFetcher(): FetcherSetting = FetcherSetting()

    /** The host's UI switches. */
    fun uiConfig(): UiConfig = UiConfig()

    val host: HostServices
        get() = HostServices(this)
}
