/*
 * Gathers the startup settings for the core components into one object with read-only fields. It
 * holds values taken from a PreCoreConfig, device and version strings that default to
 * CoreParameterHelper calls, a common-params JSON string, and one sub-config each for settings,
 * logging, Slardar, Npth, reporting and network. The init block copies a fixed set of
 * PreCoreConfig properties into fields once, at construction. equals, hashCode and toString are
 * written by hand over the constructor values.
 */
package com.lm.components.core

import android.app.Application
import com.lm.components.core.log.CoreALogConfig
import com.lm.components.core.manager.CoreParameterHelper
import com.lm.components.core.network.CoreNetWorkConfig
import com.lm.components.core.npth.CoreNpthConfig
import com.lm.components.core.push.CorePushConfig
import com.lm.components.core.report.CoreReportConfig
import com.lm.components.core.settings.CoreSettingsConfig
import com.lm.components.core.slardar.CoreSlardarConfig

/**
 * language and location default to values on the preCoreConfig argument, since a Kotlin default
 * may refer to earlier parameters. Each CoreParameterHelper default runs once, when the object is
 * built. uniquePseudoID and deviceId default to the same getDeviceModel call, so unless passed
 * explicitly they hold the same value.
 */
class CoreConfig(
    preCoreConfig: PreCoreConfig,

    private val language: String = preCoreConfig.language,
    private val location: String = preCoreConfig.location,

    val releaseBuild: String = "",
    val manifestVersionCode: String = CoreParameterHelper.getAppVersionCode(),
    val platform: String = CoreParameterHelper.getZeroValue(),
    val systemVersion: String = CoreParameterHelper.getSdkVersion(),
    val uniquePseudoID: String = CoreParameterHelper.getDeviceModel(),
    val deviceId: String = CoreParameterHelper.getDeviceModel(),
    val ssId: String = "",
    val gpuRender: String = CoreParameterHelper.getGpuRenderer(),

    /**
     * common_params的json
     */
    val commonParamsJson: String = "{}",

    /**
     * 是否是并行初始化
     */
    val isParallelInit: Boolean = false,

    val coreSettingsConfig: CoreSettingsConfig,

    val coreALogConfig: CoreALogConfig,

    val coreSlardarConfig: CoreSlardarConfig,

    val coreNpthConfig: CoreNpthConfig,

    val coreReportConfig: CoreReportConfig,

    val coreNetWorkConfig: CoreNetWorkConfig

) {
    /**
     * Read-only alias that returns isParallelInit on each access.
     */
    val parallelInit: Boolean
        get() = isParallelInit

    // <editor-fold desc="来自PreCoreConfig">
    val preCoreConfig: PreCoreConfig

    val debug: Boolean       // 是否是debug模式
    val application: Application

    val channelId: Int

    val appVersion: String

    val buildNumber: String

    val updateChannel: String

    val hostAppId: String

    val hostDomain: String

    val hostToken: String

    val sessionId: String

    private val strictMode: Boolean

    val pushConfig: CorePushConfig

    val analyticsEnabled: Boolean
    val crashReportEnabled: Boolean
    private val npthEnabled: Boolean
    val debugLogEnabled: Boolean

    /**
     * Each field keeps the value read here. The pairing of source to field is set only in this
     * block, for example channelId reads appId and hostToken reads versionCode, so check here
     * rather than trusting a field's name.
     */
    init {
        this.preCoreConfig = preCoreConfig
        this.debug = preCoreConfig.debug
        this.application = preCoreConfig.application
        this.channelId = preCoreConfig.appId
        this.appVersion = preCoreConfig.appName
        this.buildNumber = preCoreConfig.appChineseName
        this.updateChannel = preCoreConfig.channelName
        this.hostAppId = preCoreConfig.updateVersionCode
        this.hostDomain = preCoreConfig.clientVersion
        this.hostToken = preCoreConfig.versionCode
        this.sessionId = preCoreConfig.versionName
        this.strictMode = preCoreConfig.isOversea
        this.pushConfig = preCoreConfig.corePushConfig
        this.analyticsEnabled = preCoreConfig.enableDebugTool
        this.crashReportEnabled = preCoreConfig.settingsMockEnable
        this.npthEnabled = preCoreConfig.initDownloaderAsync
        this.debugLogEnabled = preCoreConfig.inSafeMode
    }
    // </editor-fold>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoreConfig) return false
        // Fields filled in init are not compared on their own. They count only through
        // preCoreConfig's own equals, alongside every constructor value below.
        if (preCoreConfig != other.preCoreConfig) return false
        if (language != other.language) return false
        if (location != other.location) return false
        if (releaseBuild != other.releaseBuild) return false
        if (manifestVersionCode != other.manifestVersionCode) return false
        if (platform != other.platform) return false
        if (systemVersion != other.systemVersion) return false
        if (uniquePseudoID != other.uniquePseudoID) return false
        if (deviceId != other.deviceId) return false
        if (ssId != other.ssId) return false
        if (gpuRender != other.gpuRender) return false
        if (commonParamsJson != other.commonParamsJson) return false
        if (isParallelInit != other.isParallelInit) return false
        if (coreSettingsConfig != other.coreSettingsConfig) return false
        if (coreALogConfig != other.coreALogConfig) return false
        if (coreSlardarConfig != other.coreSlardarConfig) return false
        if (coreNpthConfig != other.coreNpthConfig) return false
        if (coreReportConfig != other.coreReportConfig) return false
        if (coreNetWorkConfig != other.coreNetWorkConfig) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same values in the same order as equals, each step doing result*31 + hash,
        // so equal configs hash alike. A Boolean adds 1 for true and 0 for false; with a running
        // result r, isParallelInit true gives r*31 + 1. Int overflow simply wraps.
        var result = preCoreConfig.hashCode()
        result = result * 31 + language.hashCode()
        result = result * 31 + location.hashCode()
        result = result * 31 + releaseBuild.hashCode()
        result = result * 31 + manifestVersionCode.hashCode()
        result = result * 31 + platform.hashCode()
        result = result * 31 + systemVersion.hashCode()
        result = result * 31 + uniquePseudoID.hashCode()
        result = result * 31 + deviceId.hashCode()
        result = result * 31 + ssId.hashCode()
        result = result * 31 + gpuRender.hashCode()
        result = result * 31 + commonParamsJson.hashCode()
        result = result * 31 + if (isParallelInit) 1 else 0
        result = result * 31 + coreSettingsConfig.hashCode()
        result = result * 31 + coreALogConfig.hashCode()
        result = result * 31 + coreSlardarConfig.hashCode()
        result = result * 31 + coreNpthConfig.hashCode()
        result = result * 31 + coreReportConfig.hashCode()
        result = result * 31 + coreNetWorkConfig.hashCode()
        return result
    }

    override fun toString(): String {
        // Also prints the private language and location, but not the fields copied in init, which
        // appear only inside preCoreConfig's own text.
        return "CoreConfig(preCoreConfig=$preCoreConfig, language=$language, location=$location, " +
            "releaseBuild=$releaseBuild, manifestVersionCode=$manifestVersionCode, platform=$platform, " +
            "systemVersion=$systemVersion, uniquePseudoID=$uniquePseudoID, deviceId=$deviceId, ssId=$ssId, " +
            "gpuRender=$gpuRender, commonParamsJson=$commonParamsJson, isParallelInit=$isParallelInit, " +
            "coreSettingsConfig=$coreSettingsConfig, coreALogConfig=$coreALogConfig, " +
            "coreSlardarConfig=$coreSlardarConfig, coreNpthConfig=$coreNpthConfig, " +
            "coreReportConfig=$coreReportConfig, coreNetWorkConfig=$coreNetWorkConfig)"
    }
}
