/*
 * Declares the Retrofit endpoint that posts a JSON report body and returns a call wrapping an
 * untyped Response.
 */
package com.bytedance.ralmedor.service

import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.POST
import com.mimenix.core.net.Response
import com.mimenix.core.net.TypedJson

interface ReportApi {

    @POST("/api/biz/v1/common/report")
    fun report(@Body params: TypedJson): Call<Response<Any>>
}
