/*
 * Declares the Retrofit endpoints for campaign tasks, share resources, common resources,
 * invitations, cold start, profit progress, schema reporting and share ids. Each method only
 * builds a Call, which the caller must execute or enqueue to send the request. Most are POSTs with
 * a TypedJson body and a fixed JSON Content-Type. The share-id call wraps its result in Response
 * rather than NTResponse.
 */
package com.bytedance.dreamina.ugimpl.net

import com.bytedance.dreamina.ugapi.bean.CommonInviteData
import com.bytedance.dreamina.ugapi.bean.DoActionResp
import com.bytedance.dreamina.ugapi.bean.UgShareIdInfo
import com.bytedance.dreamina.ugimpl.net.bean.CommonResourceItem
import com.bytedance.dreamina.ugimpl.net.bean.ProfitProgressData
import com.bytedance.dreamina.ugimpl.net.bean.ShareResourceGenerate
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.GET
import com.bytedance.retrofit2.http.Header
import com.bytedance.retrofit2.http.HeaderMap
import com.bytedance.retrofit2.http.Headers
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.QueryMap
import com.mimenix.core.net.NTResponse
import com.mimenix.core.net.Response
import com.mimenix.core.net.TypedJson

interface UGTaskApiService {

    /**
     * The action payload is the whole JSON body, and the result arrives as a DoActionResp inside
     * the NTResponse envelope.
     */
    @POST("/luckycat/cn/jianying/campaign/v2/task/do_action")
    @Headers("Content-Type:application/json; charset=utf-8")
    fun doAction(@Body jsonParam: TypedJson): Call<NTResponse<DoActionResp>>

    /**
     * The response data is typed as Any, so callers must interpret its shape themselves.
     */
    @POST("/luckycat/cn/jianying/campaign/v1/get_schema_with_share_resource")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun getSchemaFromPasteboardToken(@Body params: TypedJson): Call<NTResponse<Any>>

    @POST("/luckycat/cn/jianying/campaign/v1/get_share_resource")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun getShareResource(@Body params: TypedJson): Call<NTResponse<ShareResourceGenerate>>

    /**
     * The data is a map from a string key to a list of resource items.
     */
    @POST("/luckycat/cn/dreamina/common/v1/resource")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun getCommonResource(@Body params: TypedJson): Call<NTResponse<Map<String, List<CommonResourceItem>>>>

    @POST("/luckycat/cn/jianying/campaign/v1/invite_fission/invite")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun getCommonInvite(@Body params: TypedJson): Call<NTResponse<CommonInviteData>>

    /**
     * A GET whose extra headers come from the map on each call, on top of the fixed Content-Type.
     */
    @GET("/luckycat/cn/dreamina/common/v1/cold_start")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun getColdStartPopup(@HeaderMap headers: @JvmSuppressWildcards Map<String, String>): Call<NTResponse<Any>>

    /**
     * Each map entry becomes a URL query parameter, and the caller passes the Content-Type header
     * instead of it being fixed.
     */
    @GET("/luckycat/cn/dreamina/campaign/v1/invite_fission/profit_progress")
    fun queryProfitProgress(
        @QueryMap params: Map<String, String>,
        @Header("Content-Type") header: String
    ): Call<NTResponse<ProfitProgressData>>

    @POST("/luckycat/cn/dreamina/common/v1/report_schema")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun reportSchema(@Body params: TypedJson): Call<NTResponse<Any>>

    @POST("/luckycat/cn/dreamina/campaign/v1/invite_fission/push_local_item_review")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun pushLocalItemReview(@Body params: TypedJson): Call<NTResponse<Any>>

    /**
     * 通用捞ShareId
     */
    @POST("/luckycat/cn/dreamina/anchors/v1/gen_share_id")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun getShareId(@Body shareIdRequest: TypedJson): Call<Response<UgShareIdInfo>>
}
