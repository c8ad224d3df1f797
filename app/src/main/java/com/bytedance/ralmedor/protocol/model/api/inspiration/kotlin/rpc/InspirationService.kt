/*
 * Holds one fixed table of endpoint descriptors for the inspiration API. Each Contract pairs a
 * path under /api/biz/v1/inspiration/ and an HTTP verb with a request class and a response class.
 * All of them are built once, when the object is first touched, and are never reassigned, so every
 * caller shares the same instances. Callers reach most of them through the get...Contract()
 * functions, which return the stored value as it is. The featureTab and listPublishedInspiration
 * entries can also be read directly within the module. No call order is required, and nothing in
 * this object sends a request itself.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.rpc

import com.bytedance.ralmedor.core.Contract
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.BatchGetInspirationInteractionStatusRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.BatchGetInspirationInteractionStatusResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.BatchMarkBadgeShowStatusRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.BatchMarkBadgeShowStatusResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.CreateInspirationForOmniRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.CreateInspirationForOmniResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.CreateInspirationRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.CreateInspirationResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.CreateUgcInspirationRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.CreateUgcInspirationResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.DeleteUgcInspirationRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.DeleteUgcInspirationResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetDetailInspirationListRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetDetailInspirationListResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetDetailInspirationsRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetDetailInspirationsResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetDramaHotTopicRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetDramaHotTopicResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetDramaPublishInfoRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetDramaPublishInfoResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetDramaSugItemRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetDramaSugItemResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationDetailRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationDetailResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationFeatureTabRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationFeatureTabResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationInteractionsRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationInteractionsResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationSugsRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationSugsResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationTabConfigRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationTabConfigResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationsRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationsResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetMyLikeInspirationsRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetMyLikeInspirationsResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetOrCreateDramaStoryOutlineRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetOrCreateDramaStoryOutlineResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetPublishedDramaInspirationRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetPublishedDramaInspirationResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetPublishedInspirationDetailRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetPublishedInspirationDetailResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetRandomStoryOutlineTemplateRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetRandomStoryOutlineTemplateResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetSpecialTopicComponentRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetSpecialTopicComponentResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetUserBusinessExtraInfoRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetUserBusinessExtraInfoResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationLikeRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationLikeResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListFeedChallengeRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListFeedChallengeResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListFeedDramaRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListFeedDramaResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListFeedInspirationRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListFeedInspirationResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListInspirationActivityRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListInspirationActivityResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListPublishedInspirationRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListPublishedInspirationResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListRelatedDramaRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListRelatedDramaResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListRelatedRemixRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListRelatedRemixResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListTemplateRankingRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListTemplateRankingResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.LocateChallengePositionRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.LocateChallengePositionResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.PublishDramaRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.PublishDramaResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ReportClickOptionEventRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ReportClickOptionEventResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ReportWatchEventRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ReportWatchEventResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.SearchInspirationRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.SearchInspirationResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.SearchInspirationSugRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.SearchInspirationSugResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.SendClientEventRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.SendClientEventResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.UpdateInspirationRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.UpdateInspirationResponse
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * As a Kotlin object, this is initialized once by the JVM, thread-safely, on first access, and
 * that runs every Contract constructor below in declaration order. If any of those constructors
 * threw, the first access would fail with an ExceptionInInitializerError, and later accesses would
 * fail as well.
 */
object InspirationService {
    @JvmField
    var quickRedirect: ChangeQuickRedirect? = null

    /** Callers reach the registry as InspirationService.instance. */
    val instance: InspirationService
        get() = this

    /**
     * Every entry follows this shape: path string, verb string, then the request and response
     * KClass values, in the same order as the type arguments. Passing the classes gives Contract
     * the types as runtime values, which erased type parameters cannot supply. Keeping the field
     * private means Kotlin generates no JVM getter for it, which would otherwise clash with
     * getBatchGetInteractionStatusContract() below.
     */
    private val batchGetInteractionStatusContract: Contract<BatchGetInspirationInteractionStatusRequest, BatchGetInspirationInteractionStatusResponse> =
        Contract(
            "/api/biz/v1/inspiration/batch_get_interaction_status",
            "POST",
            BatchGetInspirationInteractionStatusRequest::class,
            BatchGetInspirationInteractionStatusResponse::class,
        )

