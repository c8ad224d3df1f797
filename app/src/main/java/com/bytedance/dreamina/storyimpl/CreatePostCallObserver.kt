/*
 * Reports a raw Retrofit call's outcome by attaching either its response or its error to the given
 * event builder, then building the event.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.utils.network.core.RequestEvent2
import com.bytedance.retrofit2.SsResponse
import com.mimenix.log.BLog
import java.util.concurrent.CancellationException

class CreatePostCallObserver(
    private val builder: RequestEvent2.Builder
) : RetrofitRawCallObserver {

    override fun onResponse(response: SsResponse<String>) {
        builder.withResponse(response).build()
    }

    override fun onFailure(throwable: Throwable) {
        // A cancelled call is only logged, and nothing is built from the builder.
        if (throwable is CancellationException) {
            BLog.info("AgentThreadRequest", "get_thread cancelled")
            return
        }

        builder.withThrowable(throwable).build()
    }

}
