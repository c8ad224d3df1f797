package com.bytedance.pippit.homepageimpl.history

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class HomepageHistoryTaskNotificationParserTest {
    @Test
    fun recordKeepsNoJsonPromptAndNoImageOfAnotherTask() {
        // Before, g1 showed the raw JSON `{"x":1}` as its prompt and took g2's image "B".
        val payload = """{"records":[""" +
            """{"generate_id":"g1","status":"success","content":"{\"x\":1}"},""" +
            """{"generate_id":"g2","status":"success","image":"B"}]}"""

        val record = HomepageHistoryTaskNotificationParser().parseText(payload)
            .single { it.generateId == "g1" }

        assertEquals("", record.text)
        assertNull(record.imageData)
    }
}