    /**
     * Path and verb are both plain Strings, so swapping them would still compile. Keep the path
     * first and the verb second in every entry.
     */
    private val batchMarkBadgeShowStatusContract: Contract<BatchMarkBadgeShowStatusRequest, BatchMarkBadgeShowStatusResponse> =
        Contract(
            "/api/biz/v1/inspiration/batch_mark_badge_show_status", "POST",
            BatchMarkBadgeShowStatusRequest::class,
            BatchMarkBadgeShowStatusResponse::class,
        )

    /**
     * Uses the bare create_inspiration path. The _for_omni and _ugc variants below are separate
     * paths with their own request and response types, so none of them can stand in for another.
     */
    private val createInspirationContract: Contract<CreateInspirationRequest, CreateInspirationResponse> =
        Contract(
            "/api/biz/v1/inspiration/create_inspiration", "POST",
            CreateInspirationRequest::class,
            CreateInspirationResponse::class,
        )

    /**
     * Its request and response classes differ from those of create_inspiration. A caller holding
     * one contract cannot pass the other's request type, because the type arguments rule it out at
     * compile time.
     */
    private val createInspirationForOmniContract: Contract<CreateInspirationForOmniRequest, CreateInspirationForOmniResponse> =
        Contract(
            "/api/biz/v1/inspiration/create_inspiration_for_omni", "POST",
            CreateInspirationForOmniRequest::class,
            CreateInspirationForOmniResponse::class,
        )

    /**
     * Pairs create_ugc_inspiration with its own types. Of this create/delete pair, only the delete
     * entry below has an accessor function.
     */
    private val createUgcInspirationContract: Contract<CreateUgcInspirationRequest, CreateUgcInspirationResponse> =
        Contract(
            "/api/biz/v1/inspiration/create_ugc_inspiration", "POST",
            CreateUgcInspirationRequest::class,
            CreateUgcInspirationResponse::class,
        )

    /**
     * Returned by getDeleteUgcInspirationContract(). Like most entries here, it is sent as POST.
     */
    private val deleteUgcInspirationContract: Contract<DeleteUgcInspirationRequest, DeleteUgcInspirationResponse> =
        Contract(
            "/api/biz/v1/inspiration/delete_ugc_inspiration", "POST",
            DeleteUgcInspirationRequest::class,
            DeleteUgcInspirationResponse::class,
        )

    /**
     * The field name does not mirror the path, which is detail_list. When tracing an endpoint,
     * search by the path string rather than by the field name.
     */
    private val detailListInspirationContract: Contract<GetDetailInspirationListRequest, GetDetailInspirationListResponse> =
        Contract(
            "/api/biz/v1/inspiration/detail_list", "POST",
            GetDetailInspirationListRequest::class,
            GetDetailInspirationListResponse::class,
        )

    /**
     * Bound to the path details, which is different from detail_list above and from
     * get_inspiration_detail further down. These are three detail endpoints, each with its own
     * type pair.
     */
    private val inspirationDetailsContract: Contract<GetDetailInspirationsRequest, GetDetailInspirationsResponse> =
        Contract(
            "/api/biz/v1/inspiration/details", "POST",
            GetDetailInspirationsRequest::class,
            GetDetailInspirationsResponse::class,
        )

    /**
     * Returned by getDramaHotTopicContract(). The drama paths sit under the same inspiration
     * prefix as every other entry, not under a separate one.
     */
    private val dramaHotTopicContract: Contract<GetDramaHotTopicRequest, GetDramaHotTopicResponse> =
        Contract(
            "/api/biz/v1/inspiration/get_drama_hot_topic", "POST",
            GetDramaHotTopicRequest::class,
            GetDramaHotTopicResponse::class,
        )

    /**
     * Returned by getDramaPublishInfoContract(). The field drops the "get_" that the path carries.
     */
    private val dramaPublishInfoContract: Contract<GetDramaPublishInfoRequest, GetDramaPublishInfoResponse> =
        Contract(
            "/api/biz/v1/inspiration/get_drama_publish_info", "POST",
            GetDramaPublishInfoRequest::class,
            GetDramaPublishInfoResponse::class,
        )

    /**
     * The path get_drama_sug_item is distinct from sug_words and search_sug. Each of these three
     * uses its own request and response classes.
     */
    private val dramaSugItemContract: Contract<GetDramaSugItemRequest, GetDramaSugItemResponse> =
        Contract(
            "/api/biz/v1/inspiration/get_drama_sug_item", "POST",
            GetDramaSugItemRequest::class,
            GetDramaSugItemResponse::class,
        )

