/*
 * Declares Retrofit-style POST endpoints that fetch suggestion words, each returning an Rx
 * Observable of a Response envelope; both send a JSON body.
 */
package com.mimenix.effectplatform.artist.api

import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.Headers
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.QueryMap
import com.mimenix.core.net.Response
import com.mimenix.core.net.TypedJson
import io.reactivex.Observable

interface SugApiService {

    /**
     * Posts to the effect suggestion path, with the queryMap entries added as URL query
     * parameters.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/artist/v1/effect/get_suggest_words")
    fun getSugWords(@Body jsonParam: TypedJson,
                    @QueryMap queryMap: Map<String, String>) : Observable<Response<SugResponse>>
    /**
     * Template suggestions take only the JSON body, with no query map, and parse into
     * TemplateSugResponse.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/lv/v1/search/sug")
    fun getTemplateSugWords(@Body jsonParam: TypedJson) : Observable<Response<TemplateSugResponse>>
}
