package com.bytedance.pippit.notification.relax

import org.junit.Assert.assertEquals
import org.junit.Test

class ReadBoundNotificationIdFunctionTest {
    @Test
    fun tapOnANotificationCellReadsItsBoundId() {
        val payload = mapOf<String, Any?>("currentTarget" to mutableMapOf<String, Any?>("id" to "notice-42"))

        // The id used to be read as a boolean, which threw, so the tap was lost.
        assertEquals("notice-42", ReadBoundNotificationIdFunction(payload, "open_detail"))
    }
}
