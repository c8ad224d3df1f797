/*
 * Answers Lynx configuration queries: whether the bundled internal package is checked first, which
 * internal package version a channel has, and fixed app, bundle and monitor values.
 */
package com.bytedance.dreamina.spi

import com.bytedance.dreamina.settings.lynx.LynxInternalPackageConfig
import com.bytedance.dreamina.settings.lynx.LynxInternalPackageSettings
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.mimenix.config.gecko.processor.GeckoInternalPackageList
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.log.BLog
import com.mimenix.lynx.provider.ILynxConfigProvider

/**
 * Lynx相关配置
 */
class LynxConfigProviderImpl : ILynxConfigProvider {

    override fun isInternalPackageEnabled(): Boolean {
        // If reading the remote setting throws, the default from a fresh LynxInternalPackageConfig
        // is used instead.
        val checkFirstSettings = runCatching {
            SettingsObtainer.obtain(LynxInternalPackageSettings::class.java).config.checkInternalPackageFirst
        }.getOrDefault(LynxInternalPackageConfig().checkInternalPackageFirst)
        val debug = DebugSP.geckoDebug.get()
        // When the gecko debug flag is on, the result is false whatever the setting says.
        return !debug && checkFirstSettings
    }

    override fun getChannelVersion(channel: String): Long? {
        // An unknown channel yields null, which is logged and then returned as is.
        val packageInfo = GeckoInternalPackageList.packageInfoMap[channel]
        val version = packageInfo?.packageId
        BLog.info("LynxConfigProviderImpl", "channel:$channel version:$version")
        return version
    }

    override fun getAppName(): String {
        return "pippit"
    }

    override fun getBundleName(): String {
        return "pippit_lynx"
    }

    override fun getMonitorUrl(): String {
        return "https://telemetry.example"
    }
}
