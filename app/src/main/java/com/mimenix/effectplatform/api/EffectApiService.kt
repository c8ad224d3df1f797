/*
 * Declares a POST endpoint for effect categories whose result arrives as an RxJava Observable of
 * wrapped CategoryResponseData.
 */
package com.mimenix.effectplatform.api

import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.Headers
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.QueryMap
import com.mimenix.core.net.Response
import com.mimenix.core.net.TypedJson

import io.reactivex.Observable

interface EffectApiService {
	/**
	 * The request body comes from the TypedJson argument, and each queryMap entry becomes a URL
	 * query parameter.
	 */
	@Headers("Content-Type:application/json; charset=utf-8")
	@POST("/artist/v1/effect/get_effect_category")
	fun getCategoryInfo(@Body jsonParam: TypedJson, @QueryMap queryMap: Map<String, String>): Observable<Response<CategoryResponseData>>
}
