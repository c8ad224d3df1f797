/*
 * Declares the two streaming calls SSENetworkRequester can build, GET and POST, which differ only
 * in the POST body. Each takes its relative URL, query map and headers per call and returns the
 * raw body as TypedInput. @Streaming leaves the body unbuffered, so handleAsyncResponse can read
 * events as they arrive.
 */
package com.mimenix.libsse.core.workflow.network

import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.http.AddCommonParam
import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.ExtraInfo
import com.bytedance.retrofit2.http.GET
import com.bytedance.retrofit2.http.HeaderList
import com.bytedance.retrofit2.http.MaxLength
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.QueryMap
import com.bytedance.retrofit2.http.Streaming
import com.bytedance.retrofit2.http.Url
import com.bytedance.retrofit2.mime.TypedInput
import com.bytedance.retrofit2.mime.TypedOutput

interface ISSEApiService {

    @Streaming
    @GET
    fun getStream(
        @AddCommonParam addCommonParam: Boolean,
        @MaxLength maxLength: Long,
        @Url url: String,
        @QueryMap(a = true) params: Map<String, String>,
        @HeaderList extraHeaderList: List<Header>,
        @ExtraInfo extraInfo: Any?
    ): Call<TypedInput>

    /**
     * The body arrives already encoded, because createCall wraps the JSON bytes in a
     * TypedByteArray.
     */
    @Streaming
    @POST
    fun postStream(
        @AddCommonParam addCommonParam: Boolean,
        @MaxLength maxLength: Long,
        @Url url: String,
        @QueryMap(a = true) params: Map<String, String>,
        @Body body: TypedOutput,
        @HeaderList extraHeaderList: List<Header>,
        @ExtraInfo extraInfo: Any?
    ): Call<TypedInput>
}
