/*
 * Declares two retrofit-style endpoints: a form-encoded POST that sends the request object through
 * @FieldMap and expects a ModifyUploadVideoEntity, and a GET that passes did as a query parameter
 * with an untyped response.
 */
package com.alvabex.publish.common.api

import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.http.FieldMap
import com.bytedance.retrofit2.http.FormUrlEncoded
import com.bytedance.retrofit2.http.GET
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.Query
import com.alvabex.publish.common.entity.ModifyUploadVideoEntity
import org.json.JSONObject

interface CommonApiService {
    @FormUrlEncoded
    @POST(a = "/video/app/creator/edit/video/")
    fun requestModifyVideoEntity(@FieldMap request: JSONObject): Call<ModifyUploadVideoEntity>

    @GET(a = "/fTE7")
    fun reportPullNewEvent(@Query(a = "did") did: String): Call<Any>
}
