/*
 * Declares two JSON POST endpoints with Retrofit-style annotations. One uploads data and returns
 * an RxJava Observable, and the other uploads material info and returns a Call.
 */
package com.mimenix.effectplatform.artist.api

import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.Headers
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.QueryMap
import com.mimenix.core.net.Response
import com.mimenix.core.net.TypedJson

import io.reactivex.Observable

public interface UploadDataApiService {
    /**
     * Each queryMap entry is sent as a URL query parameter alongside the JSON body.
     */
    @POST(value = "/artist/v1/upload/data")
    @Headers(value = ["Content-Type:application/json; charset=utf-8"])
    fun uploadData(@Body jsonParam: TypedJson, @QueryMap queryMap: Map<String, String>): Observable<Response<Any>>

    @POST(value = "/lv/v1/edit/material/upload")
    @Headers(value = ["Content-Type:application/json; charset=utf-8"])
    fun uploadMaterial(@Body requestData: UploadMaterialRequestData): Call<Response<Any>>
}
