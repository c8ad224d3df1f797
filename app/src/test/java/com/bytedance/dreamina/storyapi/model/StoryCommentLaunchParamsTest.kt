package com.bytedance.dreamina.storyapi.model

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoryCommentLaunchParamsTest {

    @Test
    fun replyIdOpensCommentsEvenWhenFlagIsFalse() {
        val launch = parseStoryCommentLaunch(
            """{"open_comment":false,"reply_id":"r1","itemIds":"[\"0\",\"12\"]"}""",
            "fallback"
        )

        assertTrue(launch.openComment)
        assertEquals("12", launch.inspirationId)
        assertTrue(launch.initialParamsJsonString!!.contains("reply_id"))
    }

    @Test
    fun malformedJsonStaysClosedWithFallbackId() {
        val launch = parseStoryCommentLaunch("not json", " 0 ")

        assertFalse(launch.openComment)
        assertNull(launch.inspirationId)
        assertNull(launch.initialParamsJsonString)
    }
}
