/*
 * Declares a Retrofit-style service where each call supplies its own URL, queries, header list and
 * extra info, so one interface can reach any endpoint.
 */
package com.mimenix.core.net

import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.http.AddCommonParam
import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.ExtraInfo
import com.bytedance.retrofit2.http.HEAD
import com.bytedance.retrofit2.http.HeaderList
import com.bytedance.retrofit2.http.MaxLength
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.QueryMap
import com.bytedance.retrofit2.http.Url
import com.google.gson.JsonObject

interface INetworkApi {

    /**
     * Sends a HEAD request whose Void result has no body to read, and common parameters are added
     * only when addTSParams asks for them.
     */
    @HEAD
    fun doHead(
        @AddCommonParam
        addTSParams: Boolean,
        @Url
        relativePath: String,
        @QueryMap(a = true)
        queries: Map<String, String>,
        @HeaderList
        headers: List<Header>,
        @ExtraInfo
        timeInterval: Any?
    ): Call<Void>

    /**
     * Posts a Gson JsonObject and returns the raw response text unparsed, with the caller setting
     * the maximum response length through maxRespLength.
     */
    @POST
    fun postJson(
        @AddCommonParam
        addTSParams: Boolean,
        @MaxLength
        maxRespLength: Int,
        @Url
        relativePath: String,
        @QueryMap
        queries: Map<String, String>,
        @Body
        body: JsonObject,
        @HeaderList
        headers: List<Header>,
        @ExtraInfo
        extraInfo: Any?
    ): Call<String>
}
