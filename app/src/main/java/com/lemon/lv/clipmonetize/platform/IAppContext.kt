/*
 * Base class for app and platform context values. Every open getter returns a fixed default until
 * a subclass overrides it: the app ID and SDK version are "0", the platform is "android", version
 * code is 0, flags are false and the other strings are empty. The non-open helpers, aliases and
 * properties only forward to the open getters. So overriding one getter, such as getPlatformName,
 * changes isAndroid, isIos, isIOS and the matching properties together.
 */
package com.lemon.lv.clipmonetize.platform

/** 应用相关上下文，例如区域、是否调试等 */
open class IAppContext {
    /**
     * 获取应用ID
     */
    public open fun getAppId(): String {
        return "0"
    }

    /**
     * 获取SDK版本
     */
    public open fun getSdkVersion(): String {
        return "0"
    }

    /**
     * 检查是否处于测试模式
     */
    public open fun isTestMode(): Boolean {
        return false
    }

    /**
     * 获取平台名称（如 "android"、"ios"）
     */
    public open fun getPlatformName(): String {
        return "android"
    }

    /**
     * 获取语言
     */
    public open fun getLanguage(): String {
        return ""
    }

    /**
     * 获取地区
     */
    public open fun getRegion(): String {
        return ""
    }

    /**
     * 获取国家
     */
    public open fun getCountry(): String {
        return ""
    }



    /** 获取版本号 */
    public open fun getVersionCode(): Int {
        return 0
    }

    /** 获取版本名称 */
    public open fun getVersionName(): String {
        return ""
    }

    /** 是否为调试模式 */
    public open fun isDebug(): Boolean {
        return false
    }

    /** 应用渠道 */
    public open fun getChannel(): String {
        return ""
    }

    /** 设备唯一ID（若平台可获取） */
    public open fun getDeviceId(): String? {
        // The return type allows null, but the default returns an empty string, so callers must
        // treat both null and "" as no device ID.
        return ""
    }

    /** 获取归一化平台名（小写："android" / "ios" / ...） */
    public fun getNormalizedPlatform(): String {
        // Locale.ROOT keeps the result independent of the device locale. For example, "IOS"
        // becomes "ios" even under a Turkish locale, where the default lowercasing would give a
        // dotless i and isIos would fail.
        return getPlatformName().lowercase(java.util.Locale.ROOT)
    }

    /** 是否为Android平台（归一化后匹配 "android"） */
    public fun isAndroid(): Boolean {
        return getNormalizedPlatform() == "android"
    }

    /** 是否为iOS平台（归一化后匹配 "ios"） */
    public fun isIos(): Boolean {
        return getNormalizedPlatform() == "ios"
    }

    /**
     * Defaults to getAppId, so overriding only getAppId also changes getAid, appId() and the aid
     * property.
     */
    public open fun getAid(): String = getAppId()

    public open fun sessionId(): String = ""

    public open fun installId(): String = ""

    public open fun useDeepLinkScheme(): Boolean = false

    public open fun shouldHideWebTopBar(): Boolean = false

    public fun appId(): String = getAppId()

    public fun channel(): String = getChannel()

    public fun deviceId(): String? = getDeviceId()

    public fun isIOS(): Boolean = isIos()

    /**
     * isIOS, isIosPlatform and the isIos property all return the same value as isIos().
     */
    public fun isIosPlatform(): Boolean = isIos()

    public fun isDebugBuild(): Boolean = isDebug()

    public val aid: String
        /**
         * Without the JvmName, this getter would compile to getAid() and clash with the function
         * above. The same holds for each property below, including isDebug, whose getter would
         * clash with isDebug().
         */
        @JvmName("aidValue") get() = getAid()

    public val deviceId: String?
        @JvmName("deviceIdValue") get() = getDeviceId()

    public val versionCode: Int
        @JvmName("versionCodeValue") get() = getVersionCode()

    public val platformName: String
        @JvmName("platformNameValue") get() = getPlatformName()

    public open fun getOsVersion(): String = ""

    public val osVersion: String
        @JvmName("osVersionValue") get() = getOsVersion()

    public val isDebug: Boolean
        @JvmName("isDebugValue") get() = isDebug()

    public val isAndroid: Boolean
        @JvmName("isAndroidValue") get() = isAndroid()

    public val isIos: Boolean
        @JvmName("isIosValue") get() = isIos()
}
