/*
 * Declares four search-related POST endpoints, each taking a TypedJson body sent as UTF-8 JSON
 * plus a query map and returning an Observable of a Response envelope.
 */
package com.mimenix.effectplatform.artist.api

import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.Headers
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.QueryMap
import com.mimenix.core.net.Response
import com.mimenix.core.net.TypedJson

import io.reactivex.Observable

interface SearchMaterialApiService {
    /**
     * Fetches search words; the reply decodes as SearchWordResponse.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/artist/v1/effect/get_search_words")
    fun getSearchWords(
        @Body jsonParam: TypedJson,
        @QueryMap queryMap: Map<String, String>
    ): Observable<Response<SearchWordResponse>>

    /**
     * Runs the effect search; it shares SearchResponse with wormSearch, so one result handler can
     * serve both.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/artist/v1/effect/search")
    fun search(
        @Body jsonParam: TypedJson,
        @QueryMap queryMap: Map<String, String>
    ): Observable<Response<SearchResponse>>

    /**
     * Searches under the library tuchong path instead of the effect path, yet returns the same
     * SearchResponse shape.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/artist/v1/library/tuchong/search")
    fun wormSearch(
        @Body jsonParam: TypedJson,
        @QueryMap queryMap: Map<String, String>
    ): Observable<Response<SearchResponse>>

    /**
     * Places an order under the library tuchong path; the reply decodes as MaterialResponse.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/artist/v1/library/tuchong/order")
    fun materialOrder(
        @Body jsonParam: TypedJson,
        @QueryMap queryMap: Map<String, String>
    ): Observable<Response<MaterialResponse>>

}
