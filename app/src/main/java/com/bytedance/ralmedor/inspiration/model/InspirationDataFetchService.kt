/*
 * Collects the inspiration feature's network calls in one singleton whose suspending functions the
 * rest of the feature calls. Most typed calls take a contract from an RPC service object and call
 * request on it. Feed-like responses are passed through
 * InspirationAuthorVisibility.loadAuthorRelations, which gets one lambda that runs the request and
 * one that picks the inspiration items out of the response. Search suggestions, guess-search and
 * story outlines go through a path-based requester that returns raw strings; these are parsed with
 * Gson or org.json and fall back to empty or null results on any failure. Imitation-form JSON in
 * raw items is also parsed here, with lenient field readers that turn bad values into null.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationImitationForm
import com.bytedance.ralmedor.inspiration.entity.InspirationImitationMessagePart
import com.bytedance.ralmedor.inspiration.service.InspirationHotTieredResponseData
import com.bytedance.ralmedor.inspiration.service.InspirationRequestApiServiceFactory
import com.bytedance.ralmedor.inspiration.service.InspirationRequestService
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.BatchGetInspirationInteractionStatusRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.BatchGetInspirationInteractionStatusResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.BatchMarkBadgeShowStatusRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.BatchMarkBadgeShowStatusResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.DeleteUgcInspirationRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.DeleteUgcInspirationResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationDetailRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationDetailResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationFeatureTabRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationFeatureTabResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetMyLikeInspirationsRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetMyLikeInspirationsResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetPublishedInspirationDetailRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetPublishedInspirationDetailResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetUserBusinessExtraInfoRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetUserBusinessExtraInfoResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListFeedInspirationRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListFeedInspirationResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListPublishedInspirationRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListPublishedInspirationResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListTemplateRankingRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListTemplateRankingResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.SendClientEventRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.SendClientEventResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.rpc.InspirationService
import com.bytedance.ralmedor.protocol.model.api.material.kotlin.BatchGetMaterialRequest
import com.bytedance.ralmedor.protocol.model.api.material.kotlin.BatchGetMaterialResponse
import com.bytedance.ralmedor.protocol.model.api.material.kotlin.rpc.MaterialService
import com.bytedance.dreamina.bean.network.request
import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.mimenix.core.net.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem

object InspirationDataFetchService {
    /**
     * Shared Gson instance that searchSug and guessSearch use to turn raw response strings into
     * body classes.
     */
    val gson = Gson()

    /**
     * Kotlin's default lazy builds the service once, under synchronization, on first access, and
     * every later read returns that same instance.
     */
    val hotTieredApi: InspirationRequestService by lazy { InspirationRequestApiServiceFactory.createService2() }

    /** The same service under the names the fetchers use. */
    val api: InspirationRequestService
        get() = hotTieredApi

    /**
     * Returns the same lazily built instance as hotTieredApi and the api property, so all three
     * names reach one service object.
     */
    fun api(): InspirationRequestService = hotTieredApi

    suspend fun listTemplateRanking(
        request: ListTemplateRankingRequest
    ): Result<ListTemplateRankingResponse> {
        // The Result is returned unchanged, so unlike the feed calls no author relations are
        // loaded for ranking responses.
        val contract = InspirationService.instance.getListTemplateRankingContract()
        return contract.request(request)
    }

    suspend fun getMyLikeInspirations(
        request: GetMyLikeInspirationsRequest
    ): Result<GetMyLikeInspirationsResponse> {
        // Author profiles come from data.inspirations here, a different field from the
        // inspirationList used by the other feed calls.
        return InspirationAuthorVisibility.loadAuthorRelations(
            selectAuthorProfiles = { it.`data`?.inspirations },
            loadRelation = {
                InspirationService.instance.getMyLikeInspirationsContract().request(request)
            }
        )
    }

    suspend fun sendClientEvent(request: SendClientEventRequest): SendClientEventResponse? {
        val contract = InspirationService.instance.getSendClientEventContract()
        // A failed request becomes null and the error is dropped, so callers cannot tell a failure
        // from an absent response.
        return contract.request(request).getOrNull()
    }

    suspend fun batchGetMaterial(request: BatchGetMaterialRequest): BatchGetMaterialResponse? {
        // Material requests take their contract from MaterialService.contract, not from
        // InspirationService.instance like the calls around it.
        val contract = MaterialService.contract
        return contract.request(request).getOrNull()
    }

    suspend fun getInspirationList(request: ListFeedInspirationRequest): Result<ListFeedInspirationResponse> {
        return InspirationAuthorVisibility.loadAuthorRelations(
            selectAuthorProfiles = { it.`data`?.inspirationList },
            loadRelation = {
                InspirationService.instance.getListFeedInspirationContract().request(request)
            }
        )
    }

    suspend fun getInspirationDetails(
        request: GetInspirationDetailRequest
    ): Result<GetInspirationDetailResponse> {
        return InspirationAuthorVisibility.loadAuthorRelations(
            selectAuthorProfiles = { it.`data`?.inspirationList },
            loadRelation = {
                InspirationService.instance.getInspirationDetailContract().request(request)
            }
        )
    }

    /**
     * Runs the fetch on Dispatchers.IO and passes attemptCount through unchanged.
     */
    suspend fun getCreationInspirationDetail(
        request: GetInspirationDetailRequest,
        attemptCount: Int
    ): InspirationDetailItem? =
        withContext(Dispatchers.IO) {
            fetchCreationInspirationDetail(request, attemptCount)
        }

    /**
     * Gives primitives their plain text and anything else its JSON text. For example, the string
     * "abc" gives abc without quotes, the number 5 gives "5", the object {"a":1} gives {"a":1},
     * and a missing element or JsonNull gives null.
     */
    fun getJsonAsString(element: JsonElement?): String? =
        element?.takeIf { !it.isJsonNull }?.let {
            if (it.isJsonPrimitive) it.asJsonPrimitive.asString else it.toString()
        }

    suspend fun getStoryOutlineInfo(storyOutlineId: String): String? {
        // The id is trimmed before it is sent, so " 42 " goes out as "42". An empty or
        // all-whitespace id returns null without any network call.
        val id = storyOutlineId.trim().takeIf { it.isNotEmpty() } ?: return null
        // POSTs the JSON body {"story_outline_id": id} and reads the reply as a raw string. A
        // failed request returns null before any parsing.
        val raw = DreaminaRequester2<JSONObject, String>()
            .setReqAndRespClass(JSONObject::class, String::class)
            .setPath("/api/biz/v1/inspiration/get_story_outline_info")
            .setMethod("POST")
            .request(JSONObject().put("story_outline_id", id))
            .getOrNull() ?: return null
        return extractStoryOutline(raw)
    }

    fun extractStoryOutline(rawResponse: String): String? {
        return runCatching {
            val json = JSONObject(rawResponse)
            // Accepts only a reply whose "ret" reads as the string "0", which optString also gives
            // for a numeric 0. Missing or non-object "data" or "story_outline" values give null,
            // and malformed text throws inside runCatching, which also gives null. On success the
            // story_outline object is returned as JSON text.
            json.takeIf { it.optString("ret") == "0" }
                ?.optJSONObject("data")
                ?.optJSONObject("story_outline")
                ?.toString()
        }.getOrNull()
    }

    suspend fun getPublishedInspirationList(
        request: ListPublishedInspirationRequest
    ): Result<ListPublishedInspirationResponse> {
        return InspirationAuthorVisibility.loadAuthorRelations(
            selectAuthorProfiles = { it.`data`?.inspirationList },
            loadRelation = {
                InspirationService.instance.getListPublishedInspirationContract().request(request)
            }
        )
    }

    suspend fun getPublishedInspirationDetail(
        request: GetPublishedInspirationDetailRequest
    ): Result<GetPublishedInspirationDetailResponse> {
        // In this response, the author profiles are read from data.inspirationList.
        return InspirationAuthorVisibility.loadAuthorRelations(
            selectAuthorProfiles = { response -> response.`data`?.inspirationList },
            loadRelation = {
                InspirationService.instance.getPublishedInspirationDetailContract().request(request)
            }
        )
    }

    /**
     * Like sendClientEvent, this and the two calls after it collapse a failed Result into null.
     */
    suspend fun deleteMyPublishInspiration(
        request: DeleteUgcInspirationRequest
    ): DeleteUgcInspirationResponse? {
        val contract = InspirationService.instance.getDeleteUgcInspirationContract()
        return contract.request(request).getOrNull()
    }

    suspend fun getUserBusinessExtraInfo(
        request: GetUserBusinessExtraInfoRequest
    ): GetUserBusinessExtraInfoResponse? {
        val contract = InspirationService.instance.getUserBusinessExtraInfoContract()
        return contract.request(request).getOrNull()
    }

    suspend fun batchMarkBadgeShowStatus(
        request: BatchMarkBadgeShowStatusRequest
    ): BatchMarkBadgeShowStatusResponse? {
        val contract = InspirationService.instance.getBatchMarkBadgeShowStatusContract()
        return contract.request(request).getOrNull()
    }

    /**
     * Parameter names are remapped on the way down: source becomes searchId, searchSource becomes
     * source, tab becomes extra and pageSize becomes count. Author profiles are read from the feed
     * part of the page, at feed.data.inspirationList.
     */
    suspend fun searchInspirationPage(
        keyword: String,
        source: String,
        cursor: String,
        pageSize: Int = 20,
        searchSource: InspirationSearchSource = InspirationSearchSource.INPUT,
        searchScene: InspirationSearchScene = InspirationSearchScene.INSPIRATION,
        tab: String = "inspiration"
    ): Result<InspirationSearchPage> = InspirationAuthorVisibility.loadAuthorRelations(
        selectAuthorProfiles = { it.feed.`data`?.inspirationList },
        loadRelation = {
            runCatching {
                // getOrThrow rethrows a failed call's error, and the surrounding runCatching
                // catches it again, so loadRelation always receives a Result rather than an
                // exception.
                searchInspirationPageCall(
                    keyword = keyword,
                    count = pageSize,
                    cursor = cursor,
                    searchId = source,
                    source = searchSource,
                    scene = searchScene,
                    extra = tab,
                ).getOrThrow()
            }
        }
    )

    /**
     * Calls searchInspirationPage without a tab, so the default "inspiration" is sent, and keeps
     * only the feed part of each page.
     */
    suspend fun searchInspiration(
        keyword: String,
        source: String,
        cursor: String,
        pageSize: Int = 20,
        searchSource: InspirationSearchSource = InspirationSearchSource.INPUT,
        searchScene: InspirationSearchScene = InspirationSearchScene.INSPIRATION
    ): Result<ListFeedInspirationResponse> = searchInspirationPage(
        keyword = keyword,
        source = source,
        cursor = cursor,
        pageSize = pageSize,
        searchSource = searchSource,
        searchScene = searchScene,
    ).map { it.feed }

    suspend fun searchSug(
        query: String,
        searchScene: InspirationSearchScene
    ): InspirationSearchSugResult {
        // Issues a GET carrying the keyword and the scene's value and reads the reply as a raw
        // string.
        val response = DreaminaRequester2<SearchSugRequestBody, String>()
            .setReqAndRespClass(SearchSugRequestBody::class, String::class)
            .setPath("/api/biz/v1/inspiration/search_sug")
            .setMethod("GET")
            .request(
                SearchSugRequestBody(
                    keyword = query,
                    scene = searchScene.value
                )
            )
        // A failed request and a Gson parse failure both end as null here, and both lead to an
        // empty word list with a null imprId.
        val responseBody = response.mapCatching {
            gson.fromJson(it, SearchSugResponseBody::class.java)
        }.getOrNull()
        val data = responseBody?.data ?: return InspirationSearchSugResult(emptyList(), null)
        // Suggestions with a null or blank word are dropped and groupId is carried along. For
        // example, the words "cat", "  " and null yield a single suggestion, "cat".
        return InspirationSearchSugResult(
            words = data.sugList?.mapNotNull { item ->
                item.word
                    ?.takeIf { it.isNotBlank() }
                    ?.let { word -> InspirationSearchSugWord(word = word, groupId = item.groupId) }
            }.orEmpty(),
            imprId = data.imprId
        )
    }

    /**
     * Creates a new fetcher on each call, so no tab config is cached here.
     */
    suspend fun getInspirationTabConfig(): Result<Response<InspirationExploreTabConfigResponseData>> =
        InspirationTabConfigFetcher().fetchTabConfig()

    suspend fun batchGetInteractionStatus(
        videoCodes: List<String>,
        interactionType: String = "like"
    ): Result<BatchGetInspirationInteractionStatusResponse> {
        // The codes are sent as inspirationIDList and the action defaults to "like". The Result is
        // returned as is, without author relation loading.
        val contract = InspirationService.instance.getBatchGetInteractionStatusContract()
        return contract.request(
            BatchGetInspirationInteractionStatusRequest(
                inspirationIDList = videoCodes,
                action = interactionType,
            )
        )
    }

    /**
     * A string primitive such as "12" is parsed to 12. Non-numeric text, arrays and objects throw
     * inside runCatching and become null.
     */
    private fun parseInteger(element: JsonElement?): Int? =
        runCatching { element?.takeIf { !it.isJsonNull }?.asInt }.getOrNull()

    /**
     * A boolean primitive is read directly. Any other primitive goes through its string form, so
     * "TRUE" gives true, while "yes" or the number 1 gives false. Arrays and objects throw and
     * become null.
     */
    private fun parseBoolean(element: JsonElement?): Boolean? =
        runCatching { element?.takeIf { !it.isJsonNull }?.asBoolean }.getOrNull()

    suspend fun getFeatureTabs(): Result<GetInspirationFeatureTabResponse> {
        // Gathers the inspiration of each feature tab's target, skipping tabs with no target or
        // inspiration. The selector yields an empty list, never null, when data or featureTabs is
        // missing.
        return InspirationAuthorVisibility.loadAuthorRelations(
            selectAuthorProfiles = { it.`data`?.featureTabs?.mapNotNull { tab -> tab.target?.inspiration }.orEmpty() },
            loadRelation = {
                InspirationService.instance.getFeatureTabContract()
                    .request(GetInspirationFeatureTabRequest())
            }
        )
    }

    fun parseImitationForm(rawItem: JsonObject): InspirationImitationForm? {
        // Returns null when "imitation_form" is absent or is not a JSON object, including when it
        // is an array or a primitive.
        val imitationFormElement = rawItem.get("imitation_form") ?: return null
        if (!imitationFormElement.isJsonObject) return null

        val imitationForm = imitationFormElement.asJsonObject
        // A missing or non-array "pre_message" gives an empty list. Array elements that are not
        // objects are skipped, and the remaining elements keep their order.
        val preMessage = imitationForm.get("pre_message")
            ?.takeIf(JsonElement::isJsonArray)
            ?.asJsonArray
            ?.mapNotNull { element ->
                element.takeIf(JsonElement::isJsonObject)
                    ?.asJsonObject
                    ?.let(::parseImitationMessagePart)
            }
            .orEmpty()

        // tpl_id is read leniently and trimmed, so the number 123 gives "123" and a blank string
        // gives a null templateId.
        return InspirationImitationForm(
            templateId = getJsonAsString(imitationForm.get("tpl_id"))?.trim()?.takeIf { it.isNotEmpty() },
            preMessage = preMessage
        )
    }

    private fun parseImitationMessagePart(
        element: JsonObject
    ): InspirationImitationMessagePart {
        // Each known key is read with the lenient helpers, so a badly typed value such as a
        // sequence of "x" becomes null instead of failing the whole part. The part's text comes
        // from the "data" key. requireNotNull cannot throw here, because JsonNull entries are
        // filtered out first and getJsonAsString returns null only for null or JsonNull.
        return InspirationImitationMessagePart(
            type = getJsonAsString(element.get("type")),
            subType = getJsonAsString(element.get("sub_type")),
            content = getJsonAsString(element.get("data")),
            sequence = parseInteger(element.get("sequence")),
            hidden = parseBoolean(element.get("hidden")),
            isThought = parseBoolean(element.get("is_thought")),
            pippitAssetId = getJsonAsString(element.get("pippit_asset_id")),
            isMention = parseBoolean(element.get("is_mention")),
            interruptId = getJsonAsString(element.get("interrupt_id")),
            // Every non-null field of the part, as its raw string form
            extra = element.entrySet().filter { !it.value.isJsonNull }.associate { entry ->
                entry.key to requireNotNull(getJsonAsString(entry.value))
            }
        )
    }

    suspend fun guessSearch(
        count: Int = 4,
        searchScene: InspirationSearchScene
    ): InspirationGuessResult {
        // Sends count as a Long together with the scene's value, as a GET whose reply is read as a
        // raw string.
        val response = DreaminaRequester2<GuessSearchRequestBody, String>()
            .setReqAndRespClass(GuessSearchRequestBody::class, String::class)
            .setPath("/api/biz/v1/inspiration/guess_search")
            .setMethod("GET")
            .request(
                GuessSearchRequestBody(
                    count = count.toLong(),
                    scene = searchScene.value
                )
            )
        // A failed request or a Gson parse failure both end as null, which gives an empty word
        // list, isFallback false and a null imprId.
        val responseBody = response.mapCatching {
            gson.fromJson(it, GuessSearchResponseBody::class.java)
        }.getOrNull()
        // When data is present but isFallback is missing, it is treated as false.
        val data = responseBody?.data ?: return InspirationGuessResult(emptyList(), false, null)
        return InspirationGuessResult(
            words = data.words?.mapNotNull { item ->
                item.word
                    ?.takeIf { it.isNotBlank() }
                    ?.let {
                        // Only entries whose word is present and not blank become words, and their
                        // badge and groupId are copied unchanged.
                        InspirationGuessWord(
                            word = it,
                            badge = item.badge,
                            groupId = item.groupId
                        )
                    }
            }.orEmpty(),
            isFallback = data.isFallback ?: false,
            imprId = data.imprId
        )
    }

    suspend fun getHotTieredInspirations(
        sourceType: Int,
        pageSize: Int,
        cursor: String?,
        videoPoolId: String?
    ): Result<Response<InspirationHotTieredResponseData>> {
        // Author profiles are the inspirations of every tiered group, flattened in group order,
        // with a group's null list treated as empty. sourceType is sent as tab and pageSize as
        // num, and a null cursor or pool id is sent as an empty string.
        return InspirationAuthorVisibility.loadAuthorRelations(
            selectAuthorProfiles = { it.`data`?.tieredData?.flatMap { group -> group.inspirations.orEmpty() } },
            loadRelation = {
                fetchHotTieredInspirations(
                    tab = sourceType,
                    num = pageSize,
                    inspirationPoolID = videoPoolId.orEmpty(),
                    cursor = cursor.orEmpty()
                )
            }
        )
    }
}

// Uses the given cursor if present, otherwise falls back to the cursor of the last item.
fun resolveCursor(
    cursor: String?,
    inspirationItems: List<InspirationItem>
): String? = cursor.takeUnless { it.isNullOrBlank() }
    ?: inspirationItems.lastOrNull()?.cursor?.takeIf { it.isNotBlank() }
