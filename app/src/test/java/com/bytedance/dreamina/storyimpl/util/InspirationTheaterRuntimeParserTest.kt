package com.bytedance.dreamina.storyimpl.util

import android.app.Application
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.RuntimeCustomData
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.TemplateInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InspirationTheaterRuntimeParserTest {

    @Test
    fun businessDataWinsAndTemplateFillsTheRest() {
        val item = InspirationItem(
            inspirationID = "drama-1",
            templateInfo = TemplateInfo(
                specialSetting = """{"drama_sug_link_id":"tpl-sug","drama_summary_link_id":"tpl-sum","is_fork_node":true}"""
            ),
            runtimeCustomData = RuntimeCustomData(
                businessData = """{"drama_sug_link_id":"biz-sug","is_tail_node":" 1 ","drama_summary":{"title":"T"}}"""
            )
        )

        val payload = InspirationTheaterRuntimeParser.parsePayload(item)

        assertEquals("biz-sug", payload.promptContext.sugLinkId)
        assertEquals("tpl-sum", payload.promptContext.summaryLinkId)
        assertEquals("T", payload.promptContext.summaryTitle)
        assertEquals("drama-1", payload.promptContext.inspirationId)
        assertEquals(true, payload.promptContext.isEnd)
        assertEquals(true, payload.isTailNode)
        assertEquals(true, payload.isForkNode)
        assertNull(payload.canFork)
    }
}
