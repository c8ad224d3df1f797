/*
 * Declares a POST call that sends a JSON body plus query parameters to fetch user info and returns
 * an RxJava Observable of an untyped Response.
 */
package com.mimenix.effectplatform.artist.api

import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.Headers
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.QueryMap
import com.mimenix.core.net.Response
import com.mimenix.core.net.TypedJson
import io.reactivex.Observable

interface ArtistAccountApiService {

    /**
     * 获取用户信息
     */
    @POST("/artist/v1/account/mget_user_info")
    @Headers("Content-Type:application/json; charset=utf-8")
    fun getUserInfo(
        @Body
        jsonParam: TypedJson,
        @QueryMap
        params: Map<String, String>
    ): Observable<Response<Any>>

    /**
     * The empty companion object lets other code declare extension functions on the service type
     * itself.
     */
    companion object
}
