/*
 * Builds homepage data by merging a remote recommendation response (banners plus recommended
 * creatives) with a "sug" feed and local sections. The last good response is persisted per user in
 * shared preferences so it can be shown first. observeInitialData emits a cached copy before the
 * fresh load unless the user pulled to refresh, and loadInitialData runs the sug query
 * concurrently with queryRemoteRecommendations. A mutex serialises user syncing, cache reads and
 * recommendation queries, and a user change resets pending ids, session id, caches and request
 * state. Results are dropped whenever uidProvider() returns a different user after a suspension
 * point.
 */
package com.bytedance.pippit.homepageimpl.data

import android.content.SharedPreferences
import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import com.bytedance.pippit.homepageapi.model.HomepageLaunchSource
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements both HomepageRepository and HomepageInitialDataPreloader; uidProvider falls back to
 * "anonymous" when no current user id exists, so logged-out sessions share one persisted cache
 * key.
 */
internal class HomepageRecommendationRepository(
    private val mapper: HomepageDataMapper,
    private val configProvider: HomepageCreativeQueryConfigProvider,
    feedClient: HomepageCreativeFeedClient,
    private val readinessGate: HomepageNetworkReadinessGate,
    private val localRepository: LocalHomepageRepository,
    private val uidProvider: () -> String = { currentUserId()?.toString() ?: "anonymous" }
) : HomepageRepository, HomepageInitialDataPreloader {
    private val rankingCarouselProvider = HomepageRankingCarouselProvider()
    private val mutex = Mutex()
    // Every write tags the state with a uid, so the finally block in queryRemoteRecommendations
    // can avoid clearing another user's loading flag.
    private val requestState = MutableStateFlow(HomepageRecommendationRequestState())
    val requestStateFlow: StateFlow<HomepageRecommendationRequestState> = requestState.asStateFlow()
    val isLoading: Boolean get() = requestState.value.isLoading
    // Merged JSON of the last successful response for currentUid; cachedHomeData is its parsed
    // form, rebuilt lazily when null.
    private var cachedResponse: JSONObject? = null
    private var cachedHomeData: HomepageHomeData? = null
    // version grows on each user change and each successful merge; mergeCount grows on user change
    // and on banner refresh only; both are copied into every HomepageRecommendationData.
    private var version = 0L
    private var mergeCount = 0L
    private val gson = createGson()
    private val preferences: SharedPreferences = KevaSpAopHook.getSharedPreferences(ModuleCommon.application, "homepage_recommendation_v2", 0)
    // Insertion-ordered, duplicate-free ids sent as shownCreativeIdSet; guarded by synchronized on
    // itself, which also covers the currentUid write in syncCurrentUid.
    private val pendingCreativeIds = linkedSetOf<String>()
    // Feed source restricted to the "sug" query configs.
    private val remoteFeedDataSource = ConfiguredHomepageRemoteFeedDataSource(object : HomepageCreativeQueryConfigProvider {
        override fun queryConfigs(context: HomepageLaunchContext) = configProvider.queryConfigs(context).filter { it.scene == SCENE_SUG }
    }, feedClient, readinessGate)
    private var currentUid = ""
    private var sessionId = UUID.randomUUID().toString()

    fun getRankingCarouselProvider(): HomepageRankingCarouselProvider = rankingCarouselProvider

    fun addPendingCreativeId(creativeId: String) {
        // An id is ignored when blank or when currentUid has not yet been synced to the provider's
        // user, e.g. right after a user switch before the next syncCurrentUid.
        synchronized(pendingCreativeIds) { if (currentUid == uidProvider() && creativeId.isNotBlank()) pendingCreativeIds.add(creativeId) }
    }

    fun clearPendingCreativeIds() {
        synchronized(pendingCreativeIds) { pendingCreativeIds.clear() }
    }

    // Resets the per-user state and reloads the persisted response when the user changes.
    fun syncCurrentUid(): String {
        val uid = uidProvider()
        if (currentUid != uid) {
            synchronized(pendingCreativeIds) { currentUid = uid; pendingCreativeIds.clear() }
            sessionId = UUID.randomUUID().toString()
            cachedHomeData = null
            // A malformed or rejected stored value yields null instead of failing the sync.
            cachedResponse = runCatching { loadCachedResponse(uid) }.getOrNull()
            version += 1
            requestState.value = HomepageRecommendationRequestState(uid = uid)
            mergeCount += 1
        }
        return uid
    }

    private fun loadCachedResponse(uid: String): JSONObject? {
        val json = preferences.getString(uid, null) ?: return null
        val data = JSONObject(json)
        // Both arrays must be present and hold only objects; the response is then kept only if at
        // least one of the two sections parses to a non-empty card list.
        if (data.hasCreatives("banner_creatives").not() || data.hasCreatives("recommend_creatives").not()) return null
        val hasContent = listOf("banner_creatives", "recommend_creatives").map { key ->
            parseCreativeSection(data, key, SCENE_CREATIVE_CARD).sections.any { it.cards.isNotEmpty() }
        }.any { it }
        return data.takeIf { hasContent }
    }

    // True when the key holds an array made only of JSON objects.
    private fun JSONObject.hasCreatives(key: String): Boolean {
        val array = optJSONArray(key) ?: return false
        return (0 until array.length()).all { array.opt(it) is JSONObject }
    }

    // Nothing is preloaded; data is produced only when observed or loaded.
    override fun preloadInitialData(launchContext: HomepageLaunchContext) = Unit

    override fun observeInitialData(launchContext: HomepageLaunchContext, requestContext: HomepageLoadRequestContext): Flow<HomepageHomeData> = flow {
        val coverPreloader = HomepageRecommendationCoverPreloader()
        try {
            // A pull-to-refresh skips the cached emission and waits for fresh data.
            if (!requestContext.isUserPullRefresh()) {
                cachedInitialData(launchContext)?.let { cached ->
                    cached.recommendation?.let { coverPreloader.prefetchCovers(it, uidProvider) }
                    val local = localRepository.loadInitialData(launchContext, requestContext)
                    val currentUid = uidProvider()
                    // The user may change while local data loads; throwing here ends the flow
                    // without emitting another user's data, and the fresh load is skipped too.
                    if (cached.recommendation?.uid != currentUid) {
                        throw CancellationException("recommendation_stale_uid")
                    }
                    emit(cached.copy(sections = cached.sections + local.sections))
                }
            }
            emit(loadInitialData(launchContext, requestContext))
        } finally {
            coverPreloader.close()
        }
    }

    // Runs on IO under the mutex and syncs the user first, so a switched user reads their own
    // persisted response; first() throws if every config has the sug scene.
    private suspend fun cachedInitialData(launchContext: HomepageLaunchContext): HomepageHomeData? = withContext(Dispatchers.IO) {
        mutex.withLock {
            syncCurrentUid()
            val response = cachedResponse ?: return@withLock null
            val cached = cachedHomeData ?: mergeHomeData(response, configProvider.queryConfigs(launchContext).first { it.scene != SCENE_SUG }.scene).also { cachedHomeData = it }
            cached.copy(source = "cache")
        }
    }

    override suspend fun loadInitialData(launchContext: HomepageLaunchContext, requestContext: HomepageLoadRequestContext): HomepageHomeData = coroutineScope {
        val uid = uidProvider()
        // Started inside coroutineScope, so if the recommendation branch rethrows, this sug query
        // is cancelled with the scope.
        val sugPage = async { mapper.buildHomeData(remoteFeedDataSource.queryRemoteFeed(launchContext, requestContext), source = "remote") }
        val recommendPage = try {
            queryRemoteRecommendations(launchContext, includeBanners = true)
        } catch (error: Exception) {
            // && binds tighter than ||, so only non-timeout cancellation or a user change is
            // rethrown; any other failure, including a timeout, becomes an empty page marked
            // FAILED.
            if (error is CancellationException && error !is TimeoutCancellationException || uidProvider() != uid) throw error
            mergeHomeData(JSONObject(), configProvider.queryConfigs(launchContext).first { it.scene != SCENE_SUG }.scene).copy(cardContentState = HomepageCardContentState.FAILED)
        }
        val sug = sugPage.await()
        val local = localRepository.loadInitialData(launchContext, requestContext)
        if (uidProvider() != uid) throw CancellationException("recommendation_stale_uid")
        // The inspirations section comes only from the recommendation page; the sug feed
        // contributes its other sections, followed by local ones.
        recommendPage.copy(
            sections = recommendPage.sections +
                sug.sections.filter { it.sectionId != INSPIRATIONS_SECTION_ID } +
                local.sections,
            deliveredSugCreativeIds = sug.deliveredSugCreativeIds
        )
    }

    suspend fun queryRecommendations(launchContext: HomepageLaunchContext): HomepageHomeData {
        // Banners are requested only when the user changed since the last sync or nothing is
        // cached; a second call for the same user with a cached response asks without banners.
        return queryRemoteRecommendations(launchContext, includeBanners = currentUid != uidProvider() || cachedResponse == null)
    }

    suspend fun queryRemoteRecommendations(launchContext: HomepageLaunchContext, includeBanners: Boolean): HomepageHomeData {
        return withContext(Dispatchers.IO) {
            mutex.withLock {
                val uid = syncCurrentUid()
                val config = configProvider.queryConfigs(launchContext).first { it.scene != SCENE_SUG }
                // Previous result, kept for fallback on failure and for reuse of parts the new
                // response does not refresh.
                val stale = cachedHomeData ?: cachedResponse?.let { mergeHomeData(it, config.scene).also { result -> cachedHomeData = result } }
                val request = HomepageCreativeQueryRequest(config.scene, config.homepageSubScene, shownCreativeIdSet = synchronized(pendingCreativeIds) { pendingCreativeIds.toList() })
                val body = request.toQueryJson().put("include_banners", includeBanners)
                requestState.value = HomepageRecommendationRequestState(uid, isLoading = true)
                try {
                    try {
                        // Timeout is 10 seconds; its TimeoutCancellationException is handled below
                        // as an ordinary failure, not as cancellation.
                        val data = withTimeout(10_000) { fetchRecommendationJson(body, includeBanners, launchContext) }
                        if (uidProvider() != uid) throw CancellationException("recommendation_stale_uid")
                        val rawBanners = data.optJSONArray("banner_creatives") ?: JSONArray()
                        // Keeps at most the first 10 banners; a response with 14 keeps indexes 0
                        // to 9.
                        val limitedBanners = JSONArray().also { array -> (0 until minOf(10, rawBanners.length())).forEach { array.put(rawBanners.get(it)) } }
                        data.put("banner_creatives", limitedBanners).put("recommendationBannerLogId", data.optString("__LogID"))
                        val recommendPage = parseCreativeSection(data, "recommend_creatives", config.scene)
                        val bannerCards = parseCreativeSection(data, "banner_creatives", config.scene).sections.flatMap { it.cards }
                        val hasRecommendPage = recommendPage.sections.any { it.cards.isNotEmpty() }
                        val hasBannerRefresh = includeBanners && bannerCards.isNotEmpty()
                        // Fails when there are no recommendation cards and no banners to refresh;
                        // banners count only if they were requested.
                        if (hasRecommendPage.not() && hasBannerRefresh.not()) throw IllegalStateException("recommendation_empty")
                        // Parts the response did not refresh are taken from the previous response.
                        val source = if (hasRecommendPage) data else cachedResponse ?: JSONObject()
                        val merged = JSONObject(source.toString()).put("recommend_creatives", if (hasRecommendPage) data.getJSONArray("recommend_creatives") else cachedResponse?.optJSONArray("recommend_creatives") ?: JSONArray()).put("banner_creatives", if (hasBannerRefresh) data.getJSONArray("banner_creatives") else cachedResponse?.optJSONArray("banner_creatives") ?: JSONArray()).put("recommendationBannerLogId", if (hasBannerRefresh) data.optString("__LogID") else cachedResponse?.optString("recommendationBannerLogId").orEmpty())
                        cachedResponse = merged
                        version += 1
                        if (hasBannerRefresh) mergeCount += 1
                        // Persisted under the uid as key, which loadCachedResponse reads on the
                        // next user switch.
                        preferences.edit().putString(uid, merged.toString()).apply()
                        // Uses new banner cards when refreshed, otherwise the previous parsed
                        // banners; the previous recommendation page is reused only when the new
                        // one is empty and a previous result exists.
                        mergeHomeData(merged, config.scene, if (hasBannerRefresh) bannerCards else stale?.recommendation?.banners.orEmpty(), recommendPage = if (hasRecommendPage || stale == null) recommendPage else stale).also { cachedHomeData = it }
                    } catch (error: Exception) {
                        if (error is CancellationException && error !is TimeoutCancellationException) throw error
                        if (uidProvider() != uid) throw error
                        requestState.value = HomepageRecommendationRequestState(uid, failed = true)
                        // Stale data is returned only for banner-including requests; a
                        // recommendations-only refresh propagates the error to its caller.
                        if (includeBanners && stale != null) return@withLock stale
                        throw error
                    }
                } finally {
                    // Clears the loading flag only if the state still belongs to this uid, leaving
                    // a newer user's state untouched.
                    if (requestState.value.uid == uid) requestState.value = requestState.value.copy(isLoading = false)
                }
            }
        }
    }

    private suspend fun fetchRecommendationJson(body: JSONObject, includeBanners: Boolean, launchContext: HomepageLaunchContext): JSONObject {
        readinessGate.awaitReady()
        // Cookies are bypassed on a cold start, signalled either by the context flag or by the
        // launch source.
        val response = DreaminaRequester2<JSONObject, String>().setReqAndRespClass(JSONObject::class, String::class).setPath(PATH_RECOMMENDATION_QUERY).setMethod("POST").setBypassCookie(launchContext.isColdStart || launchContext.source == HomepageLaunchSource.COLD_START).request(body).getOrThrow()
        val root = JSONObject(response)
        // A missing ret defaults to -1, so it counts as a business error just like any non-zero
        // value.
        if (root.optInt("ret", -1) != 0) throw IllegalStateException("recommendation_business_error")
        val data = root.getJSONObject("data")
        // The banner array is validated only when banners were requested.
        if (data.hasCreatives("recommend_creatives").not() || (includeBanners && data.hasCreatives("banner_creatives").not())) throw IllegalStateException("Check failed.")
        // The response log id is stored inside data under __LogID, where parseCreativeSection
        // reads it for the recommend section.
        return data.put("__LogID", root.optString("log_id"))
    }

    // Keeps only the inspirations section, using an empty one when absent, takes the greeting from
    // welcome_info.text, and de-duplicates banners by id keeping the first occurrence.
    fun mergeHomeData(
        data: JSONObject,
        requestScene: String,
        bannerCards: List<HomepageCardDto> = parseCreativeSection(data, "banner_creatives", requestScene).sections.flatMap { it.cards },
        recommendPage: HomepageHomeData = parseCreativeSection(data, "recommend_creatives", requestScene)
    ): HomepageHomeData {
        val section = recommendPage.sections.firstOrNull { it.sectionId == INSPIRATIONS_SECTION_ID } ?: HomepageSectionDto(INSPIRATIONS_SECTION_ID, "", emptyList())
        return recommendPage.copy(
            sections = listOf(section),
            greeting = data.optJSONObject("welcome_info")?.optString("text"),
            recommendation = HomepageRecommendationData(bannerCards.distinctBy { it.id }, data.toString(), version, mergeCount, sessionId, currentUid)
        )
    }

    // Each item is deep-copied through its string form, so stripping banner fields never mutates
    // the input; a non-object element makes getJSONObject throw.
    private fun parseCreativeSection(data: JSONObject, key: String, requestScene: String): HomepageHomeData {
        val isBannerData = key == "banner_creatives"
        val array = data.optJSONArray(key) ?: JSONArray()
        val creatives = JSONArray()
        for (index in 0 until array.length()) {
            val item = JSONObject(array.getJSONObject(index).toString())
            if (isBannerData) listOf("title", "subtitle", "display_config", "next_action").forEach { item.remove(it) }
            creatives.put(item)
        }
        // Banner log ids come from recommendationBannerLogId, set when banners were last
        // refreshed, while recommend cards use __LogID.
        val logIdKey = if (isBannerData) "recommendationBannerLogId" else "__LogID"
        val dto = gson.fromJson(JSONObject().put("creatives", creatives).put("__LogID", data.optString(logIdKey)).toString(), HomepageRemoteCreativeQueryData::class.java)
        return mapper.buildHomeData(HomepageRemoteCreativeQueryResult(listOf(HomepageRemoteCreativeQuerySection("creative_card", dto, requestScene))), source = "remote")
    }

    private companion object {
        const val SCENE_SUG = "sug"
        const val SCENE_CREATIVE_CARD = "creative_card"
        const val INSPIRATIONS_SECTION_ID = "inspirations"
        const val PATH_RECOMMENDATION_QUERY = "/api/biz/v1/creativity/query_v2"
    }
}
