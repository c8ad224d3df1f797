package com.ralmedor.main

import com.bytedance.dreamina.storyimpl.shortdrama.publish.DramaPublishActivity
import com.bytedance.dreamina.storyimpl.shortdrama.publish.DramaPublishFragment
import com.zenlafen.react.bridge.JavaOnlyArray
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OpenDramaPublishJobTest {

    @Test
    fun openDramaPublishPageFromALynxPageOpensThePublishForm() {
        val episode = JavaOnlyMap.of("sourceTaskInfo", "{\"task_id\":\"t1\"}", "defaultTitle", "Ep 1")
        val started = callFromLynxPage("pippit.openDramaPublishPage", JavaOnlyMap.of("episodes", JavaOnlyArray.of(episode)))
        assertEquals(DramaPublishActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(DramaPublishActivity::class.java, started).setup().get()
        val page = screen.supportFragmentManager.fragments.single { it is DramaPublishFragment }
        assertTrue(page.view?.isShown == true)
    }
}
