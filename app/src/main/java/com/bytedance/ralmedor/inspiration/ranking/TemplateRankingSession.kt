/*
 * Keeps one paged ranking list of templates that is bound to the account and environment key read
 * when the session is built. Each load, heat lookup, report and open first checks that this key
 * still matches. When it no longer matches, the call fails, returns null or returns false.
 * loadFirst, refresh and loadMore run one at a time under a mutex and go through runGuarded and
 * requestPage. Those two fetch pages, validate and deduplicate the items, and update the shared
 * state: raw items, parsed details, cursor, hasMore, version and log id. applyResponse fills the
 * same state from a response fetched elsewhere, and after every update the homepage entries are
 * rebuilt from the first raw items.
 */
package com.bytedance.ralmedor.inspiration.ranking

import android.app.Activity
import com.bytedance.ralmedor.inspiration.InspirationDetailLauncher
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationLynReportParams
import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.InspirationModelConfig
import com.bytedance.ralmedor.inspiration.list.InspirationListPage
import com.bytedance.ralmedor.inspiration.list.InspirationListSource
import com.bytedance.ralmedor.inspiration.model.InspirationDataFetchService
import com.bytedance.ralmedor.inspiration.model.InspirationDataParser
import com.bytedance.ralmedor.inspiration.model.InspirationMetricPresentation
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListTemplateRankingRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListTemplateRankingResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListTemplateRankingResponseData
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.TemplateRankingItem
import com.bytedance.pippit.homepageapi.HomepageRankingEntry
import com.bytedance.pippit.homepageapi.HomepageRankingSession
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.context.getHostEnv
import java.util.Locale

/**
 * scopeProvider is called once here and again on every isActive check; now and fetch are called on
 * each use.
 */
