package com.ralmedor.main

import com.bytedance.pippit.unifiedagent.api.DirectGenerationEntry
import com.bytedance.pippit.unifiedagent.api.DirectGenerationMediaKind
import com.bytedance.pippit.unifiedagent.api.DirectGenerationPageConfig
import com.bytedance.pippit.unifiedagent.api.DirectGenerationSubmitPayload
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentRouter
import com.bytedance.pippit.unifiedagent.impl.direct.DirectGenerationActivity
import com.bytedance.pippit.unifiedagent.impl.direct.DirectGenerationFragment
import com.ralmedor.and.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class DirectGenerationJobTest {

    @Test
    fun aSubmittedHomeVideoTaskOpensItsGenerationPage() {
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            startToBottomBar(activity)
            val shadow = shadowOf(activity)
            while (shadow.nextStartedActivity != null) Unit
            val config = DirectGenerationPageConfig(
                mediaKind = DirectGenerationMediaKind.VIDEO,
                entry = DirectGenerationEntry.HOME_DIRECT,
                generationMode = "video_gen",
                threadId = "t1",
                runId = "r1",
                messageId = "m1",
                submitPayload = DirectGenerationSubmitPayload(messageData = "{}", runExtra = "{}"),
            )
            assertEquals("success", UnifiedAgentRouter.openDirectGeneration(activity, config).status)
            val started = shadow.nextStartedActivity
            assertEquals(DirectGenerationActivity::class.java.name, started?.component?.className)
            val screen = Robolectric.buildActivity(DirectGenerationActivity::class.java, started).setup().get()
            assertTrue(idleFramesUntil {
                val page = screen.supportFragmentManager.findFragmentById(R.id.full_screen_container)
                page is DirectGenerationFragment && page.view?.isShown == true
            })
        }
    }
}
