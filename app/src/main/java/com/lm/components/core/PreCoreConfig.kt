/*
 * Holds the settings that must be fixed before the core component starts: debug switches, process
 * and app identity, locale, version strings, push config and startup flags. When a defaulted
 * argument is omitted, its value is filled in as the object is built, several of them by calling
 * CoreParameterHelper, so those values reflect what the helper returns at construction time. The
 * hand-written hashCode, equals and toString replace the data-class versions. All three cover the
 * same 21 properties in declaration order, including the private packageName, so equal objects
 * hash equally.
 */
package com.lm.components.core

import android.app.Application
import com.lm.components.core.manager.CoreParameterHelper
import com.lm.components.core.push.CorePushConfig

/**
 * CoreComponent初始化前一些前置配置
 */
data class PreCoreConfig constructor(

    // 是否是Debug模式
    val debug: Boolean = false,

    // Boe开关
    val isBoe: Boolean = false,

    val application: Application,

    // 宿主进程名字
    val processName: String,

    // 应用ID
    val appId: Int,

    // 应用名简写
    val appName: String = "",

    val appChineseName: String = CoreParameterHelper.getAppName2(),

    val channelName: String = "",

    val language: String = CoreParameterHelper.getLanguage2(),

    val location: String = CoreParameterHelper.getCountry2(),

    val isOversea: Boolean,

    val updateVersionCode: String = "",

    val clientVersion: String = CoreParameterHelper.getVersionNumber(),

    val versionCode: String = CoreParameterHelper.getAppVersionCode(),

    val versionName: String = CoreParameterHelper.getAppVersionName2(),

    val corePushConfig: CorePushConfig,

    val enableDebugTool: Boolean,

    private val packageName: String = "",

    val settingsMockEnable: Boolean,

    val initDownloaderAsync: Boolean = false,

    val inSafeMode: Boolean = false

) {
    // Booleans contribute 1 or 0 to the hash
    override fun hashCode(): Int {
        // Folds every property into one Int with the multiply-by-31 scheme in declaration order.
        // For example, debug=true and isBoe=false give 1*31+0=31 before the application hash is
        // added. Int arithmetic wraps silently on overflow, which only scrambles the value. Any
        // field added to the constructor must be added here and in equals, or equal configs could
        // hash differently.
        var result = if (debug) 1 else 0
        result = result * 31 + (if (isBoe) 1 else 0)
        result = result * 31 + application.hashCode()
        result = result * 31 + processName.hashCode()
        result = result * 31 + appId
        result = result * 31 + appName.hashCode()
        result = result * 31 + appChineseName.hashCode()
        result = result * 31 + channelName.hashCode()
        result = result * 31 + language.hashCode()
        result = result * 31 + location.hashCode()
        result = result * 31 + (if (isOversea) 1 else 0)
        result = result * 31 + updateVersionCode.hashCode()
        result = result * 31 + clientVersion.hashCode()
        result = result * 31 + versionCode.hashCode()
        result = result * 31 + versionName.hashCode()
        result = result * 31 + corePushConfig.hashCode()
        result = result * 31 + (if (enableDebugTool) 1 else 0)
        result = result * 31 + packageName.hashCode()
        result = result * 31 + (if (settingsMockEnable) 1 else 0)
        result = result * 31 + (if (initDownloaderAsync) 1 else 0)
        result = result * 31 + (if (inSafeMode) 1 else 0)
        return result
    }

    /**
     * Compares field by field in the same order as hashCode and returns false at the first
     * mismatch. application and corePushConfig rely on their own equals, so two configs match only
     * if those objects do.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is PreCoreConfig) return false
        if (debug != other.debug) return false
        if (isBoe != other.isBoe) return false
        if (application != other.application) return false
        if (processName != other.processName) return false
        if (appId != other.appId) return false
        if (appName != other.appName) return false
        if (appChineseName != other.appChineseName) return false
        if (channelName != other.channelName) return false
        if (language != other.language) return false
        if (location != other.location) return false
        if (isOversea != other.isOversea) return false
        if (updateVersionCode != other.updateVersionCode) return false
        if (clientVersion != other.clientVersion) return false
        if (versionCode != other.versionCode) return false
        if (versionName != other.versionName) return false
        if (corePushConfig != other.corePushConfig) return false
        if (enableDebugTool != other.enableDebugTool) return false
        if (packageName != other.packageName) return false
        if (settingsMockEnable != other.settingsMockEnable) return false
        if (initDownloaderAsync != other.initDownloaderAsync) return false
        if (inSafeMode != other.inSafeMode) return false
        return true
    }

    /**
     * Lists every property, packageName included, so logging a config prints the private field
     * too.
     */
    override fun toString(): String {
        return "PreCoreConfig(debug=$debug, isBoe=$isBoe, application=$application, processName=$processName, appId=$appId, appName=$appName, appChineseName=$appChineseName, channelName=$channelName, language=$language, location=$location, isOversea=$isOversea, updateVersionCode=$updateVersionCode, clientVersion=$clientVersion, versionCode=$versionCode, versionName=$versionName, corePushConfig=$corePushConfig, enableDebugTool=$enableDebugTool, packageName=$packageName, settingsMockEnable=$settingsMockEnable, initDownloaderAsync=$initDownloaderAsync, inSafeMode=$inSafeMode)"
    }


}
