/*
 * Retrofit-style service that POSTs a raw request body to the resource endpoint and returns the
 * reply as a string.
 */
package com.bytedance.imc.resource.utils

import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.POST
import okhttp3.RequestBody

interface IMCResourceService {

    @POST("/api/v2/resource/asset-sdk")
    fun onRequestResourceFromResourceId(
        @Body body: RequestBody
    ): Call<String>

}
