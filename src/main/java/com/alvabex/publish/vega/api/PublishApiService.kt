/*
 * Declares the HTTP endpoints for upload auth, publish auth, account binding, publish checks,
 * video publishing, joining the creator project and package info. Each method returns a Call that
 * the caller executes against the base URL chosen when the service is created.
 */
package com.alvabex.publish.vega.api

import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.http.Field
import com.bytedance.retrofit2.http.FieldMap
import com.bytedance.retrofit2.http.FormUrlEncoded
import com.bytedance.retrofit2.http.GET
import com.bytedance.retrofit2.http.Header
import com.bytedance.retrofit2.http.Headers
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.Query
import com.alvabex.publish.common.entity.BindAccountEntity
import com.alvabex.publish.common.entity.CreatorProjectEntity
import com.alvabex.publish.common.entity.PublishAuthEntity

interface PublishApiService {
    /**
     * The token goes in the X-Access-Token header, and biz is sent as a query parameter.
     */
    @GET("/video/app/creator/upload/auth/")
    fun getUploadAuth(@Query("biz") biz: String, @Header("X-Access-Token") authToken: String) : Call<Any>

    @GET("/toutiao/upload/auth_token/v1/")
    fun getVerticalUploadAuth(@Query("upload_source") uploadSource: Int,
                              @Query("type") type: String,
                              @Query("aid") aid: Int,
                              @Header("X-Access-Token") authToken: String) : Call<Any>

    /**
     * Sends no token of its own.
     */
    @GET("/video/app/creator/vicut/auth/")
    @Headers("Content-Type:application/json; charset=utf-8")
    fun getBindingAwemeAuth() : Call<Any>

    @GET("/video/app/creator/publish/auth/")
    @Headers("Content-Type:application/json; charset=utf-8")
    fun getPublishAuth(@Header("X-Access-Token") authToken: String) : Call<PublishAuthEntity>

    /**
     * Uses a separate X-Bind-Token header and sends the two flags as query parameters.
     */
    @GET("/video/app/authorize/bind/account/")
    @Headers("Content-Type:application/json; charset=utf-8")
    fun bindAccount(@Header("X-Bind-Token") token: String, @Query("bind_type") bindType: Int, @Query("send_vicut_msg") sendVicutMsg: Boolean) : Call<BindAccountEntity>

    /**
     * Form-encoded, so each map entry becomes one field of the POST body.
     */
    @FormUrlEncoded
    @POST("/video/app/creator/publish/check/")
    fun publishCheck(@FieldMap bodyMap: Map<String, String>, @Header("X-Access-Token") authToken: String) : Call<Any>

    @FormUrlEncoded
    @POST("/video/app/creator/publish/video_pub/v1/")
    fun publishVideo(@Header("X-Access-Token") accessToken: String, @FieldMap requestParamsMap: Map<String, String>) : Call<Any>

    /**
     * Here the token travels as the access_token form field instead of a header.
     */
    @FormUrlEncoded
    @POST("/author/benefit/v1/creator_project/")
    fun joinCreatorProject(@Field("access_token") token: String) : Call<CreatorProjectEntity>

    @GET("/safe")
    fun getXiguaPackageInfo(@Query("ChannelName") chanelName: String) : Call<Any>

}
