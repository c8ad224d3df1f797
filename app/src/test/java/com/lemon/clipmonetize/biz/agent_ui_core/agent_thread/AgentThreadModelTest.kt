package com.lemon.clipmonetize.biz.agent_ui_core.agent_thread

import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import org.junit.Assert.assertEquals
import org.junit.Test

class AgentThreadModelTest {
    private fun msg(id: String) = PPMessage(messageId = id, role = "user", threadId = "t", runId = "r")

    @Test
    fun serverSnapshotKeepsEveryLocalMessageAndDropsStaleServerOne() {
        val model = AgentThreadModel(localGeneratedMessageIdSet = mutableSetOf("c", "d"))
        model.updateRunMessagesPreservingRunId("r", listOf(msg("a"), msg("c"), msg("x"), msg("d")))
        model.updateRunMessagesPreservingLocal("r", listOf(msg("a")))
        assertEquals(listOf("a", "c", "d"), model.getMessagesByRunId()["r"]!!.map { it.messageId })
    }
}
