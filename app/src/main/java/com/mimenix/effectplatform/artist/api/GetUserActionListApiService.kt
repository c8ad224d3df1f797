/*
 * Retrofit interface for one endpoint that lists user actions, POSTing a JSON body plus query
 * parameters.
 */
package com.mimenix.effectplatform.artist.api

import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.Headers
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.QueryMap
import com.mimenix.core.net.Response
import com.mimenix.core.net.TypedJson

import io.reactivex.Observable

interface GetUserActionListApiService {

    /**
     * Answers in the same paged EffectsByCategoryIdResponseData shape as the category endpoint, so
     * the same paging fields apply.
     */
    @POST(value = "/artist/v1/action/get_user_action_list")
    @Headers("Content-Type:application/json; charset=utf-8")
    fun getUserActionListApiService(
        @Body body: TypedJson,
        @QueryMap queryMap: Map<String, String>
    ): Observable<Response<EffectsByCategoryIdResponseData>>
}
