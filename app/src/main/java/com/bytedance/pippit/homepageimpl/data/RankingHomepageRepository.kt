package com.bytedance.pippit.homepageimpl.data

import com.bytedance.android.broker.Broker
import com.bytedance.pippit.homepageapi.HomepageRankingApi
import com.bytedance.pippit.homepageapi.HomepageRankingSession
import com.bytedance.pippit.homepageapi.model.HomepageCanonicalActionType
import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import com.bytedance.pippit.homepageapi.model.HomepageRouteTarget
import com.bytedance.pippit.homepageimpl.R
import com.mimenix.core.utils.getString
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import org.json.JSONObject

/**
 * 在 inspirations 区域插入热门玩法排行榜卡片。
 *
 * 仅当排行榜会话处于激活状态且至少有 3 个条目时才插入；否则原样返回 base 的结果。
 *
 * Injects the hot gameplay ranking card into the inspirations section.
 *
 * The ranking card is only injected when the ranking session is active and has at least
 * 3 entries; otherwise the base result is returned unchanged.
 */
internal class RankingHomepageRepository(
    private val base: DefaultHomepageRepository,
) : HomepageRepository {

    /**
     * Resolved through Broker on each read. The staged loader reads it once into api.
     */
    val rankingApi: HomepageRankingApi?
        get() = Broker.b.a().a(HomepageRankingApi::class.java).e() as HomepageRankingApi?

    override suspend fun loadInitialData(
        launchContext: HomepageLaunchContext,
        requestContext: HomepageLoadRequestContext,
    ): HomepageHomeData = coroutineScope {
        // 并行请求排行榜接口，不阻塞主接口
        // Fire a ranking API request in parallel without blocking the main request
        val rankingDeferred = async { rankingApi?.loadSession(requestContext.isUserPullRefresh()) }
        // 独立获取基础首页数据 / Fetch the base homepage data independently
        val baseData = base.loadInitialData(launchContext, requestContext)
        // 等待排名数据，失败时回退到当前会话 / Await ranking data, falling back to the current session
        val session = rankingDeferred.await() ?: rankingApi?.currentSession
        // If both sessions are null, baseData is returned unchanged.
        injectRankingCard(baseData, session)
    }

    override fun observeInitialData(
        context: HomepageLaunchContext,
        requestContext: HomepageLoadRequestContext,
    ): Flow<HomepageHomeData> = flow {
        // This scope ties the ranking request to the flow's collection. The flow does not complete
        // until that request finishes, even if base emits nothing.
        coroutineScope {
            val api = rankingApi
            val initialSession = api?.currentSession
            // 并行启动排名数据请求，与内容接口同时进行 / Launch the ranking request in parallel with content
            val rankingDeferred = async { api?.loadSession(requestContext.isUserPullRefresh()) }
            base.observeInitialData(context, requestContext).collect { baseData ->
                val session = if (baseData.source == "cache") initialSession else rankingDeferred.await() ?: initialSession
                emit(injectRankingCard(baseData, session))
            }
        }
    }

    /**
     * 将排行榜插入 inspirations 区域。
     * 位置：列表开头；若首卡为强制首卡则置于其后。
     * Lynx creatives 在相同位置插入包含最多 4 个排名条目的 creative。
     *
     * Injects the ranking card into the inspirations section.
     * Position: at the start of the list, or right after the first card if it is forced first.
     * A ranking creative with up to 4 ranking entries is inserted into the Lynx creatives
     * array at the same position.
     */
    fun injectRankingCard(
        data: HomepageHomeData,
        session: HomepageRankingSession?,
    ): HomepageHomeData {
        // 仅在有激活且足够的排名数据时插入；否则返回原始 base 数据
        // Only inject when there is active ranking data with at least 3 entries; otherwise return the base data unchanged
        if (session == null || !session.isActive() || session.entries.size < 3) return data

        val rankingCard = HomepageCardDto(
            "hot_gameplay_ranking",
            getString(R.string.homepage_ranking_more),
            "",
            null,
            null,
            HomepageRouteTarget.NATIVE_ROUTE,
            canonicalActionType = HomepageCanonicalActionType.NATIVE_STATE,
            actionId = "hot_gameplay_ranking:more",
            rankingSession = session,
            presentation = HomepageCardPresentationDto(
                cardStyle = "hot_gameplay_ranking",
                backgroundColor = "#EFEDF6",
                label = getString(R.string.homepage_ranking_title),
            ),
            rawParams = mapOf("native_route" to "hot_gameplay_ranking"),
        )

        val inspirationsSection = data.sections.find { it.sectionId == "inspirations" }
        val cards = (inspirationsSection?.cards ?: emptyList()).toMutableList()
        // An empty list inserts at 0. Only a forced-first head card moves the ranking card to
        // index 1.
        val insertIndex = if (cards.firstOrNull()?.isForcedFirst == true) 1 else 0
        cards.add(insertIndex, rankingCard)   // 强制首卡之后 / Insert after the forced-first card, if any

        // With no inspirations section, one is created with an empty name, holding only the
        // ranking card, and placed first.
        val updatedSection = (inspirationsSection ?: HomepageSectionDto(id = "inspirations", title = "", cards = emptyList())).copy(cards = cards)
        val updatedSections = if (inspirationsSection == null) {
            listOf(updatedSection) + data.sections
        } else {
            // Matching by identity replaces only the section found above. Other sections with the
            // same id stay as they are.
            data.sections.map { if (it === inspirationsSection) updatedSection else it }
        }

        // 使用后端排名条目构建 Lynx creatives JSON
        // Build the Lynx creatives JSON with the backend ranking entries
        val existingPayload = data.lynxCardDataPayload ?: "{}"
        // A malformed payload makes JSONObject throw JSONException out of this method.
        val jsonObj = JSONObject(existingPayload)
        val creatives = jsonObj.optJSONArray("creatives") ?: JSONArray()

        // 创建包含排行条目的 creative 对象 / Create the ranking creative object with ranking entries
        val rankingCreative = JSONObject().apply {
            put("layout", "hot_gameplay_ranking")
            put("ranking_items", JSONArray().apply {
                // At least 3 entries are guaranteed above, and at most 4 are sent to Lynx.
                session.entries.take(4).forEach { entry ->
                    put(JSONObject().apply {
                        put("inspiration_id", entry.inspirationId)
                        put("title", entry.title)
                        put("cover_url", entry.coverUrl)
                        put("heat_text", entry.heatText)
                        put("tracking_params", JSONObject(entry.trackingParams))
                    })
                }
            })
        }

        // 在与原生卡片相同的位置插入排名 creative / Insert the ranking creative at the same index as the native card
        val newCreatives = JSONArray()
        // Clamped so the ranking creative is appended when there are fewer creatives than the index.
        val lynxInsertIndex = insertIndex.coerceAtMost(creatives.length())
        // The loop runs one step past the last creative so the ranking creative can also be placed
        // at the end. For example, [A, B] with index 1 gives [A, R, B], and an empty array with
        // index 1 (clamped to 0) gives [R].
        for (i in 0..creatives.length()) {
            if (i == lynxInsertIndex) {
                newCreatives.put(rankingCreative)
            }
            if (i < creatives.length()) {
                newCreatives.put(creatives.get(i))
            }
        }
        jsonObj.put("creatives", newCreatives)

        // The content state is set to CONTENT because a card has just been added.
        return data.copy(
            sections = updatedSections,
            cardContentState = HomepageCardContentState.CONTENT,
            lynxCardDataPayload = jsonObj.toString(),
        )
    }
}
