package com.mimenix.libsse.core.workflow.network

import android.app.Application
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.client.Response
import com.bytedance.retrofit2.mime.TypedByteArray
import com.bytedance.retrofit2.mime.TypedInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SSENetworkRequesterTest {

    @Test
    fun resultListenerFailureReachesTheCaller() {
        val body = TypedByteArray("text/event-stream", "data: hello\n\n{}\n".toByteArray())
        val response = SsResponse.success<TypedInput>(body, Response("https://sse.test/stream", 200, "OK", emptyList(), body))
        val failure = IllegalStateException("result listener failed")
        var events = 0

        val thrown = assertThrows(IllegalStateException::class.java) {
            SSENetworkRequester().handleAsyncResponse(response, { events++ }, { throw failure })
        }

        assertEquals(failure, thrown)
        assertEquals(1, events)
    }
}
