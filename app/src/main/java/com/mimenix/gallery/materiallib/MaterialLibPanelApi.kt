package com.mimenix.gallery.materiallib

import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.Headers
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.QueryMap
import com.mimenix.core.net.Response
import com.mimenix.core.net.TypedJson

/**
 * The material library panel's direct request, used when the resource pool is off.
 */
interface MaterialLibPanelApi {
    /**
     * @param params the common parameters, sent in the query
     */
    @POST("/artist/v1/panel/get_panel_info")
    @Headers("Content-Type:application/json; charset=utf-8")
    fun getPanelCategories(@Body jsonParam: TypedJson, @QueryMap params: Map<String, String>): Call<Response<MaterialCategories>>
}
