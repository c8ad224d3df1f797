/*
 * Declares a Retrofit-style POST endpoint that sends a JSON body to the user update path and
 * returns a call whose response carries no payload.
 */
package com.bytedance.dreamina.api

import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.Header
import com.bytedance.retrofit2.http.Headers
import com.bytedance.retrofit2.http.POST
import com.mimenix.core.net.Response
import com.mimenix.core.net.TypedJson

interface AuthorApiService {
    /**
     * The override-aid header value comes from the caller's argument on each call.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/lv/v1/user/update")
    fun modifyInformation(@Header("override-aid") modifyAid: String, @Body jsonParam: TypedJson): Call<Response<Void>>
}