    /**
     * Bound to the singular get_inspiration_detail. This is not the same endpoint as
     * get_published_inspiration_detail, which has separate types.
     */
    private val inspirationDetailContract: Contract<GetInspirationDetailRequest, GetInspirationDetailResponse> =
        Contract(
            "/api/biz/v1/inspiration/get_inspiration_detail", "POST",
            GetInspirationDetailRequest::class,
            GetInspirationDetailResponse::class,
        )

    /**
     * Declared internal rather than private, so code in the same module can read it directly.
     * Kotlin mangles an internal property's JVM getter name, which keeps it from clashing with
     * getFeatureTabContract() below.
     */
    internal val featureTabContract: Contract<GetInspirationFeatureTabRequest, GetInspirationFeatureTabResponse> =
        Contract(
            "/api/biz/v1/inspiration/feature_tab", "POST",
            GetInspirationFeatureTabRequest::class,
            GetInspirationFeatureTabResponse::class,
        )

    /**
     * Bound to the path interactions. This is separate from batch_get_interaction_status at the
     * top, which takes a batch request type.
     */
    private val inspirationInteractionsContract: Contract<GetInspirationInteractionsRequest, GetInspirationInteractionsResponse> =
        Contract(
            "/api/biz/v1/inspiration/interactions", "POST",
            GetInspirationInteractionsRequest::class,
            GetInspirationInteractionsResponse::class,
        )

    /**
     * The path is sug_words, while the request type is named GetInspirationSugs. The field follows
     * the path wording.
     */
    private val sugWordsContract: Contract<GetInspirationSugsRequest, GetInspirationSugsResponse> =
        Contract(
            "/api/biz/v1/inspiration/sug_words", "POST",
            GetInspirationSugsRequest::class,
            GetInspirationSugsResponse::class,
        )

    /**
     * The path is get_inspiration_tab_config, which is a different endpoint from feature_tab, with
     * different types.
     */
    private val inspirationTabConfigContract: Contract<GetInspirationTabConfigRequest, GetInspirationTabConfigResponse> =
        Contract(
            "/api/biz/v1/inspiration/get_inspiration_tab_config", "POST",
            GetInspirationTabConfigRequest::class,
            GetInspirationTabConfigResponse::class,
        )

    /**
     * The path is simply feed, and the types are GetInspirations. Neither name matches the field
     * name inspirationFeed.
     */
    private val inspirationFeedContract: Contract<GetInspirationsRequest, GetInspirationsResponse> =
        Contract(
            "/api/biz/v1/inspiration/feed", "POST",
            GetInspirationsRequest::class,
            GetInspirationsResponse::class,
        )

    /**
     * The path mylikes is a single word with no underscore, unlike most paths here. Check it
     * exactly when editing.
     */
    private val myLikeInspirationsContract: Contract<GetMyLikeInspirationsRequest, GetMyLikeInspirationsResponse> =
        Contract(
            "/api/biz/v1/inspiration/mylikes", "POST",
            GetMyLikeInspirationsRequest::class,
            GetMyLikeInspirationsResponse::class,
        )

    /**
     * This property has exactly the same name as the function
     * getOrCreateDramaStoryOutlineContract() below. Kotlin allows a property and a function to
     * share a name because a call always carries parentheses.
     */
    private val getOrCreateDramaStoryOutlineContract: Contract<GetOrCreateDramaStoryOutlineRequest, GetOrCreateDramaStoryOutlineResponse> =
        Contract(
            "/api/biz/v1/inspiration/get_or_create_drama_story_outline", "POST",
            GetOrCreateDramaStoryOutlineRequest::class,
            GetOrCreateDramaStoryOutlineResponse::class,
        )

    /**
     * Bound to get_published_drama_inspiration, which is separate from
     * get_published_inspiration_detail and from list_published_inspiration.
     */
    private val publishedDramaInspirationContract: Contract<GetPublishedDramaInspirationRequest, GetPublishedDramaInspirationResponse> =
        Contract(
            "/api/biz/v1/inspiration/get_published_drama_inspiration", "POST",
            GetPublishedDramaInspirationRequest::class,
            GetPublishedDramaInspirationResponse::class,
        )

