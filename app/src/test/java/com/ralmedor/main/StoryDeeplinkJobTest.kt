package com.ralmedor.main

import com.bytedance.dreamina.storyapi.model.StoryInitParams
import com.bytedance.dreamina.storyimpl.StoryActivity
import com.bytedance.dreamina.storyimpl.StoryFragment
import com.ralmedor.and.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoryDeeplinkJobTest {

    @Test
    fun challengeDetailLinkOpensTheStoryFeed() {
        startMainAndAgree()
        val started = openLink("pippit://ralmedor/challenge_detail?inspiration_id=7001&skip_switch_tab=1")
        assertEquals(StoryActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(StoryActivity::class.java, started).setup().get()
        val page = screen.supportFragmentManager.findFragmentById(R.id.not_sliding_out_panel_fragment)
        assertTrue(page is StoryFragment && page.view?.isShown == true)
        assertEquals("7001", (page!!.arguments?.getSerializable("EXTRA_PARAMS") as StoryInitParams).defaultFeed?.resId)
    }
}
