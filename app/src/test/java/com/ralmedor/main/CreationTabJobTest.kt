package com.ralmedor.main

import com.bytedance.pippit.homepageimpl.ui.HomepageFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class CreationTabJobTest {

    @Test
    fun tappingTheCreationTabAgainShowsTheHomepage() {
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val tabs = startToBottomBar(activity)
            tapTab(activity, tabs, "inspiration")
            assertTrue(tapTab(activity, tabs, "creation") is HomepageFragment)
        }
    }
}