class TemplateRankingSession(
    private val scopeProvider: () -> String = ::buildRequestKey,
    private val now: () -> Long = System::currentTimeMillis,
    private val fetch: suspend (ListTemplateRankingRequest) -> Result<ListTemplateRankingResponse> =
        InspirationDataFetchService::listTemplateRanking
) : InspirationListSource, HomepageRankingSession {
    /**
     * This is a snapshot that never changes, so after any change to login or environment the key
     * differs and the session stays inactive for good.
     */
    val rankingScope: String = scopeProvider()

    /**
     * Parsed in the same order as rawItems, but only for items whose inspiration parses to
     * non-null, so the two lists may differ in length.
     */
    var details: List<InspirationDetailItem> = emptyList()
        private set
    private var rawItems: List<TemplateRankingItem> = emptyList()
    var rankingVersion: String = ""
        private set
    /**
     * Paging here uses a cursor, not page numbers.
     */
    override val page: Int? = null
    var hasMore: Boolean = false
        private set
    private var nextCursor: String? = null
    private var logId: String? = null
    /**
     * Separates "never fetched" from "fetched an empty list", so loadFirst can return the cached
     * page even when it is empty.
     */
    private var loaded: Boolean = false
    /**
     * Stays 0 until the first reset load or applyResponse, so the age checks below compare against
     * time 0 until then.
     */
    var lastRefreshTime: Long = 0L
        private set
    private var responseListener: ((ListTemplateRankingResponse) -> Unit)? = null
    private var rankingEntries: List<HomepageRankingEntry> = emptyList()
    override val entries: List<HomepageRankingEntry>
        get() = rankingEntries

    private val loadMutex = Mutex()
    private val parser = InspirationDataParser()

    /**
     * For example, refreshed at 1_000_000 and now at 1_500_000 gives 500_000 < 600_000, which is
     * true; at 1_700_000 it is false.
     */
    fun isRecentlyRefreshed(): Boolean = isActive() && now() - lastRefreshTime < TEN_MINUTES_MILLIS

    fun isRefreshedWithinDay(): Boolean = isActive() && now() - lastRefreshTime < ONE_DAY_MILLIS

    private fun rebuildRankingEntries() {
        // Takes four items first and only then drops the unusable ones, so a bad item among the
        // first four leaves fewer entries; later items do not fill the gap.
        rankingEntries = rawItems.take(HOMEPAGE_ENTRY_COUNT).mapNotNull { item ->
            val inspirationId = item.inspirationId?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            val coverUrl = item.coverUrl?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            HomepageRankingEntry(
                inspirationId = inspirationId,
                title = item.title.orEmpty(),
                coverUrl = coverUrl,
                heatText = item.heatText.orEmpty(),
                trackingParams = toTrackingParams(inspirationId)
            )
        }
    }

    fun setResponseListener(listener: ((ListTemplateRankingResponse) -> Unit)?) {
        responseListener = listener
    }

    /**
     * Replaces all state like a reset load, but uses the caller's refreshTime, does not
     * deduplicate and does not call the response listener.
     */
    fun applyResponse(data: ListTemplateRankingResponseData, refreshTime: Long, logId: String?) {
        lastRefreshTime = refreshTime
        this.logId = logId
        // An item is kept only when its own id matches the id of the embedded inspiration;
        // requestPage applies the same rule.
        rawItems = data.items.orEmpty().filter { item ->
            !item.inspirationId.isNullOrBlank() && item.inspirationId == item.inspiration?.inspirationID
        }
        details = rawItems.mapNotNull { item ->
            item.inspiration?.let { parser.parseInspirationItem(2, it, logId) }
        }
        nextCursor = data.nextCursor
        // A missing hasMore counts as false, which stops loadMore from fetching.
        hasMore = data.hasMore == true
        rankingVersion = data.rankingVersion.orEmpty()
        loaded = true
        rebuildRankingEntries()
    }

    fun getHeatMetric(inspirationId: String): InspirationMetricPresentation =
        InspirationMetricPresentation.RankingHeat(
            text = if (isActive()) {
                // Text is null when the session is inactive or the id is not among the raw items.
                rawItems.firstOrNull { it.inspirationId == inspirationId }?.heatText
            } else {
                null
            }
        )

    /**
     * The mutex keeps cursor reads and list writes from two loads from interleaving.
     */
    override suspend fun loadFirst(): Result<InspirationListPage> = loadMutex.withLock {
        runGuarded {
            if (loaded) {
                currentPage()
            } else {
                requestPage(resetList = true)
            }
        }
    }

    /**
     * Always fetches the first page again and replaces the list, even when data is already loaded.
     */
    override suspend fun refresh(): Result<InspirationListPage> = loadMutex.withLock {
        runGuarded { requestPage(resetList = true) }
    }

    override suspend fun loadMore(): Result<InspirationListPage> = loadMutex.withLock {
        runGuarded {
            // Not loaded yet gives a first-page fetch, and an exhausted list returns the cached
            // page without a request.
            when {
                !loaded -> requestPage(resetList = true)
                !hasMore -> currentPage()
                else -> requestPage(resetList = false)
            }
        }
    }

    override fun updateTitle(action: String, inspirationId: String) {
        // Nothing is reported when inactive or when buildActionReporter returns null.
        if (isActive()) {
            buildActionReporter(action, inspirationId)?.report()
        }
    }

    override fun open(activity: Activity, inspirationId: String?): Boolean {
        if (!isActive()) {
            return false
        }
        // A null id opens the full ranking screen, which is given this session instead of a single
        // item.
        if (inspirationId == null) {
            TemplateRankingActivity.start(activity, this)
            return true
        }
        return launchDetail(activity, inspirationId)
    }

    /**
     * Opens the detail pages of this ranking at the item. The session is handed to the detail
     * page's repository through TemplateRankingSessionHandoff. False when the item is not listed.
     */
    fun launchDetail(activity: Activity, inspirationId: String): Boolean {
        // The position is taken from details, not rawItems, because the detail pager is built from
        // details.
        val position = details.indexOfFirst { it.inspirationId == inspirationId }.takeIf { it >= 0 } ?: return false
        // The returned key lets the detail page's repository find this session again, and it is
        // also part of the page token.
        val sessionKey = TemplateRankingSessionHandoff.instance.storeSession(this)
        InspirationDetailLauncher.launch(
            activity,
            InspirationLynxModel(
                pageToken = "template_ranking_$sessionKey",
                itemIds = details.map { it.inspirationId },
                position = position,
                initInspirationId = inspirationId,
                tabType = 2,
                config = InspirationModelConfig(),
                inspirationPoolId = null,
                cursor = null,
                pageNum = details.size,
                reportParams = InspirationLynReportParams(pageFrom = "hot_gameplay_ranking"),
                rankingSessionKey = sessionKey,
            ),
            list = details,
        )
        return true
    }

    suspend fun runGuarded(
        block: suspend () -> InspirationListPage
    ): Result<InspirationListPage> = try {
        // The scope is checked before running the block so an inactive session never starts a
        // request.
        check(isActive()) { "ranking scope changed" }
        Result.success(block())
    } catch (error: CancellationException) {
        // Cancellation is rethrown so coroutine cancellation still reaches the caller instead of
        // becoming a failed Result.
        throw error
    } catch (error: Exception) {
        // Fetch errors from getOrThrow and the IllegalStateException from check both end up here
        // as a failure.
        Result.failure(error)
    }

    suspend fun requestPage(resetList: Boolean): InspirationListPage {
        var requestedResetList = resetList
        val cursor = if (requestedResetList) {
            null
        } else {
            nextCursor
        }
        var response = fetch(ListTemplateRankingRequest(count = PAGE_SIZE, cursor = cursor)).getOrThrow()
        // The scope can change while fetch is suspended, so it is checked after every fetch before
        // any state is written.
        check(isActive()) { "ranking scope changed" }
        if (response.data?.resetCursor == true) {
            // The server dropped the cursor, so the list starts over from the first page.
            requestedResetList = true
            // The retry sends no cursor, which asks for the first page.
            response = fetch(ListTemplateRankingRequest(count = PAGE_SIZE)).getOrThrow()
        }
        check(isActive()) { "ranking scope changed" }
        // Skip up to two empty pages while the server still reports more data.
        var remainingEmptyPageSkips = 2
        // For example, an empty page with hasMore and cursor c1 leads to fetching c1, and another
        // empty one leads to fetching c2; the third response is used even if it is empty.
        while (remainingEmptyPageSkips > 0 &&
            response.data?.resetCursor != true &&
            response.data?.items.isNullOrEmpty() &&
            response.data?.hasMore == true &&
            !response.data?.nextCursor.isNullOrEmpty()
        ) {
            response = fetch(
                ListTemplateRankingRequest(count = PAGE_SIZE, cursor = response.data?.nextCursor)
            ).getOrThrow()
            check(isActive()) { "ranking scope changed" }
            remainingEmptyPageSkips--
        }
        // A response with no data throws IllegalArgumentException, which runGuarded turns into a
        // failure.
        val responseData = requireNotNull(response.data)
        // A reset flag still present after the retry or the empty-page skipping fails the load
        // instead of looping.
        check(responseData.resetCursor != true) { "ranking snapshot expired" }
        val validatedItems = responseData.items.orEmpty().filter { item ->
            !item.inspirationId.isNullOrBlank() && item.inspirationId == item.inspiration?.inspirationID
        }
        // When appending, the set starts with the ids already shown, so repeats across pages are
        // dropped; on reset, duplicates within the page are still dropped.
        val existingIds: MutableSet<String> = if (requestedResetList) {
            mutableSetOf()
        } else {
            details.mapTo(mutableSetOf()) { it.inspirationId }
        }
        // add returns false for an id already seen; orEmpty never applies because the ids were
        // checked to be non-blank.
        val deduplicatedItems = validatedItems.filter { existingIds.add(it.inspirationId.orEmpty()) }
        val mappedDetails = deduplicatedItems.mapNotNull { item ->
            item.inspiration?.let { parser.parseInspirationItem(2, it, response.logID) }
        }
        // rawItems and details are replaced or appended together so both reflect the same pages.
        rawItems = if (requestedResetList) deduplicatedItems else rawItems + deduplicatedItems
        details = if (requestedResetList) mappedDetails else details + mappedDetails
        nextCursor = responseData.nextCursor
        hasMore = responseData.hasMore == true
        rankingVersion = responseData.rankingVersion.orEmpty()
        logId = response.logID
        loaded = true
        rebuildRankingEntries()
        // Only reset loads update the freshness time and notify the listener, so loadMore pages do
        // not make the data count as recent.
        if (requestedResetList) {
            lastRefreshTime = now()
            responseListener?.invoke(response)
        }
        return currentPage()
    }

    /**
     * The page holds the whole accumulated list, not just the last fetched page.
     */
    fun currentPage(): InspirationListPage = InspirationListPage(details, hasMore, null, logId, true)

    /**
     * Rebuilds the key on every call and compares it with the snapshot taken at construction.
     */
    override fun isActive(): Boolean = rankingScope == scopeProvider()

    companion object {
        private const val PAGE_SIZE = 20
        private const val HOMEPAGE_ENTRY_COUNT = 4
        // 600_000 ms is 10 minutes and 86_400_000 ms is 24 hours.
        private const val TEN_MINUTES_MILLIS = 600_000L
        private const val ONE_DAY_MILLIS = 86_400_000L
    }
}