    /**
     * Returned by getPublishedInspirationDetailContract(). The field drops the path's "get_".
     */
    private val publishedInspirationDetailContract: Contract<GetPublishedInspirationDetailRequest, GetPublishedInspirationDetailResponse> =
        Contract(
            "/api/biz/v1/inspiration/get_published_inspiration_detail", "POST",
            GetPublishedInspirationDetailRequest::class,
            GetPublishedInspirationDetailResponse::class,
        )

    /**
     * Returned by getRandomStoryOutlineTemplateContract(). Its types are unrelated to those of the
     * story outline entry above.
     */
    private val randomStoryOutlineTemplateContract: Contract<GetRandomStoryOutlineTemplateRequest, GetRandomStoryOutlineTemplateResponse> =
        Contract(
            "/api/biz/v1/inspiration/get_random_story_outline_template", "POST",
            GetRandomStoryOutlineTemplateRequest::class,
            GetRandomStoryOutlineTemplateResponse::class,
        )

    /**
     * Returned by getSpecialTopicComponentContract().
     */
    private val specialTopicComponentContract: Contract<GetSpecialTopicComponentRequest, GetSpecialTopicComponentResponse> =
        Contract(
            "/api/biz/v1/inspiration/get_special_topic_component", "POST",
            GetSpecialTopicComponentRequest::class,
            GetSpecialTopicComponentResponse::class,
        )

    /**
     * Returned by getUserBusinessExtraInfoContract(). Like the others, it is sent as POST.
     */
    private val userBusinessExtraInfoContract: Contract<GetUserBusinessExtraInfoRequest, GetUserBusinessExtraInfoResponse> =
        Contract(
            "/api/biz/v1/inspiration/get_user_business_extra_info", "POST",
            GetUserBusinessExtraInfoRequest::class,
            GetUserBusinessExtraInfoResponse::class,
        )

    /**
     * The path is the single word like. The field and the types both carry the "Inspiration"
     * prefix that the path leaves out.
     */
    private val inspirationLikeContract: Contract<InspirationLikeRequest, InspirationLikeResponse> =
        Contract(
            "/api/biz/v1/inspiration/like", "POST",
            InspirationLikeRequest::class,
            InspirationLikeResponse::class,
        )

    /**
     * Bound to list_feed_challenge. It sits beside list_feed_drama and list_feed_inspiration, and
     * each of the three has its own type pair.
     */
    private val listFeedChallengeContract: Contract<ListFeedChallengeRequest, ListFeedChallengeResponse> =
        Contract(
            "/api/biz/v1/inspiration/list_feed_challenge", "POST",
            ListFeedChallengeRequest::class,
            ListFeedChallengeResponse::class,
        )

    /**
     * Returned by getListFeedDramaContract().
     */
    private val listFeedDramaContract: Contract<ListFeedDramaRequest, ListFeedDramaResponse> =
        Contract(
            "/api/biz/v1/inspiration/list_feed_drama", "POST",
            ListFeedDramaRequest::class,
            ListFeedDramaResponse::class,
        )

    /**
     * Returned by getListFeedInspirationContract(). This is a separate endpoint from the path
     * feed, which is bound to inspirationFeedContract.
     */
    private val listFeedInspirationContract: Contract<ListFeedInspirationRequest, ListFeedInspirationResponse> =
        Contract(
            "/api/biz/v1/inspiration/list_feed_inspiration", "POST",
            ListFeedInspirationRequest::class,
            ListFeedInspirationResponse::class,
        )

    /**
     * Bound to list_inspiration_activity, with its own request and response classes.
     */
    private val listInspirationActivityContract: Contract<ListInspirationActivityRequest, ListInspirationActivityResponse> =
        Contract(
            "/api/biz/v1/inspiration/list_inspiration_activity", "POST",
            ListInspirationActivityRequest::class,
            ListInspirationActivityResponse::class,
        )

    /**
     * Declared internal, like featureTabContract. Code in the module can read it directly or
     * through getListPublishedInspirationContract(), and both routes yield the same instance.
     */
    internal val listPublishedInspirationContract: Contract<ListPublishedInspirationRequest, ListPublishedInspirationResponse> =
        Contract(
            "/api/biz/v1/inspiration/list_published_inspiration", "POST",
            ListPublishedInspirationRequest::class,
            ListPublishedInspirationResponse::class,
        )

    /**
     * Declared before the list_related_* entries. Field order only sets the construction order
     * during object initialization and does not affect lookups.
     */
    private val listTemplateRankingContract: Contract<ListTemplateRankingRequest, ListTemplateRankingResponse> =
        Contract(
            "/api/biz/v1/inspiration/list_template_ranking", "POST",
            ListTemplateRankingRequest::class,
            ListTemplateRankingResponse::class,
        )

