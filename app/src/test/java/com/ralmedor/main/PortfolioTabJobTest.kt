package com.ralmedor.main

import android.os.Looper
import com.bytedance.ralmedor.usercenter.feature.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class PortfolioTabJobTest {

    @Test
    fun tappingThePortfolioTabWithNobodySignedInOpensTheLoginScreen() {
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val tabs = startToBottomBar(activity)
            val shadow = shadowOf(activity)
            while (shadow.nextStartedActivity != null) Unit
            val portfolio = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.tag == "portfolio" }
            assertTrue(portfolio.view.performClick())
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(LoginActivity::class.java.name, shadow.nextStartedActivity?.component?.className)
        }
    }
}
