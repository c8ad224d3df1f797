package com.ralmedor.main

import com.bytedance.dreamina.storyimpl.StoryActivity
import com.bytedance.dreamina.storyimpl.StoryFragment
import com.zenlafen.react.bridge.JavaOnlyArray
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChallengeDetailLynxJobTest {

    @Test
    fun openChallengeDetailFromALynxPageOpensTheStoryFeed() {
        val started = callFromLynxPage("pippit.openChallengeDetail", JavaOnlyMap.of("itemIds", JavaOnlyArray.of("7001"), "position", 0.0))
        assertEquals(StoryActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(StoryActivity::class.java, started).setup().get()
        assertFalse(screen.isFinishing)
        assertTrue(idleMainUntil { screen.supportFragmentManager.fragments.any { it is StoryFragment && it.view?.isShown == true } })
    }
}
