package com.mimenix.effectplatform.brand.api

import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.Headers
import com.bytedance.retrofit2.http.POST
import com.mimenix.core.net.Response
import com.mimenix.core.net.TypedJson
import io.reactivex.Observable

interface BrandApiService {
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/commerce/v1/group/brand_resource/get_brand_resource_list")
    fun getBrandResourceList(@Body jsonParam: TypedJson): Observable<Response<BrandListResponseData>>
}
