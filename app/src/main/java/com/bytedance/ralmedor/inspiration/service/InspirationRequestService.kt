/*
 * Declares four POST endpoints under /api/biz/v1/inspiration. Each takes a TypedJson body and
 * returns a Call wrapped in the shared Response envelope. Services come from
 * InspirationRequestApiServiceFactory, and the caller must execute each returned Call.
 */
package com.bytedance.ralmedor.inspiration.service

import com.bytedance.ralmedor.inspiration.model.InspirationExploreTabConfigResponseData
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.POST
import com.mimenix.core.net.Response
import com.mimenix.core.net.TypedJson

interface InspirationRequestService {
    /**
     * The request body is opaque TypedJson, so callers, not this interface, decide the field
     * names.
     */
    @POST(a = "/api/biz/v1/inspiration/details")
    fun getHotTieredInspirations(
        @Body body: TypedJson
    ): Call<Response<InspirationHotTieredResponseData>>
    @POST(a = "/api/biz/v1/inspiration/get_inspiration_detail")
    fun getCreationInspirationDetails(
        @Body body: TypedJson
    ): Call<Response<InspirationCreationDetailResponseData>>

    @POST(a = "/api/biz/v1/inspiration/get_inspiration_tab_config")
    fun getInspirationTabConfig(
        @Body body: TypedJson
    ): Call<Response<InspirationExploreTabConfigResponseData>>

    /** 灵感详情列表。 */
    @POST(a = "/api/biz/v1/inspiration/detail_list")
    fun GetDetailInspirationList(
        @Body body: TypedJson
    ): Call<Response<Any>>
}
