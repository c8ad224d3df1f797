package com.ralmedor.main

import com.bytedance.dreamina.storyimpl.recorder.StoryRecorderActivity
import com.bytedance.dreamina.storyimpl.recorder.StoryRecorderFragment
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModifyMyRoleJobTest {

    @Test
    fun modifyMyRoleFromALynxPageOpensTheRecorderOnThatRole() {
        val role = JavaOnlyMap.of("id", 42.0, "avatarUrl", "https://example.com/a.png", "name", "Ann")
        val started = callFromLynxPage("pippit.modifyMyRole", JavaOnlyMap.of("character", role))
        assertEquals(StoryRecorderActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(StoryRecorderActivity::class.java, started).setup().get()
        val page = screen.supportFragmentManager.fragments.single()
        assertTrue(page is StoryRecorderFragment && page.view?.isShown == true)
    }
}
