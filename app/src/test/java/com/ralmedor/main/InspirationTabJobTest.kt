package com.ralmedor.main

import com.bytedance.ralmedor.inspiration.explore.InspirationExploreFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class InspirationTabJobTest {

    @Test
    fun tappingTheInspirationTabShowsTheExplorePage() {
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val tabs = startToBottomBar(activity)
            assertTrue(tapTab(activity, tabs, "inspiration") is InspirationExploreFragment)
        }
    }
}
