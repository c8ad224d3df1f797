// Stand-in for the hybrid monitor SDK's init settings (com.bytedance.android.monitorV2), which no
// registry serves: the app's identity handed to the monitor, built as the SDK's obfuscated builder
// is called.
package com.bytedance.android.monitorV2.hybridSetting.entity

class HybridSettingInitConfig private constructor(
    val appId: String?,
    val appInfoProvider: Any?,
    val deviceType: String?,
    val deviceId: String?,
    val channel: String?,
    val appVersion: String?,
    val updateVersion: String?,
    val region: String?,
) {
    class Builder {
        private var appId: String? = null
        private var appInfoProvider: Any? = null
        private var deviceType: String? = null
        private var deviceId: String? = null
        private var channel: String? = null
        private var appVersion: String? = null
        private var updateVersion: String? = null
        private var region: String? = null

        fun a(appId: Any?): Builder = apply { this.appId = appId?.toString() }
        fun b(appInfoProvider: Any?): Builder = apply { this.appInfoProvider = appInfoProvider }
        fun c(deviceType: Any?): Builder = apply { this.deviceType = deviceType?.toString() }
        fun d(deviceId: String?): Builder = apply { this.deviceId = deviceId }
        fun e(channel: String?): Builder = apply { this.channel = channel }
        fun f(appVersion: String?): Builder = apply { this.appVersion = appVersion }
        fun g(updateVersion: String?): Builder = apply { this.updateVersion = updateVersion }
        fun h(region: String?): Builder = apply { this.region = region }
        fun a(): HybridSettingInitConfig = HybridSettingInitConfig(
            appId, appInfoProvider, deviceType, deviceId, channel, appVersion, updateVersion, region,
        )
    }
}
