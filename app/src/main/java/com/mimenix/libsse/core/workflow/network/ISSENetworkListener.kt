/*
 * Receives the callbacks SSENetworkRequester.request makes for one call: onPreRequest before
 * sending, onResponse when the response opens, onResponseData once per event, onResponseResult at
 * most once at stream end, and onFailure when the call fails or reading the stream throws.
 */
package com.mimenix.libsse.core.workflow.network

import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.RequestBuilder
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.mime.TypedInput
import com.mimenix.libsse.core.workflow.data.SSEResponseData
import com.mimenix.libsse.core.workflow.data.SSEResponseResult

interface ISSENetworkListener {

    fun onPreRequest(requestBuilder: RequestBuilder)

    fun onResponse(call: Call<TypedInput>, response: SsResponse<TypedInput>)

    fun onResponseData(
        call: Call<TypedInput>,
        response: SsResponse<TypedInput>,
        data: SSEResponseData
    )

    fun onResponseResult(
        call: Call<TypedInput>,
        response: SsResponse<TypedInput>,
        result: SSEResponseResult
    )

    fun onFailure(call: Call<TypedInput>, e: Throwable)
}
