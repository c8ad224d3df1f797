package com.bytedance.badger.settings

import android.app.Application
import com.bytedance.badger.config.BadgerDefaultConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BadgerConfigTest {
    @Test
    fun settingsWithoutRemoteValueFollowTheHostDefaultConfig() {
        assertFalse(BadgerConfig.enableBadger)
        assertEquals("", BadgerConfig.fConfig)

        BadgerConfig.updateDefaultConfig(object : BadgerDefaultConfig {
            override val enableBadger = true
            override val fConfig = "f1"
        })

        assertTrue(BadgerConfig.enableBadger)
        assertEquals("f1", BadgerConfig.fConfig)
        assertFalse(BadgerConfig.enableBadgerPreLoginReport)
    }
}
