package com.ralmedor.main

import com.bytedance.sdk.account.monitor.settings.MonitorControlSettings
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountSettingsJobTest {

    @Test
    fun accountSettingsReadThroughTheGetterTheStartRegisters() {
        agreePrivacyAndFinishLaunch()
        // No account config yet: the getter finds no module settings and no built-in config stands.
        assertNull(MonitorControlSettings.monitorConfig)
    }
}
