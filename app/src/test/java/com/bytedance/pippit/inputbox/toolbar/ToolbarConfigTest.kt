package com.bytedance.pippit.inputbox.toolbar

import org.junit.Assert.assertEquals
import org.junit.Test

class ToolbarConfigTest {
    @Test
    fun agentModeGoesAfterPippitOnceAndIsRemovedWhenDisabled() {
        val config = ToolbarConfig.createDefault().withAgentMode(true).withAgentMode(true)
        assertEquals(listOf("pippit", "agent_mode"), config.items.take(2).map { it.id })
        assertEquals(1, config.items.count { it.id == "agent_mode" })

        val removed = config.withAgentMode(false)
        assertEquals(0, removed.items.count { it.id == "agent_mode" })
    }

    @Test
    fun generationModeGoesBeforeTheModelAnchorAndUploadFirst() {
        val config = ToolbarConfig.createDefault().withGenerationMode(true, "视频").withMaterialUpload(true)
        assertEquals(listOf("material_upload", "generation_mode", "pippit"), config.items.take(3).map { it.id })
    }
}
