package com.ralmedor.main

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.bytedance.ralmedor.usercenter.feature.login.LoginActivity
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.CommercePageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class HomepageHistoryOverlayJobTest {

    @Test
    fun aScreenOpenedOverTheMainPageLeavesItsTabAndAsksForNoSignIn() {
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val tabs = startToBottomBar(activity)
            val shadow = shadowOf(activity)
            // The home history overlay comes up on the main page and makes its red-dot update on the portfolio tab.
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            val overlay = { (0 until content.childCount).any { content.getChildAt(it) is ComposeView } }
            assertTrue(idleMainUntil(overlay))
            val started = generateSequence { shadow.nextStartedActivity }.map { it.component?.className }.toMutableList()
            val selected = tabs.getTabAt(tabs.selectedTabPosition)!!.tag
            startComposeResources()
            val screen = openRoute("//commerce_page/credits_center", CommercePageActivity::class.java)
            // As the screen resumes, the overlay leaves the main page.
            assertTrue(idleMainUntil { !overlay() })
            started += generateSequence { shadow.nextStartedActivity }.map { it.component?.className }
            assertFalse(started.toString(), LoginActivity::class.java.name in started)
            assertEquals(selected, tabs.getTabAt(tabs.selectedTabPosition)!!.tag)
            assertFalse(screen.isFinishing)
        }
    }
}
