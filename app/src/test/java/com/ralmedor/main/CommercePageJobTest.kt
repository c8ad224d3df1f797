package com.ralmedor.main

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.CommercePageActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommercePageJobTest {

    @Test
    fun commercePageRoutesOpenTheHostAndClosingReturnsToTheMainScreen() {
        val main = startMainAndAgree()
        startComposeResources()
        val app = RuntimeEnvironment.getApplication()
        // The routes that the user centre's subscription row, the VIP reminders and the credits entries open.
        for (route in listOf("//commerce_page/subscription", "//commerce_page/credits_center")) {
            val screen = openRoute(route, CommercePageActivity::class.java)
            // The host shows the view that the commerce page service made for the route's path.
            val content = screen.findViewById<ViewGroup>(android.R.id.content)
            assertTrue(content.getChildAt(0) is ComposeView)
            // The page's own back arrow: its view model's close event reaches the page delegate, which finishes the
            // host.
            assertFalse(route, screen.isFinishing)
            assertTrue(route, idleMainUntil { idleFramesUntil { tapComposeText(content, "Back icon description") } })
            assertTrue(route, idleMainUntil { idleFramesUntil { screen.isFinishing } })
            // No other screen opens; the main screen it came from is what remains.
            assertNull(route, shadowOf(app).nextStartedActivity)
            assertFalse(main.isFinishing)
        }
    }
}
