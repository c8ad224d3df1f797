package com.bytedance.ralmedor.inspiration.service

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

class InspirationShareInflowItemFactoryTest {

    @Test
    fun aJsonNullPromptFallsBackToTheTaskInputPrompt() {
        val payload = InspirationNativeExternalPayload(
            inspirationId = "i1",
            type = "VIDEO",
            bizContentType = null,
            sourceParams = emptyMap(),
            reportParams = emptyMap(),
            source = InspirationCreationSource(
                surface = InspirationCreationSurface.EXTERNAL,
                creationTracking = mapOf("source_scene" to "share_inflow")
            )
        )
        val data = mapOf<String, Any?>(
            "data" to JSONObject("""{"prompt":null,"task_input":{"prompt":"a cat"}}""")
        )

        val item = InspirationShareInflowItemFactory.createDetailItem(payload, data)

        assertEquals("a cat", item?.promptTitle)
    }
}
