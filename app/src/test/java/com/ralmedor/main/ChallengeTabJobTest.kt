package com.ralmedor.main

import com.bytedance.dreamina.storyimpl.StoryFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class ChallengeTabJobTest {

    @Test
    fun tappingTheChallengeTabShowsTheStoryPage() {
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val tabs = startToBottomBar(activity)
            assertTrue(tapTab(activity, tabs, "challenge") is StoryFragment)
        }
    }
}
