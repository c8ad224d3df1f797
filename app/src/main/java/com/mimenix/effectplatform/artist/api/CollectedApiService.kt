/*
 * Declares the favorite and panel endpoints as POST calls with a JSON body, each returning an
 * RxJava Observable that emits the Gson-parsed reply. Callers build the body as TypedJson and pass
 * extra query parameters as a separate map, and CollectedApiServiceFactory turns this interface
 * into a working service. Most calls wrap their payload in Response, while batchUpdateFavorite
 * returns its data type directly and getSCollectedList uses MaterialSResponse. The reply type is
 * chosen only by each method's declared return type, so changing a return type changes how the
 * converter reads that endpoint's JSON.
 */
package com.mimenix.effectplatform.artist.api

import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.Headers
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.QueryMap
import com.mimenix.core.net.Response
import com.mimenix.core.net.TypedJson
import io.reactivex.Observable

/**
 * Every path starts with /artist/v1 and is resolved against the base URL set when the service is
 * built, so the host is changed in the factory, not here. Only checkBusinessMaterial takes no
 * query map. getArtistEffectByIds defaults its map to empty so Kotlin callers may leave it out.
 */
interface CollectedApiService {

    /**
     * 批量增加收藏
     * @param params 其他参数，即query中的参数
     */
    @POST("/artist/v1/effect/batch_favorite")
    @Headers("Content-Type:application/json; charset=utf-8")
    fun batchFavorite(@Body jsonParam: TypedJson, @QueryMap params: Map<String, String>): Observable<Response<CollectedOperationResponseData>>

    /**
     * 批量取消收藏
     * @param params 其他参数，即query中的参数
     */
    @POST("/artist/v1/effect/batch_unfavorite")
    @Headers("Content-Type:application/json; charset=utf-8")
    fun batchUnfavorite(@Body jsonParam: TypedJson, @QueryMap params: Map<String, String>): Observable<Response<CollectedOperationResponseData>>

    /**
     * 批量更新收藏的内容
     * @param params 其他参数，即query中的参数
     */
    @POST("/artist/v1/effect/batch_update_favorite")
    @Headers("Content-Type:application/json; charset=utf-8")
    fun batchUpdateFavorite(@Body jsonParam: TypedJson, @QueryMap params: Map<String, String>): Observable<BatchUpdateFavoriteResponseData>

    /**
     * 获取多个效果的信息
     * @param params 其他参数，即query中的参数
     */
    @POST("/artist/v1/effect/mget_item")
    @Headers("Content-Type:application/json; charset=utf-8")
    fun getEffectByIds(@Body jsonParam: TypedJson, @QueryMap params: Map<String, String>): Observable<Response<EffectItemListResponseData>>

    /**
     * 获取多个艺术家作品效果的信息
     * @param params 其他参数，即query中的参数
     */
    @POST("/artist/v1/effect/mget_artist_item")
    @Headers("Content-Type:application/json; charset=utf-8")
    fun getArtistEffectByIds(
        @Body
        jsonParam: TypedJson,
        @QueryMap
        params: Map<String, String> = mutableMapOf()
    ): Observable<Response<EffectItemListResponseData>>

    /**
     * 用户已收藏内容的列表
     * @param params 其他参数，即query中的参数
     */
    @POST("/artist/v1/effect/user_favorite_list")
    @Headers("Content-Type:application/json; charset=utf-8")
    fun getCollectedList(@Body jsonParam: TypedJson, @QueryMap params: Map<String, String>): Observable<Response<CollectedPageListResponseData>>

    /**
     * Hits the same endpoint as getCollectedList, but the converter parses the reply into
     * MaterialSResponse instead of Response, so callers get the same list data in a different
     * wrapper; pick the one whose envelope matches what the calling code reads.
     */
    @POST("/artist/v1/effect/user_favorite_list")
    @Headers("Content-Type:application/json; charset=utf-8")
    fun getSCollectedList(@Body jsonParam: TypedJson, @QueryMap params: Map<String, String>): Observable<MaterialSResponse<CollectedPageListResponseData>>

    /**
     * 获取收藏信息
     * @param params 其他参数，即query中的参数
     */
    @POST("/artist/v1/effect/mget_favorite_info")
    @Headers("Content-Type:application/json; charset=utf-8")
    fun getFavoriteInfo(@Body jsonParam: TypedJson, @QueryMap params: Map<String, String>): Observable<Response<CollectedOperationResponseData>>

    /**
     * 查询最新版本
     * @param params 其他参数，即query中的参数
     */
    @POST("/artist/v1/panel/check_update")
    @Headers("Content-Type:application/json; charset=utf-8")
    fun checkUpdate(@Body jsonParam: TypedJson, @QueryMap params: Map<String, String>): Observable<Response<PanelCheckUpdateResponseData>>

    /**
     * 获取panel的item列表
     * @param params 其他参数，即query中的参数
     */
    @POST("/artist/v1/panel/get_panel_info")
    @Headers("Content-Type:application/json; charset=utf-8")
    fun getPanelInfo(@Body jsonParam: TypedJson, @QueryMap params: Map<String, String>): Observable<Response<PanelInfoCategoryResponseData>>

    /**
     * 检查素材是否商业化
     */
    @POST("/artist/v1/effect/check_is_business")
    @Headers("Content-Type:application/json; charset=utf-8")
    fun checkBusinessMaterial(@Body jsonParam: TypedJson): Observable<Response<MaterialCopyrightVerifyResponse>>
}
