package com.bytedance.ralmedor.protocol

import com.bytedance.ralmedor.core.Contract

/**
 * 接口定义
 */
object ProtocolApi {

    /**
     * 获取灵感流
     */
    private val inspirationFeedContract = Contract<GetInspirationsRequest, GetInspirationsResponse>(
        path = "/api/biz/v1/inspiration/feed",
        method = "POST",
        req = GetInspirationsRequest::class,
        resp = GetInspirationsResponse::class,
    )

    /**
     * 灵感点赞
     */
    val inspirationLikeContract = Contract<InspirationLikeRequest, InspirationLikeResponse>(
        path = "/api/biz/v1/inspiration/like",
        method = "POST",
        req = InspirationLikeRequest::class,
        resp = InspirationLikeResponse::class,
    )

    /**
     * 灵感交互信息
     */
    private val inspirationInteractionsContract =
        Contract<GetInspirationInteractionsRequest, GetInspirationInteractionsResponse>(
            path = "/api/biz/v1/inspiration/interactions",
            method = "POST",
            req = GetInspirationInteractionsRequest::class,
            resp = GetInspirationInteractionsResponse::class,
        )

    /**
     * 灵感详情批量获取
     */
    val detailInspirationsContract = Contract<GetDetailInspirationsRequest, GetDetailInspirationsResponse>(
        path = "/api/biz/v1/inspiration/details",
        method = "POST",
        req = GetDetailInspirationsRequest::class,
        resp = GetDetailInspirationsResponse::class,
    )

    /**
     * 灵感列表获取
     */
    val detailInspirationListContract = Contract<GetDetailInspirationListRequest, GetDetailInspirationListResponse>(
        path = "/api/biz/v1/inspiration/detail_list",
        method = "POST",
        req = GetDetailInspirationListRequest::class,
        resp = GetDetailInspirationListResponse::class,
    )

    /**
     * 我的点赞列表
     */
    val myLikeInspirationsContract = Contract<GetMyLikeInspirationsRequest, GetMyLikeInspirationsResponse>(
        path = "/api/biz/v1/inspiration/mylikes",
        method = "POST",
        req = GetMyLikeInspirationsRequest::class,
        resp = GetMyLikeInspirationsResponse::class,
    )

    /**
     * 投稿到灵感流
     */
    private val createInspirationContract = Contract<CreateInspirationRequest, CreateInspirationResponse>(
        path = "/api/biz/v1/inspiration/create_inspiration",
        method = "POST",
        req = CreateInspirationRequest::class,
        resp = CreateInspirationResponse::class,
    )

    /**
     * 万物任务投稿灵感流
     */
    private val createInspirationForOmniContract =
        Contract<CreateInspirationForOmniRequest, CreateInspirationForOmniResponse>(
            path = "/api/biz/v1/inspiration/create_inspiration_for_omni",
            method = "POST",
            req = CreateInspirationForOmniRequest::class,
            resp = CreateInspirationForOmniResponse::class,
        )

    /**
     * 灵感流 feature tab 获取
     */
    private val inspirationFeatureTabContract =
        Contract<GetInspirationFeatureTabRequest, GetInspirationFeatureTabResponse>(
            path = "/api/biz/v1/inspiration/feature_tab",
            method = "POST",
            req = GetInspirationFeatureTabRequest::class,
            resp = GetInspirationFeatureTabResponse::class,
        )

    /**
     * 更新灵感流 item
     */
    private val updateInspirationContract = Contract<UpdateInspirationRequest, UpdateInspirationResponse>(
        path = "/api/biz/v1/inspiration/update_inspiration",
        method = "POST",
        req = UpdateInspirationRequest::class,
        resp = UpdateInspirationResponse::class,
    )

    /**
     * 批量获取素材
     */
    val batchGetMaterialContract = Contract<BatchGetMaterialRequest, BatchGetMaterialResponse>(
        path = "/api/biz/v1/material/batch_get",
        method = "POST",
        req = BatchGetMaterialRequest::class,
        resp = BatchGetMaterialResponse::class,
    )

    /**
     * 获取万物热门图片列表
     */
    private val omniHotImgListContract = Contract<GetOmniHotImgListRequest, GetOmniHotImgListResponse>(
        path = "/api/biz/v1/omni/get_img_list",
        method = "POST",
        req = GetOmniHotImgListRequest::class,
        resp = GetOmniHotImgListResponse::class,
    )

    /**
     * 重试万物任务
     */
    private val retryOmniTaskContract = Contract<ReTryOmniTaskRequest, TryOmniTaskResponse>(
        path = "/api/biz/v1/omni/retry_task",
        method = "POST",
        req = ReTryOmniTaskRequest::class,
        resp = TryOmniTaskResponse::class,
    )

    /**
     * 执行万物任务
     */
    private val tryOmniTaskContract = Contract<TryOmniTaskRequest, TryOmniTaskResponse>(
        path = "/api/biz/v1/omni/try_task",
        method = "POST",
        req = TryOmniTaskRequest::class,
        resp = TryOmniTaskResponse::class,
    )



}
