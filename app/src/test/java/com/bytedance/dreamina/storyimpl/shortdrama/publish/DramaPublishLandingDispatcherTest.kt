package com.bytedance.dreamina.storyimpl.shortdrama.publish

import android.app.Application
import com.bytedance.dreamina.report.business.reporter.ug.RecentDramaPublishShareGuideRegistry
import com.bytedance.dreamina.storyapi.model.DefaultFeedParams
import com.bytedance.dreamina.storyapi.model.StoryInitParams
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DramaPublishLandingDispatcherTest {

    @Test
    fun acknowledgeMarksTheSavedShareGuideLandingReady() {
        val params = StoryInitParams(
            defaultFeed = DefaultFeedParams(feedListJsonArray = JSONArray("[{\"inspiration_id\":\"insp-1\"}]")),
            reportParams = mapOf("publish_operation_id" to "op-1")
        )
        val payload = DramaPublishLandingDispatcher.enqueue(params, null, "cover", true)

        DramaPublishLandingDispatcher.acknowledge(payload)

        assertEquals("op-1", RecentDramaPublishShareGuideRegistry.getValidPayload("insp-1")?.publishOperationId)
    }
}
