/*
 * Wraps the inspiration and drama backend calls behind one object: typed calls go through
 * InspirationService contracts, raw string calls go through DreaminaRequester2 with a method and
 * path set, and the thread lookup builds its own Retrofit POST. The feed, related and detail lists
 * are fetched inside StoryBlockVisibility.readVisibleItems, which receives a filter lambda picking
 * out the items of each response. Most calls turn a failure into null through getOrNull, while the
 * story play, drama search and thread calls let failures reach the caller. The watch and click
 * reports return a Boolean, log under one tag, and rethrow coroutine cancellation. The only shared
 * state is the immutable set of filter lambdas.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.DeleteUgcInspirationRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.DeleteUgcInspirationResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetDramaHotTopicRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetDramaHotTopicResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetDramaPublishInfoRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationDetailRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationDetailResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetOrCreateDramaStoryOutlineRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetRandomStoryOutlineTemplateRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListFeedDramaResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListRelatedDramaResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListRelatedRemixResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.LocateChallengePositionRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.LocateChallengePositionResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.PublishDramaRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.PublishDramaResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ReportClickOptionEventRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ReportWatchEventRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.SendClientEventRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.SendClientEventResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.rpc.InspirationService
import com.bytedance.dreamina.bean.network.request
import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.bytedance.dreamina.utils.network.core.RequestEvent2
import com.bytedance.frameworks.baselib.network.http.util.UrlUtils
import com.bytedance.ttnet.http.RequestContext
import com.bytedance.ttnet.utils.RetrofitUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.net.INetworkApi
import com.mimenix.log.BLog
import org.json.JSONObject
import java.util.concurrent.CancellationException

object InspirationDataFetchService {
  /**
   * Log tag shared by the rejection warnings and failure errors of both interactive drama event
   * reports.
   */
  private const val ERROR_INTERACTIVE_DRAMA_EVENT = "InteractiveDramaEvent"

  // The items a response carries; their authors' relations are read before the response is used.
  private val listFeedDramaFilter: (ListFeedDramaResponse?) -> List<InspirationItem> = { it?.data?.inspirationList.orEmpty() }
  private val getInspirationDetailsFilter: (GetInspirationDetailResponse?) -> List<InspirationItem> = { it?.data?.inspirationList.orEmpty() }
  /**
   * The anchored detail call reads the same list from the same response type, so it reuses the
   * plain detail filter.
   */
  private val getInspirationDetailsWithDramaFeedAnchorFilter = getInspirationDetailsFilter
  private val listRelatedRemixFilter: (ListRelatedRemixResponse?) -> List<InspirationItem> = { it?.data?.inspirationList.orEmpty() }
  /**
   * Both lists are joined, with the main list first and the fork list after it; a null response or
   * null data gives an empty list.
   */
  private val listRelatedDramaFilter: (ListRelatedDramaResponse?) -> List<InspirationItem> = {
    it?.data?.inspirationList.orEmpty() + it?.data?.forkInspirationList.orEmpty()
  }

  /**
   * Returns null on any failure and logs nothing.
   */
  suspend fun sendClientEvent(request: SendClientEventRequest): SendClientEventResponse? {
    val contract = InspirationService.instance.getSendClientEventContract()
    return contract.request(request).getOrNull()
  }

  suspend fun reportWatchEvent(watchInspirationID: String): Boolean {
    // The ID is trimmed before it is checked and sent, so "  " returns false without a request and
    // " a1 " is sent as "a1".
    val watchId = watchInspirationID.trim().takeIf { it.isNotEmpty() } ?: return false
    val contract = InspirationService.instance.getReportWatchEventContract()
    // Success only when ret is "" or "0"; any other ret logs a warning and gives false, and a
    // failed request is passed to logRequestFailure.
    return contract.request(ReportWatchEventRequest(watchInspirationID = watchId)).fold(
      onSuccess = { response ->
        val ok = isEmptyOrZero(response.ret)
        if (!ok) {
          BLog.w(ERROR_INTERACTIVE_DRAMA_EVENT, "request rejected, path=${contract.path}")
        }
        ok
      },
      onFailure = { t ->
        logRequestFailure(contract.path, t)
        false
      },
    )
  }

  suspend fun reportClickOptionEvent(
    watchInspirationID: String,
    clickInspirationID: String,
  ): Boolean {
    // Both IDs must be non-blank after trimming, and the watch ID is checked first; either blank
    // one returns false before any request.
    val watchId = watchInspirationID.trim().takeIf { it.isNotEmpty() } ?: return false
    val clickId = clickInspirationID.trim().takeIf { it.isNotEmpty() } ?: return false
    val contract = InspirationService.instance.getReportClickOptionEventContract()
    return contract.request(
      ReportClickOptionEventRequest(
        watchInspirationID = watchId,
        clickInspirationID = clickId,
      )
    ).fold(
      onSuccess = { response ->
        val ok = isEmptyOrZero(response.ret)
        if (!ok) {
          BLog.w(ERROR_INTERACTIVE_DRAMA_EVENT, "request rejected, path=${contract.path}")
        }
        ok
      },
      onFailure = { t ->
        logRequestFailure(contract.path, t)
        false
      },
    )
  }

  // A branch pick on an interactive drama is reported as a click on that option from the anchor.
  suspend fun reportInteractiveBranchSelection(anchorInspirationID: String, selectedInspirationID: String): Boolean =
    reportClickOptionEvent(anchorInspirationID, selectedInspirationID)

  /**
   * A null ret is not success: "" and "0" give true, while "00" and null give false.
   */
  fun isEmptyOrZero(ret: String?): Boolean = ret == "" || ret == "0"

  private fun logRequestFailure(path: String, throwable: Throwable) {
    // Cancellation is rethrown so that it leaves the fold and stops the coroutine, instead of
    // being reported as a plain false.
    if (throwable is CancellationException) throw throwable
    BLog.e(ERROR_INTERACTIVE_DRAMA_EVENT, "request failed, path=$path", throwable)
  }

  /**
   * The body carries only one property, thread_id, with the ID exactly as given.
   */
  fun buildThreadIdBody(threadId: String): JsonObject = JsonObject().apply {
    addProperty("thread_id", threadId)
  }

  suspend fun getThread(threadId: String): String? {
    val body = buildThreadIdBody(threadId)
    // The host comes from the current environment's API domain, and the scheme is always https.
    val host = getHostEnv().envConfig().apiDomain().host()
    val url = "https://$host/api/biz/v1/agent/get_thread"
    // Whatever awaitResponse yields for the call is returned as is.
    return awaitResponse(createPostCall(url, body))
  }

  private fun createPostCall(serverPath: String, body: JsonObject): CancellableRawCall {
    val params = mutableMapOf<String, String>()
    // urlPair.first serves as the base for the Retrofit service and urlPair.second as the relative
    // path; params is filled by parseUrl and sent with the call.
    val urlPair = UrlUtils.parseUrl(serverPath, params)
    val reqEvent = RequestEvent2.Builder().withRequest(urlPair.first, urlPair.second, "POST", emptyMap(), params)
    // When no service can be created, an IllegalStateException is thrown and escapes getThread.
    val api = RetrofitUtils.a(urlPair.first, INetworkApi::class.java)
        ?: throw IllegalStateException("get_thread service unavailable")
    val call = api.postJson(
        true,
        -1,
        urlPair.second,
        params,
        body,
        arrayListOf(),
        RequestContext(),
    )
    // The observer gets a request event that describes the same POST, with the same base, path and
    // params.
    return RetrofitCancellableRawCall(call, CreatePostCallObserver(reqEvent))
  }

  suspend fun listFeedDrama(count: Int, cursor: Long?, tab: String): ListFeedDramaResponse? {
    // The fetch runs inside readVisibleItems, and listFeedDramaFilter picks out the items it
    // reads.
    return StoryBlockVisibility.readVisibleItems(listFeedDramaFilter) {
      listFeedDramaSuspend(count, cursor, tab)
    }
  }

  suspend fun listStoryPlayRaw(count: Int, tab: String, reqCount: Int): String? {
    // The parameter map is copied key by key into an org.json body, so tab_key is absent when tab
    // is blank.
    val body = JSONObject().apply {
      buildListStoryPlayParams(count, tab, reqCount).forEach { (key, value) ->
        put(key, value)
      }
    }
    val requester = DreaminaRequester2<JSONObject, String>()
      .setReqAndRespClass(JSONObject::class, String::class)
      .setMethod("POST")
      .setPath("/api/biz/v1/inspiration/list_story_play")
    // getOrThrow lets a failure reach the caller, unlike most raw calls in this object, which
    // return null.
    return requester.request(body).getOrThrow()
  }

  suspend fun getStoryPlayDetailRaw(playId: String, type: String): String? {
    val body = JSONObject().apply {
      // The body always has play_id, type, count 1 and an empty offset.
      buildStoryPlayParams(playId, type).forEach { (key, value) ->
        put(key, value)
      }
    }
    val requester = DreaminaRequester2<JSONObject, String>()
      .setReqAndRespClass(JSONObject::class, String::class)
      .setMethod("POST")
      .setPath("/api/biz/v1/inspiration/get_story_play_detail")
    // Failures are rethrown here as well.
    return requester.request(body).getOrThrow()
  }

  suspend fun listRelatedRemix(
    tab: String = "feed",
    count: Int = 5,
    cursor: Long? = null,
    inspirationId: String? = null,
    sessionId: String? = null,
    reqCnt: Int = 0
  ): ListRelatedRemixResponse? {
    // Null inspirationId and sessionId are sent as empty strings, and the arguments are passed in
    // the order the fetcher takes them.
    return StoryBlockVisibility.readVisibleItems(listRelatedRemixFilter) { RelatedRemixFetcher(tab, inspirationId.orEmpty(), sessionId.orEmpty(), cursor, count, reqCnt)() }
  }

  suspend fun listRelatedDrama(
    tab: String,
    count: Int,
    reqCnt: Int,
    cursor: Long,
  ): ListRelatedDramaResponse? {
    // The response is read through listRelatedDramaFilter, so fork items are seen along with the
    // main list.
    return StoryBlockVisibility.readVisibleItems(listRelatedDramaFilter) { RelatedDramaFetcher(tab, count, reqCnt, cursor)() }
  }

  suspend fun getInspirationDetails(request: GetInspirationDetailRequest): GetInspirationDetailResponse? {
    return StoryBlockVisibility.readVisibleItems(getInspirationDetailsFilter) { getInspirationDetailsSuspend(request) }
  }

  suspend fun getInspirationDetailsWithDramaFeedAnchor(request: GetInspirationDetailRequest): GetInspirationDetailResponse? {
    return StoryBlockVisibility.readVisibleItems(getInspirationDetailsWithDramaFeedAnchorFilter) { getInspirationDetailsWithDramaFeedAnchorSuspend(request) }
  }

  suspend fun getOrCreateDramaStoryOutlineRaw(request: GetOrCreateDramaStoryOutlineRequest): String? {
    // Method and path come from the contract, and connect, read and write headers plus the
    // requester timeout are all set to 5000.
    val requester = DreaminaRequester2<GetOrCreateDramaStoryOutlineRequest, String>()
      .setReqAndRespClass(GetOrCreateDramaStoryOutlineRequest::class, String::class)
      .setMethod(InspirationService.instance.getOrCreateDramaStoryOutlineContract().method)
      .setPath(InspirationService.instance.getOrCreateDramaStoryOutlineContract().path)
      .addHeader("CONNECT_TIMEOUT", "5000")
      .addHeader("READ_TIMEOUT", "5000")
      .addHeader("WRITE_TIMEOUT", "5000")
      .setTimeout(5000L)
    return requester.request(request).getOrNull()
  }

  suspend fun publishDrama(request: PublishDramaRequest): PublishDramaResponse? {
    val contract = InspirationService.instance.getPublishDramaContract()
    val response = contract.request(request).getOrNull()
    return response
  }

  /**
   * The Gson body is rebuilt as an org.json JSONObject through its string form, because the
   * requester is typed on JSONObject.
   */
  suspend fun publishDramaRaw(bodyObject: JsonObject): String? {
    val requester = DreaminaRequester2<JSONObject, String>()
      .setReqAndRespClass(JSONObject::class, String::class)
      .setMethod(InspirationService.instance.getPublishDramaContract().method)
      .setPath(InspirationService.instance.getPublishDramaContract().path)

    val body = JSONObject(bodyObject.toString())

    return requester.request(body).getOrNull()
  }

  suspend fun getDramaSugItem(): String? {
    val requester = DreaminaRequester2<JSONObject, String>()
      .setReqAndRespClass(JSONObject::class, String::class)
      .setMethod("POST")
      .setPath("/api/biz/v1/inspiration/get_drama_sug_item")

    // The request body is empty; a failure is logged with its exception class and message, then
    // gives null.
    return requester.request(JSONObject()).onFailure {
      BLog.e("RandomPrompt", "[RandomPrompt] getDramaSugItem request failed, throwable = ${it.javaClass.name}, message = ${it.message}", it)
    }.getOrNull()
  }

  suspend fun getRandomStoryOutlineTemplateRaw(request: GetRandomStoryOutlineTemplateRequest): String? {
    val requester = DreaminaRequester2<GetRandomStoryOutlineTemplateRequest, String>()
      .setReqAndRespClass(GetRandomStoryOutlineTemplateRequest::class, String::class)
      .setMethod(InspirationService.instance.getRandomStoryOutlineTemplateContract().method)
      .setPath(InspirationService.instance.getRandomStoryOutlineTemplateContract().path)
    return requester.request(request).getOrNull()
  }

  suspend fun locatedInspirationOffset(request: LocateChallengePositionRequest): LocateChallengePositionResponse? {
    val contract = InspirationService.instance.getLocateChallengePositionContract()
    return contract.request(request).getOrNull()
  }

  suspend fun getDramaPublishInfoRaw(request: GetDramaPublishInfoRequest): String? {
    val requester = DreaminaRequester2<GetDramaPublishInfoRequest, String>()
      .setReqAndRespClass(GetDramaPublishInfoRequest::class, String::class)
      .setMethod(InspirationService.instance.getDramaPublishInfoContract().method)
      .setPath(InspirationService.instance.getDramaPublishInfoContract().path)
    return requester.request(request).getOrNull()
  }

  suspend fun getDramaHotTopic(request: GetDramaHotTopicRequest): GetDramaHotTopicResponse? {
    val contract = InspirationService.instance.getDramaHotTopicContract()
    return contract.request(request).getOrNull()
  }

  /**
   * tab_key is added only for a non-null, non-blank tab, so (10, " ", 2) gives {count=10,
   * req_cnt=2}.
   */
  fun buildListStoryPlayParams(count: Int, tab: String?, reqCount: Int): Map<String, Any?> {
    val params = mutableMapOf<String, Any?>()
    params["count"] = count
    if (!tab.isNullOrBlank()) {
      params["tab_key"] = tab
    }
    params["req_cnt"] = reqCount
    return params
  }

  /**
   * Asks for one play, with count fixed at 1 and an empty offset.
   */
  fun buildStoryPlayParams(playId: String, type: String): Map<String, Any?> {
    return mapOf(
      "play_id" to playId,
      "type" to type,
      "count" to 1,
      "offset" to "",
    )
  }

  suspend fun deleteMyPublishInspiration(request: DeleteUgcInspirationRequest): DeleteUgcInspirationResponse? {
    val contract = InspirationService.instance.getDeleteUgcInspirationContract()
    return contract.request(request).getOrNull()
  }


  suspend fun searchDrama(
    keyword: String,
    searchId: String,
    cursor: String,
    source: String,
    count: Int,
  ): TheaterSearchPage {
    // The search is sent as a GET to a fixed path, with the TheaterSearchRequest fields as its
    // parameters.
    val requester = DreaminaRequester2<TheaterSearchRequest, String>().apply {
      setReqAndRespClass(TheaterSearchRequest::class, String::class)
      setMethod("GET")
      setPath("/api/biz/v1/inspiration/search")
    }

    val response = requester.request(
      TheaterSearchRequest(
        keyword = keyword,
        count = count.toLong(),
        cursor = cursor,
        source = source,
        searchId = searchId
      )
    ).getOrThrow()

    // The raw string is parsed into TheaterSearchResponse, so each entry of inspirationList stays
    // a JSON element until it is mapped below.
    val mockJson = Gson().fromJson(response, TheaterSearchResponse::class.java)

    val ids = mutableMapOf<String, String>()
    // Each raw element is mapped to an InspirationItem, and story_outline_id is read from that
    // same element, with a JSON null treated as absent.
    val list = mockJson.data?.inspirationList.orEmpty().map { item ->
      val dto = Gson().fromJson(item, InspirationItem::class.java)
      val id = item.get("story_outline_id")?.takeIf { !it.isJsonNull }?.asString

      // A pair is stored only when both IDs are non-blank, and a repeated inspiration ID keeps the
      // last outline ID: ("p1","o1") then ("p1","o2") leaves p1 to o2.
      dto.inspirationID?.let { playId -> if (!playId.isNullOrBlank() && !id.isNullOrBlank()) {
        ids[playId] = id
      } }

      dto
    }

    // hasMore is false when data is missing, and searchId and cursor stay null in that case.
    return TheaterSearchPage(
      items = list,
      searchId = mockJson.data?.searchId,
      cursor = mockJson.data?.cursor,
      hasMore = mockJson.data?.hasMore ?: false,
      storyOutlineIds = ids,
    )
  }

  /**
   * One page of drama search results, where storyOutlineIds maps an item's inspiration ID to its
   * story outline ID.
   */
  data class TheaterSearchPage(
    val items: List<InspirationItem>,
    val searchId: String?,
    val cursor: String?,
    val hasMore: Boolean,
    val storyOutlineIds: Map<String, String>,
  )
}
