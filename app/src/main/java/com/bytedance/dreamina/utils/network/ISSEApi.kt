/*
 * Declares one streaming POST call. The caller supplies the relative URL, query map, JSON body,
 * header list and extra info. It gets back a Call whose body is the raw TypedInput, not a parsed
 * type. Because of @Streaming, the body is handed over as a stream instead of being converted.
 */
package com.bytedance.dreamina.utils.network

import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.http.AddCommonParam
import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.ExtraInfo
import com.bytedance.retrofit2.http.HeaderList
import com.bytedance.retrofit2.http.MaxLength
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.QueryMap
import com.bytedance.retrofit2.http.Streaming
import com.bytedance.retrofit2.http.Url
import com.bytedance.retrofit2.mime.TypedInput
import com.google.gson.JsonObject

interface ISSEApi {

    @Streaming
    @POST
    fun doPostSSE(
        @AddCommonParam
        addCommonParam: Boolean,
        @MaxLength
        maxLength: Int,
        @Url relativePath: String,
        @QueryMap params: Map<String, String>,
        @Body body: JsonObject,
        @HeaderList headers: List<Header>,
        @ExtraInfo extraInfo: Any?,
    ): Call<TypedInput>
}
