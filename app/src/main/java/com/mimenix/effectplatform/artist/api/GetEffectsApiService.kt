/*
 * Retrofit interface for the artist effect endpoints, built by GetEffectsApiServiceFactory. Each
 * method POSTs a JSON body to a fixed path and returns an RxJava Observable of a Response wrapper.
 * The first three methods also send query parameters; the rest send only the body.
 */
package com.mimenix.effectplatform.artist.api

import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.Headers
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.QueryMap
import com.mimenix.core.net.Response
import com.mimenix.core.net.TypedJson
import com.mimenix.effectplatform.artist.data.EffectCategoryInfo

import io.reactivex.Observable

interface GetEffectsApiService {

    @POST(value = "/artist/v1/effect/get_categories")
    @Headers("Content-Type:application/json; charset=utf-8")
    fun getEffectCategories(
        @Body body: TypedJson,
        @QueryMap queryMap: Map<String, String>
    ): Observable<Response<EffectCategoryInfo>>

    /**
     * Returns one page, and the response's has_more and next_offset describe what follows it.
     */
    @POST(value = "/artist/v1/effect/get_resources_by_category_id")
    @Headers("Content-Type:application/json; charset=utf-8")
    fun getEffectResourcesByCategoryId(
        @Body body: TypedJson,
        @QueryMap queryMap: Map<String, String>
    ): Observable<Response<EffectsByCategoryIdResponseData>>

    /**
     * The payload is typed as Any, so Gson gives an untyped structure that the caller must read
     * itself.
     */
    @POST(value = "/artist/v1/effect/get_effect_category")
    @Headers("Content-Type:application/json; charset=utf-8")
    fun getCategoryInfo(
        @Body body: TypedJson,
        @QueryMap queryMap: Map<String, String>
    ): Observable<Response<Any>>

    /**
     * Unlike the category endpoints, this takes no query map, and its payload is also typed as
     * Any.
     */
    @POST(value = "/artist/v1/homepage/get_effect_list")
    @Headers("Content-Type:application/json; charset=utf-8")
    fun getEffectList(
        @Body body: TypedJson,
    ): Observable<Response<Any>>

    @POST(value = "/artist/v1/aigc_effect/user_aigc_list")
    @Headers("Content-Type:application/json; charset=utf-8")
    fun getAIGCMaterialTabList(
        @Body body: TypedJson
    ): Observable<Response<AIGCEffectResponseData>>

    @POST(value = "/artist/v1/aigc_effect/random_prompt")
    @Headers("Content-Type:application/json; charset=utf-8")
    fun getAIGCRandomPrompt(
        @Body body: TypedJson
    ): Observable<Response<AIGCModel2PromptList>>
}
