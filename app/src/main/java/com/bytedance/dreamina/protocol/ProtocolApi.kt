/*
 * Holds one Contract per server endpoint, each built in the init block from a path, the method
 * string "POST", and the request and response classes that match its two type arguments. Because
 * this is a Kotlin object, every contract is built once, when ProtocolApi is first accessed, and
 * an exception from any Contract constructor would surface at that point. Fields are declared
 * without values and assigned only in init, so a new endpoint needs both a declaration and an
 * assignment. Only the two settings contracts and the asset migration contract are public; the
 * rest are private to the object.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.dreamina.core.Contract

/**
 * Callers use ProtocolApi directly, and JVM class initialization keeps the init block from running
 * more than once.
 */
object ProtocolApi {
    /**
     * In each field type the first argument is the request class and the second the response
     * class, the same order as the class literals passed in init.
     */
    private val algoProxyContract: Contract<AlgoProxyReq, AlgoProxyResponse>
    private val blendContract: Contract<BlendReq, BlendResponse>
    private val blendPreviewContract: Contract<BlendPreviewReq, BlendPreviewResponse>
    private val competitionSubmitArtworkContract: Contract<CompetitionSubmitArtworkRequest,
            CompetitionSubmitArtworkResponse>
    /**
     * Response classes end in Resp for some endpoints and in Response for others, so search for
     * both spellings when looking for a pair.
     */
    private val faceRecognizeContract: Contract<FaceRecognizeReq, FaceRecognizeResp>
    private val featurePermissionContract: Contract<FeaturePermissionReq, FeaturePermissionResp>
    private val followContract: Contract<FollowReq, FollowResp>
    private val generateContract: Contract<GenerateReq, GenerateResponse>
    private val generateByDraftContract: Contract<GenerateByDraftReq, GenerateByDraftResp>
    private val generateVideoContract: Contract<GenerateVideoReq, GenerateVideoResponse>
    private val getAssetByIdsContract: Contract<GetAssetByIDsReq, GetAssetByIDsResponse>
    private val getAssetListContract: Contract<GetAssetListReq, GetAssetListResponse>
    private val getCommonConfigContract: Contract<GetCommonConfigReq, GetCommonConfigResponse>
    private val getExploreContract: Contract<GetExploreReq, GetExploreResponse>
    private val getFavoriteListContract: Contract<GetFavoriteListReq, GetFavoriteListResponse>
    private val getFeedContract: Contract<GetFeedReq, GetFeedResponse>
    private val getHistoryContract: Contract<GetHistoryReq, GetHistoryResponse>
    private val getHistoryByIdsContract: Contract<GetHistoryByIdsReq, GetHistoryByIdsResponse>
    private val getHomePageContract: Contract<GetHomePageReq, GetHomePageResponse>
    private val getImageDescriptionContract: Contract<GetImageDescriptionReq, GetImageDescriptionResp>
    private val getItemInfoContract: Contract<GetItemInfoReq, GetItemInfoResponse>
    private val getLocalItemListContract: Contract<GetLocalItemListReq, GetLocalItemListResponse>
    private val getPanelInfoContract: Contract<GetPanelInfoReq, GetPanelInfoResponse>
    /**
     * Public, so code outside this object can reach the settings update contract, while most other
     * fields stay private.
     */
    val updateSettingsContract: Contract<UpdateSettingsReq, UpdateSettingsResponse>
    /**
     * Also public; it is declared after the update contract but assigned before it in init, which
     * does no harm because no assignment reads another field.
     */
    val getSettingsContract: Contract<GetSettingsReq, GetSettingsResponse>
    private val getUnreadCountContract: Contract<GetUnreadCountReq, GetUnreadCountResponse>
    /**
     * Its request class uses the full Request suffix instead of Req.
     */
    private val getUploadTokenContract: Contract<GetUploadTokenRequest, GetUploadTokenResponse>
    private val getVideoCommonConfigContract: Contract<GetVideoCommonConfigReq, GetVideoCommonConfigResponse>
    private val getWeeklyChallengeListContract: Contract<GetWeeklyChallengeListReq, GetWeeklyChallengeListResponse>
    private val getWeeklyChallengeWorkListContract: Contract<GetWeeklyChallengeWorkListReq,
            GetWeeklyChallengeWorkListResponse>
    private val grantCountContract: Contract<GrantCountReq, GrantCountResp>
    private val mgetGenerateTaskContract: Contract<MGetGenerateTaskReq, MGetGenerateTaskResponse>
    private val mgetItemCommentCountContract: Contract<MGetItemCommentCountReq, MGetItemCommentCountResp>
    private val mgetItemInfoContract: Contract<MGetItemInfoReq, MGetItemInfoResponse>
    private val mgetVideoGeneratePreProcessResultContract: Contract<MGetVideoGeneratePreProcessResultReq,
            MGetVideoGeneratePreProcessResultResponse>
    private val mpackImageContract: Contract<MPackImageReq, MPackImageResponse>
    private val markFavoriteContract: Contract<MarkFavoriteReq, MarkFavoriteResponse>
    private val markFavoriteItemsContract: Contract<MarkFavoriteItemsReq, MarkFavoriteItemsResponse>
    /**
     * Public like the two settings contracts; the remaining contracts are visible only inside the
     * object.
     */
    val migrateAssetsContract: Contract<MigrateAssetsReq, MigrateAssetsResponse>
    private val mixAudioVideoContract: Contract<MixAudioVideoReq, MixAudioVideoResponse>
    private val mixAudioVideosContract: Contract<MixAudioVideosReq, MixAudioVideosResponse>
    private val normalHdContract: Contract<NormalHdReq, NormalHdResponse>
    private val paintingContract: Contract<PaintingReq, PaintingResponse>
    private val poseDetectContract: Contract<PoseDetectReq, PoseDetectResponse>
    private val publishContract: Contract<PublishReq, PublishResponse>
    private val removeFromHomepageContract: Contract<RemoveFromHomepageReq, RemoveFromHomepageResponse>
    /**
     * Pairs RemoveHistoryReq with RemoveActionResponse rather than a RemoveHistory-named response,
     * so check this line when renaming either class.
     */
    private val removeHistoryContract: Contract<RemoveHistoryReq, RemoveActionResponse>
    private val saliencySegContract: Contract<SaliencySegReq, SaliencySegResponse>
    private val submitSurveyContract: Contract<SubmitSurveyRequest, SubmitSurveyResponse>
    private val superResolutionContract: Contract<SuperResolutionReq, SuperResolutionResponse>
    private val ttsGenerateContract: Contract<TTSGenerateReq, TTSGenerateResponse>
    private val updateVideoDefaultBgmContract: Contract<UpdateVideoDefaultBGMReq, UpdateVideoDefaultBGMResponse>
    /**
     * Each field declared up to here must be assigned exactly once in init, or Kotlin rejects the
     * object at compile time.
     */
    private val videoGeneratePreProcessContract: Contract<VideoGeneratePreProcessReq, VideoGeneratePreProcessResponse>
    
