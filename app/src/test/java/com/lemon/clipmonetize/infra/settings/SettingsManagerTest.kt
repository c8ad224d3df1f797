package com.lemon.clipmonetize.infra.settings

import com.lemon.clipmonetize.biz.payment.api.data.settings.GpCallbackTimeoutConfig
import com.lemon.clipmonetize.biz.payment.api.data.settings.GpCallbackTimeoutConfigProviderImpl
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SettingsManagerTest {
    @Test
    fun registeredProviderDecodesStoredSettingAndFallsBackOnBadJson() {
        val stored = mutableMapOf<String, String>()
        SettingsManager.setSettingsApi(object : ISettings() {
            override fun getString(key: String) = stored[key] ?: ""
            override fun getStringOrEmpty(key: String) = stored[key] ?: ""
        })
        SettingsManager.register(GpCallbackTimeoutConfig::class, GpCallbackTimeoutConfigProviderImpl())

        stored["enable_gp_callback_timeout_extension"] = """{"enable":true}"""
        assertTrue(SettingsManager.obtain(GpCallbackTimeoutConfig::class).enable)

        stored["enable_gp_callback_timeout_extension"] = "not json"
        assertFalse(SettingsManager.obtain(GpCallbackTimeoutConfig::class).enable)
    }
}
