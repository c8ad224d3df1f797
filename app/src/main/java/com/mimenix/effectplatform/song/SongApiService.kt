/*
 * Declares the song-related HTTP endpoints as a Retrofit interface whose implementation
 * SongApiServiceFactory generates. Every method is a POST that takes a TypedJson body, sends the
 * same JSON Content-Type header, and returns an unexecuted Call for the caller to run. Five of the
 * seven results are wrapped in MaterialSResponse, which the factory's Gson handles with a custom
 * deserializer. multiGetSongs and getAIMusicSongs use the plain Response wrapper instead.
 */
package com.mimenix.effectplatform.song

import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.Headers
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.QueryMap
import com.mimenix.core.net.Response
import com.mimenix.core.net.TypedJson
import com.mimenix.effectplatform.artist.api.EffectsByCategoryIdResponseData
import com.mimenix.effectplatform.artist.api.MaterialSResponse
import com.mimenix.effectplatform.artist.data.Songs

interface SongApiService {
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/lv/v1/search/songs")
    fun searchSongs(@Body jsonParam: TypedJson): Call<MaterialSResponse<Songs>>

    /**
     * This is the only endpoint that also takes query parameters, with each map entry sent as a
     * query pair. Its payload is effect data rather than Songs.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/artist/v1/action/get_user_action_list")
    fun getAIMusicSongs(@Body jsonParam: TypedJson, @QueryMap queryMap: Map<String, String>): Call<Response<EffectsByCategoryIdResponseData>>

    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/lv/v1/get_my_douyin_songs")
    fun getMyTiktokSongs(@Body jsonParam: TypedJson): Call<MaterialSResponse<Songs>>

    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/lv/v1/get_recommend_songs")
    fun getRecommendSongs(@Body jsonParam: TypedJson): Call<MaterialSResponse<Songs>>

    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/lv/v1/get_collection_songs")
    fun getCollectionSongs(@Body jsonParam: TypedJson): Call<MaterialSResponse<Songs>>

    /**
     * RemoteSongsRepo.getSongsByMusicIdSync calls this with a body holding id, app_id and
     * uncheck_short_video_scene.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/lv/v1/multi_get_songs")
    fun multiGetSongs(@Body jsonParam: TypedJson): Call<Response<Songs>>

    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/lv/v1/music/template_music_recommend")
    fun getTemplateMusicRecommendSongs(@Body jsonParam: TypedJson): Call<MaterialSResponse<Songs>>
}