    /**
     * Returned by getListRelatedDramaContract(). Compare it with list_related_remix below, which
     * is a separate path with separate types.
     */
    private val listRelatedDramaContract: Contract<ListRelatedDramaRequest, ListRelatedDramaResponse> =
        Contract(
            "/api/biz/v1/inspiration/list_related_drama", "POST",
            ListRelatedDramaRequest::class,
            ListRelatedDramaResponse::class,
        )

    /**
     * Returned by getListRelatedRemixContract().
     */
    private val listRelatedRemixContract: Contract<ListRelatedRemixRequest, ListRelatedRemixResponse> =
        Contract(
            "/api/biz/v1/inspiration/list_related_remix", "POST",
            ListRelatedRemixRequest::class,
            ListRelatedRemixResponse::class,
        )

    /**
     * Returned by getLocateChallengePositionContract().
     */
    private val locateChallengePositionContract: Contract<LocateChallengePositionRequest, LocateChallengePositionResponse> =
        Contract(
            "/api/biz/v1/inspiration/locate_challenge_position", "POST",
            LocateChallengePositionRequest::class,
            LocateChallengePositionResponse::class,
        )

    /**
     * Returned by getPublishDramaContract(). This is a different endpoint from
     * get_drama_publish_info, which is bound above.
     */
    private val publishDramaContract: Contract<PublishDramaRequest, PublishDramaResponse> =
        Contract(
            "/api/biz/v1/inspiration/publish_drama", "POST",
            PublishDramaRequest::class,
            PublishDramaResponse::class,
        )

    /**
     * Returned by getReportClickOptionEventContract(). It is one of three event-sending entries,
     * along with report_watch_event and send_client_event.
     */
    private val reportClickOptionEventContract: Contract<ReportClickOptionEventRequest, ReportClickOptionEventResponse> =
        Contract(
            "/api/biz/v1/inspiration/report_click_option_event", "POST",
            ReportClickOptionEventRequest::class,
            ReportClickOptionEventResponse::class,
        )

    /**
     * Returned by getReportWatchEventContract().
     */
    private val reportWatchEventContract: Contract<ReportWatchEventRequest, ReportWatchEventResponse> =
        Contract(
            "/api/biz/v1/inspiration/report_watch_event", "POST",
            ReportWatchEventRequest::class,
            ReportWatchEventResponse::class,
        )

    /**
     * This entry and search_sug below are the only two declared with "GET". Every other entry uses
     * "POST".
     */
    private val searchInspirationContract: Contract<SearchInspirationRequest, SearchInspirationResponse> =
        Contract(
            "/api/biz/v1/inspiration/search", "GET",
            SearchInspirationRequest::class,
            SearchInspirationResponse::class,
        )

    /**
     * Uses GET like search above. The path is search_sug, not sug_words, and the types are
     * separate from both sug endpoints elsewhere.
     */
    private val searchInspirationSugContract: Contract<SearchInspirationSugRequest, SearchInspirationSugResponse> =
        Contract(
            "/api/biz/v1/inspiration/search_sug", "GET",
            SearchInspirationSugRequest::class,
            SearchInspirationSugResponse::class,
        )

    /**
     * Returned by getSendClientEventContract(), which is the last accessor in the object.
     */
    private val sendClientEventContract: Contract<SendClientEventRequest, SendClientEventResponse> =
        Contract(
            "/api/biz/v1/inspiration/send_client_event", "POST",
            SendClientEventRequest::class,
            SendClientEventResponse::class,
        )

    /**
     * Bound to update_inspiration, which has its own update types distinct from the create
     * entries.
     */
    private val updateInspirationContract: Contract<UpdateInspirationRequest, UpdateInspirationResponse> =
        Contract(
            "/api/biz/v1/inspiration/update_inspiration", "POST",
            UpdateInspirationRequest::class,
            UpdateInspirationResponse::class,
        )

    /**
     * Returns the stored reference itself, never a new Contract. Repeated calls therefore yield
     * the identical object.
     */
    fun getBatchGetInteractionStatusContract(): Contract<BatchGetInspirationInteractionStatusRequest, BatchGetInspirationInteractionStatusResponse> =
        batchGetInteractionStatusContract

    fun getBatchMarkBadgeShowStatusContract(): Contract<BatchMarkBadgeShowStatusRequest, BatchMarkBadgeShowStatusResponse> =
        batchMarkBadgeShowStatusContract

