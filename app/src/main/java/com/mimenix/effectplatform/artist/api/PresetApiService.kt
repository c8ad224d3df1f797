/*
 * Retrofit-style interface for preset endpoints; each method POSTs a TypedJson body as UTF-8 JSON
 * together with query parameters and returns an Observable of a Response envelope.
 */
package com.mimenix.effectplatform.artist.api

import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.Headers
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.QueryMap
import com.mimenix.core.net.Response
import com.mimenix.core.net.TypedJson

import io.reactivex.Observable

interface PresetApiService {
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/artist/v1/post/adjusted_filter")
    fun savePreset(@Body jsonParam: TypedJson, @QueryMap queryMap: Map<String, String>): Observable<Response<Any>>

    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/artist/v1/action/get_user_action_list")
    fun getPresetEffectList(
        @Body jsonParam: TypedJson,
        @QueryMap queryMap: Map<String, String>
    ): Observable<Response<EffectsByCategoryIdResponseData>>
}
