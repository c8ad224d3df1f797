package com.mimenix.core.memory

import android.app.Application
import com.mimenix.config.OomApiWhiteListConfig
import com.mimenix.config.OomResponseGuardConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OomGovernanceMonitorTest {
    @Test
    fun whitelistDoesNotCapApiWhenBaseHasNoLimit() {
        // No level limit (0 = unlimited); a whitelist entry for /feed must not impose a cap.
        val config = OomResponseGuardConfig(
            apiWhitelist = listOf(OomApiWhiteListConfig(pathTemplate = "/feed", maxBytes = 1000))
        )
        val decide = OomGovernanceMonitor::class.java.getDeclaredMethod(
            "decideLimit", OomResponseGuardConfig::class.java, String::class.java, Int::class.javaPrimitiveType
        ).apply { isAccessible = true }
        val decision = decide.invoke(OomGovernanceMonitor, config, "https://a.example.com/feed", 0)
        val maxBytes = decision.javaClass.getDeclaredMethod("getMaxBytes").apply { isAccessible = true }.invoke(decision)
        assertEquals(0, maxBytes)
    }
}