    /**
     * Returns the shared delete_ugc_inspiration instance.
     */
    fun getDeleteUgcInspirationContract(): Contract<DeleteUgcInspirationRequest, DeleteUgcInspirationResponse> =
        deleteUgcInspirationContract

    fun getDramaHotTopicContract(): Contract<GetDramaHotTopicRequest, GetDramaHotTopicResponse> =
        dramaHotTopicContract

    fun getDramaPublishInfoContract(): Contract<GetDramaPublishInfoRequest, GetDramaPublishInfoResponse> =
        dramaPublishInfoContract

    fun getInspirationDetailContract(): Contract<GetInspirationDetailRequest, GetInspirationDetailResponse> =
        inspirationDetailContract

    /**
     * The same instance can also be read in-module as featureTabContract, because that field is
     * internal.
     */
    fun getFeatureTabContract(): Contract<GetInspirationFeatureTabRequest, GetInspirationFeatureTabResponse> =
        featureTabContract

    /**
     * Returns the sug_words contract. The function name follows the field, not the request type.
     */
    fun getSugWordsContract(): Contract<GetInspirationSugsRequest, GetInspirationSugsResponse> =
        sugWordsContract

    fun getMyLikeInspirationsContract(): Contract<GetMyLikeInspirationsRequest, GetMyLikeInspirationsResponse> =
        myLikeInspirationsContract

    /**
     * Inside this body, the bare name without parentheses resolves to the property of the same
     * name declared above. So it returns the field and does not call itself recursively.
     */
    fun getOrCreateDramaStoryOutlineContract(): Contract<GetOrCreateDramaStoryOutlineRequest, GetOrCreateDramaStoryOutlineResponse> =
        getOrCreateDramaStoryOutlineContract

    fun getPublishedInspirationDetailContract(): Contract<GetPublishedInspirationDetailRequest, GetPublishedInspirationDetailResponse> =
        publishedInspirationDetailContract

    fun getRandomStoryOutlineTemplateContract(): Contract<GetRandomStoryOutlineTemplateRequest, GetRandomStoryOutlineTemplateResponse> =
        randomStoryOutlineTemplateContract

    fun getSpecialTopicComponentContract(): Contract<GetSpecialTopicComponentRequest, GetSpecialTopicComponentResponse> =
        specialTopicComponentContract

    fun getUserBusinessExtraInfoContract(): Contract<GetUserBusinessExtraInfoRequest, GetUserBusinessExtraInfoResponse> =
        userBusinessExtraInfoContract

    fun getInspirationLikeContract(): Contract<InspirationLikeRequest, InspirationLikeResponse> =
        inspirationLikeContract

    fun getListFeedDramaContract(): Contract<ListFeedDramaRequest, ListFeedDramaResponse> =
        listFeedDramaContract

    fun getListFeedInspirationContract(): Contract<ListFeedInspirationRequest, ListFeedInspirationResponse> =
        listFeedInspirationContract

    /**
     * The same instance can also be read in-module as listPublishedInspirationContract, because
     * that field is internal.
     */
    fun getListPublishedInspirationContract(): Contract<ListPublishedInspirationRequest, ListPublishedInspirationResponse> =
        listPublishedInspirationContract

    fun getListTemplateRankingContract(): Contract<ListTemplateRankingRequest, ListTemplateRankingResponse> =
        listTemplateRankingContract

    fun getListRelatedDramaContract(): Contract<ListRelatedDramaRequest, ListRelatedDramaResponse> =
        listRelatedDramaContract

    fun getListRelatedRemixContract(): Contract<ListRelatedRemixRequest, ListRelatedRemixResponse> =
        listRelatedRemixContract

    fun getLocateChallengePositionContract(): Contract<LocateChallengePositionRequest, LocateChallengePositionResponse> =
        locateChallengePositionContract

    fun getPublishDramaContract(): Contract<PublishDramaRequest, PublishDramaResponse> =
        publishDramaContract

    fun getReportClickOptionEventContract(): Contract<ReportClickOptionEventRequest, ReportClickOptionEventResponse> =
        reportClickOptionEventContract

    fun getReportWatchEventContract(): Contract<ReportWatchEventRequest, ReportWatchEventResponse> =
        reportWatchEventContract

    /**
     * Returns the send_client_event contract, with the same reference semantics as every accessor
     * above.
     */
    fun getSendClientEventContract(): Contract<SendClientEventRequest, SendClientEventResponse> =
        sendClientEventContract

}
