/*
 * Declares a Retrofit-style POST endpoint that sends a JSON body and returns a call yielding the
 * music recommendation response.
 */
package com.mimenix.draft.templateoperation.smartmusicmatch.api

import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.Headers
import com.bytedance.retrofit2.http.POST
import com.mimenix.core.net.Response
import com.mimenix.core.net.TypedJson
import com.mimenix.draft.templateoperation.smartmusicmatch.data.SmartMusicMatchResponseData

interface SmartMusicMatchApiService {
    /**
     * The header marks the TypedJson body as UTF-8 JSON, and the payload arrives wrapped in
     * Response, so callers unwrap it.
     */
    @POST("/lv/v1/recommend_similar_song")
    @Headers("Content-Type:application/json; charset=utf-8")
    fun getRecommendAudio(@Body jsonParams: TypedJson):
        Call<Response<SmartMusicMatchResponseData>>
}