@JvmField
var sessionPatchRedirect: ChangeQuickRedirect? = null

// Key made of the account state, the debug environment settings and the environment headers.
fun buildRequestKey(): String {
    val redirect = sessionPatchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 8222)
        if (result.a) {
            return result.b as String
        }
    }
    val accountService =
        Broker.b.a().a(IAccountService::class.java).e() as IAccountService?
    val developSetting = getHostEnv().developSetting
    // Only these three header names are kept, matched without regard to case, and the keys are
    // lowercased and sorted so that header order and case do not change the key.
    val headersFingerprint = developSetting.getStringMap()
        .filterKeys {
            it.lowercase(Locale.ROOT) in setOf(
                "x-tt-env",
                "x-use-ppe",
                "x-team-id"
            )
        }
        .mapKeys { it.key.lowercase(Locale.ROOT) }
        .toSortedMap()
    // Fields are joined with ':', and a null account service or value appears as "null". Any
    // change in login state, update time, host, debug settings or these headers gives a different
    // string.
    return buildString {
        append(accountService?.isLoggedIn)
        append(':')
        append(accountService?.updateTime)
        append(':')
        append(developSetting.getApiHost().api)
        append(':')
        append(developSetting.isEnabled)
        append(':')
        append(developSetting.name)
        append(':')
        append(developSetting.isOptionFour())
        append(':')
        append(headersFingerprint)
    }
}
