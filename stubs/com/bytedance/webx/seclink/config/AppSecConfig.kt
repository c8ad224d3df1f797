// Stand-in for the SecLink SDK's config (com.bytedance.webx.seclink): the device, language and the
// redirect service's base URL that the SDK is set up with.
package com.bytedance.webx.seclink.config

class AppSecConfig private constructor(val deviceId: String, val language: String, val baseUrl: String) {

    class Builder {
        private var deviceId = ""
        private var language = ""
        private var baseUrl = ""

        fun setDeviceId(deviceId: String) = apply { this.deviceId = deviceId }

        fun setLanguage(language: String) = apply { this.language = language }

        fun setBaseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        fun build() = AppSecConfig(deviceId, language, baseUrl)
    }
}