    /**
     * Assignments run in alphabetical order of field name, not declaration order; none reads
     * another field, so the order matters only for readability, and inserting a new entry in
     * sequence keeps the list easy to scan.
     */
    init {
        // Constructor arguments run path, method, request class, response class; the class
        // literals repeat the type arguments, so change both together when swapping a request or
        // response type.
        algoProxyContract = Contract<AlgoProxyReq, AlgoProxyResponse>(
            "/mweb/v1/algo_proxy",
            "POST",
            AlgoProxyReq::class, AlgoProxyResponse::class);
        // blend and blend_preview are separate routes, and each has its own request and response
        // class.
        blendContract = Contract<BlendReq, BlendResponse>(
            "/mweb/v1/blend",
            "POST",
            BlendReq::class, BlendResponse::class);
        blendPreviewContract = Contract<BlendPreviewReq, BlendPreviewResponse>(
            "/mweb/v1/blend_preview",
            "POST",
            BlendPreviewReq::class,
            BlendPreviewResponse::class);
        // The only route outside the /mweb/v1 prefix; it lives under /competition/v1 and uses
        // classes ending in Request and Response.
        competitionSubmitArtworkContract =
            Contract<CompetitionSubmitArtworkRequest, CompetitionSubmitArtworkResponse>(
                "/competition/v1/submit_artwork",
                "POST",
                CompetitionSubmitArtworkRequest::class,
                CompetitionSubmitArtworkResponse::class)
        // Face recognition route, declared with POST like every other contract in this block.
        faceRecognizeContract = Contract<FaceRecognizeReq, FaceRecognizeResp>(
            "/mweb/v1/face_recognize",
            "POST",
            FaceRecognizeReq::class,
            FaceRecognizeResp::class);
        // Split over more lines only for width; the argument order is unchanged.
        featurePermissionContract =
            Contract<FeaturePermissionReq, FeaturePermissionResp>(
                "/mweb/v1/feature_permission",
                "POST",
                FeaturePermissionReq::class,
                FeaturePermissionResp::class);
        followContract = Contract<FollowReq, FollowResp>(
            "/mweb/v1/follow",
            "POST",
            FollowReq::class, FollowResp::class);
        // Plain generation route; draft-based and video generation below use their own paths and
        // classes, not this one.
        generateContract = Contract<GenerateReq, GenerateResponse>(
            "/mweb/v1/generate",
            "POST",
            GenerateReq::class,
            GenerateResponse::class);
        // Draft generation targets the nested aigc_draft/generate path, not /mweb/v1/generate.
        generateByDraftContract =
            Contract<GenerateByDraftReq, GenerateByDraftResp>(
                "/mweb/v1/aigc_draft/generate",
                "POST",
                GenerateByDraftReq::class,
                GenerateByDraftResp::class)
        // Video generation has its own route and its own request and response types.
        generateVideoContract = Contract<GenerateVideoReq, GenerateVideoResponse>(
            "/mweb/v1/generate_video",
            "POST",
            GenerateVideoReq::class,
            GenerateVideoResponse::class);
        // The classes spell IDs in capitals, as in GetAssetByIDsReq, while the field spells it
        // getAssetByIds.
        getAssetByIdsContract =
            Contract<GetAssetByIDsReq, GetAssetByIDsResponse>(
                "/mweb/v1/get_asset_by_ids",
                "POST",
                GetAssetByIDsReq::class,
                GetAssetByIDsResponse::class);
        // Path get_asset_list, a different route from get_asset_by_ids above.
        getAssetListContract = Contract<GetAssetListReq, GetAssetListResponse>(
            "/mweb/v1/get_asset_list",
            "POST",
            GetAssetListReq::class,
            GetAssetListResponse::class);
        // General common config; the video variant further down targets
        // video_generate/get_common_config instead.
        getCommonConfigContract =
            Contract<GetCommonConfigReq, GetCommonConfigResponse>(
                "/mweb/v1/get_common_config",
                "POST",
                GetCommonConfigReq::class,
                GetCommonConfigResponse::class);
        getExploreContract = Contract<GetExploreReq, GetExploreResponse>(
            "/mweb/v1/get_explore",
            "POST",
            GetExploreReq::class,
            GetExploreResponse::class);
        getFavoriteListContract =
            Contract<GetFavoriteListReq, GetFavoriteListResponse>(
                "/mweb/v1/get_favorite_list",
                "POST",
                GetFavoriteListReq::class,
                GetFavoriteListResponse::class);
        // The path is /mweb/v1/feed, without the get_ prefix that the field and classes carry.
        getFeedContract = Contract<GetFeedReq, GetFeedResponse>(
            "/mweb/v1/feed",
            "POST",
            GetFeedReq::class,
            GetFeedResponse::class);
        // get_history and get_history_by_ids are two routes with distinct request and response
        // types.
        getHistoryContract = Contract<GetHistoryReq, GetHistoryResponse>(
            "/mweb/v1/get_history",
            "POST",
            GetHistoryReq::class,
            GetHistoryResponse::class);
        getHistoryByIdsContract =
            Contract<GetHistoryByIdsReq, GetHistoryByIdsResponse>(
                "/mweb/v1/get_history_by_ids",
                "POST",
                GetHistoryByIdsReq::class,
                GetHistoryByIdsResponse::class);
        // The path writes homepage as one word, get_homepage, unlike the GetHomePage class names.
        getHomePageContract = Contract<GetHomePageReq, GetHomePageResponse>(
            "/mweb/v1/get_homepage",
            "POST",
            GetHomePageReq::class,
            GetHomePageResponse::class);
        getImageDescriptionContract =
            Contract<GetImageDescriptionReq, GetImageDescriptionResp>(
                "/mweb/v1/get_image_description",
                "POST",
                GetImageDescriptionReq::class,
                GetImageDescriptionResp::class);
        getItemInfoContract = Contract<GetItemInfoReq, GetItemInfoResponse>(
            "/mweb/v1/get_item_info",
            "POST",
            GetItemInfoReq::class,
            GetItemInfoResponse::class);
        // A read-style query that is still declared with POST, like every get_ route here.
        getLocalItemListContract =
            Contract<GetLocalItemListReq, GetLocalItemListResponse>(
                "/mweb/v1/get_local_item_list",
                "POST",
                GetLocalItemListReq::class,
                GetLocalItemListResponse::class);
        getPanelInfoContract = Contract<GetPanelInfoReq, GetPanelInfoResponse>(
            "/mweb/v1/get_panel_info",
            "POST",
            GetPanelInfoReq::class,
            GetPanelInfoResponse::class);
        // Assigned here in alphabetical position even though it is declared next to
        // updateSettingsContract.
        getSettingsContract = Contract<GetSettingsReq, GetSettingsResponse>(
            "/mweb/v1/get_settings",
            "POST",
            GetSettingsReq::class,
            GetSettingsResponse::class);
        getUnreadCountContract =
            Contract<GetUnreadCountReq, GetUnreadCountResponse>(
                "/mweb/v1/get_unread_count",
                "POST",
                GetUnreadCountReq::class,
                GetUnreadCountResponse::class);
        // Some assignments end in a semicolon and some do not; Kotlin treats both forms the same.
        getUploadTokenContract =
            Contract<GetUploadTokenRequest, GetUploadTokenResponse>(
                "/mweb/v1/get_upload_token",
                "POST",
                GetUploadTokenRequest::class,
                GetUploadTokenResponse::class)
        // Video common config lives under the video_generate sub-path, separate from
        // get_common_config.
        getVideoCommonConfigContract =
            Contract<GetVideoCommonConfigReq, GetVideoCommonConfigResponse>(
                "/mweb/v1/video_generate/get_common_config",
                "POST",
                GetVideoCommonConfigReq::class,
                GetVideoCommonConfigResponse::class);
        // The challenge list and the challenge work list are separate routes, so keep their class
        // pairs distinct.
        getWeeklyChallengeListContract =
            Contract<GetWeeklyChallengeListReq, GetWeeklyChallengeListResponse>(
                "/mweb/v1/get_weekly_challenge_list",
                "POST",
                GetWeeklyChallengeListReq::class,
                GetWeeklyChallengeListResponse::class);
        getWeeklyChallengeWorkListContract =
            Contract<GetWeeklyChallengeWorkListReq, GetWeeklyChallengeWorkListResponse>(
                "/mweb/v1/get_weekly_challenge_work_list",
                "POST",
                GetWeeklyChallengeWorkListReq::class,
                GetWeeklyChallengeWorkListResponse::class);
        grantCountContract = Contract<GrantCountReq, GrantCountResp>(
            "/mweb/v1/grant_count",
            "POST",
            GrantCountReq::class,
            GrantCountResp::class);
        // First of the mget routes; the field, the path and both classes carry the mget prefix.
        mgetGenerateTaskContract =
            Contract<MGetGenerateTaskReq, MGetGenerateTaskResponse>(
                "/mweb/v1/mget_generate_task",
                "POST",
                MGetGenerateTaskReq::class,
                MGetGenerateTaskResponse::class);
        // The path sits under /mweb/v1/comment and names comment counts, while the field and
        // classes name item comment counts.
        mgetItemCommentCountContract =
            Contract<MGetItemCommentCountReq, MGetItemCommentCountResp>(
                "/mweb/v1/comment/mget_comment_count",
                "POST",
                MGetItemCommentCountReq::class,
                MGetItemCommentCountResp::class)
        // Path mget_item_info, which sits beside the single get_item_info route above.
        mgetItemInfoContract = Contract<MGetItemInfoReq, MGetItemInfoResponse>(
            "/mweb/v1/mget_item_info",
            "POST",
            MGetItemInfoReq::class,
            MGetItemInfoResponse::class);
        // Its counterpart, videoGeneratePreProcessContract, is assigned last; both routes live
        // under video_generate.
        mgetVideoGeneratePreProcessResultContract =
            Contract<MGetVideoGeneratePreProcessResultReq, MGetVideoGeneratePreProcessResultResponse>(
                "/mweb/v1/video_generate/mget_pre_process_result",
                "POST",
                MGetVideoGeneratePreProcessResultReq::class,
                MGetVideoGeneratePreProcessResultResponse::class);
        mpackImageContract = Contract<MPackImageReq, MPackImageResponse>(
            "/mweb/v1/mpack_image",
            "POST",
            MPackImageReq::class,
            MPackImageResponse::class);
        // mark_favorite and mark_favorite_items are separate routes with separate class pairs.
        markFavoriteContract = Contract<MarkFavoriteReq, MarkFavoriteResponse>(
            "/mweb/v1/mark_favorite",
            "POST",
            MarkFavoriteReq::class,
            MarkFavoriteResponse::class);
        markFavoriteItemsContract =
            Contract<MarkFavoriteItemsReq, MarkFavoriteItemsResponse>(
                "/mweb/v1/mark_favorite_items",
                "POST",
                MarkFavoriteItemsReq::class,
                MarkFavoriteItemsResponse::class);
        // Assigns one of the three public contracts; its path is migrate_assets.
        migrateAssetsContract =
            Contract<MigrateAssetsReq, MigrateAssetsResponse>(
                "/mweb/v1/migrate_assets",
                "POST",
                MigrateAssetsReq::class,
                MigrateAssetsResponse::class);
        // Singular mix_audio_video here and plural mix_audio_videos next; the names differ by one
        // letter, so check both when editing.
        mixAudioVideoContract =
            Contract<MixAudioVideoReq, MixAudioVideoResponse>(
                "/mweb/v1/mix_audio_video",
                "POST",
                MixAudioVideoReq::class,
                MixAudioVideoResponse::class);
        mixAudioVideosContract =
            Contract<MixAudioVideosReq, MixAudioVideosResponse>(
                "/mweb/v1/mix_audio_videos",
                "POST",
                MixAudioVideosReq::class,
                MixAudioVideosResponse::class);
        normalHdContract = Contract<NormalHdReq, NormalHdResponse>(
            "/mweb/v1/normal_hd",
            "POST",
            NormalHdReq::class, NormalHdResponse::class);
        paintingContract = Contract<PaintingReq, PaintingResponse>(
            "/mweb/v1/painting",
            "POST",
            PaintingReq::class, PaintingResponse::class);
        poseDetectContract = Contract<PoseDetectReq, PoseDetectResponse>(
            "/mweb/v1/pose_detect",
            "POST",
            PoseDetectReq::class,
            PoseDetectResponse::class);
        publishContract = Contract<PublishReq, PublishResponse>(
            "/mweb/v1/publish",
            "POST",
            PublishReq::class, PublishResponse::class);
        removeFromHomepageContract =
            Contract<RemoveFromHomepageReq, RemoveFromHomepageResponse>(
                "/mweb/v1/remove_from_homepage",
                "POST",
                RemoveFromHomepageReq::class,
                RemoveFromHomepageResponse::class)
        removeHistoryContract = Contract<RemoveHistoryReq, RemoveActionResponse>(
            "/mweb/v1/remove_history",
            "POST",
            RemoveHistoryReq::class,
            RemoveActionResponse::class);
        saliencySegContract = Contract<SaliencySegReq, SaliencySegResponse>(
            "/mweb/v1/saliency_seg",
            "POST",
            SaliencySegReq::class,
            SaliencySegResponse::class);
        // The request class uses the Request suffix, like GetUploadTokenRequest.
        submitSurveyContract =
            Contract<SubmitSurveyRequest, SubmitSurveyResponse>(
                "/mweb/v1/submit_survey",
                "POST",
                SubmitSurveyRequest::class,
                SubmitSurveyResponse::class)
        superResolutionContract =
            Contract<SuperResolutionReq, SuperResolutionResponse>(
                "/mweb/v1/super_resolution",
                "POST",
                SuperResolutionReq::class,
                SuperResolutionResponse::class);
        ttsGenerateContract = Contract<TTSGenerateReq, TTSGenerateResponse>(
            "/mweb/v1/tts_generate",
            "POST",
            TTSGenerateReq::class,
            TTSGenerateResponse::class);
        // Assigns the public settings update contract; its read counterpart was assigned earlier
        // in alphabetical order.
        updateSettingsContract =
            Contract<UpdateSettingsReq, UpdateSettingsResponse>(
                "/mweb/v1/update_settings",
                "POST",
                UpdateSettingsReq::class,
                UpdateSettingsResponse::class);
        // BGM is capitalised in the class names but lower case in the path and the field.
        updateVideoDefaultBgmContract =
            Contract<UpdateVideoDefaultBGMReq, UpdateVideoDefaultBGMResponse>(
                "/mweb/v1/update_video_default_bgm",
                "POST",
                UpdateVideoDefaultBGMReq::class,
                UpdateVideoDefaultBGMResponse::class)
        // Last assignment; after it every declared val holds a Contract, which the compiler
        // checks.
        videoGeneratePreProcessContract =
            Contract<VideoGeneratePreProcessReq, VideoGeneratePreProcessResponse>(
                "/mweb/v1/video_generate/pre_process",
                "POST",
                VideoGeneratePreProcessReq::class,
                VideoGeneratePreProcessResponse::class);
    }
}
