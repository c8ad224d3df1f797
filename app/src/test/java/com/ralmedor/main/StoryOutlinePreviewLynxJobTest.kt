package com.ralmedor.main

import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoryOutlinePreviewLynxJobTest {

    @Test
    fun aLynxPageShowsAStoryOutlineInItsDetailSheet() {
        val lynx = openLynxPage()
        var answer = ""
        val outline = JavaOnlyMap.of("title", "Night Train", "summary", "Two strangers share a sleeper car.")
        lynx.call("pippit.openStoryOutlinePreview", JavaOnlyMap.of("storyOutline", outline), Callback { answer = it.toList().toString() })
        assertTrue(answer, idleMainUntil { "success" in answer })
        val sheet = lynx.page.supportFragmentManager.findFragmentByTag("StoryOutlineDetailSheet")
        assertTrue(idleFramesUntil { sheet?.view?.let { "Night Train" in composeTexts(it) } == true })
    }
}
