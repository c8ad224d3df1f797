/*
 * Turns server calls into short-drama model objects: each method asks the fetch service for a raw
 * response and hands it to the parser, and some paths log the request and the result size. The
 * case-list path is the only one with shared state. It may serve a one-time initial page from
 * ShortDramaListStoryPlayCache. Otherwise it claims a version number before the network call, and
 * throws a CancellationException when the cache refuses the parsed page.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.data

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetDramaHotTopicRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetRandomStoryOutlineTemplateRequest
import com.bytedance.dreamina.storyimpl.InspirationDataFetchService
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCasePage
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaTopicSection
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaRandomPrompt
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaStoryOutline
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.mimenix.log.BLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShortDramaCreationRepositoryImpl(
    private val dataFetchService: InspirationDataFetchService,
    private val dataParser: ShortDramaCreationDataParser,
) : IShortDramaCreationRepository {
    /**
     * Unlike the other loaders, this one logs nothing and builds no request object.
     */
    override suspend fun fetchRandomPrompt(): ShortDramaRandomPrompt {
        return dataParser.parseRandomPrompt(
            json = dataFetchService.getDramaSugItem()
        )
    }

    override suspend fun fetchTopicSections(): List<DramaTopicSection> {
        BLog.info(TAG, "loadTopics request")
        return dataParser.parseHotTopics(
            response = dataFetchService.getDramaHotTopic(GetDramaHotTopicRequest())
        ).also { sections ->
            BLog.info(TAG, "loadTopics success, size = ${sections.size}")
        }
    }

    override suspend fun loadStoryOutlineTemplates(
        count: Int,
        withCover: Boolean
    ): List<ShortDramaStoryOutline> {
        BLog.info(TAG, "loadStoryOutlineTemplates request, count = $count, withCover = $withCover")
        // count and withCover go straight into the request with no range check, unlike
        // loadDramaCasePage.
        return dataParser.parseStoryOutlines(
            json = dataFetchService.getRandomStoryOutlineTemplateRaw(
                GetRandomStoryOutlineTemplateRequest(
                    count = count,
                    withCover = withCover,
                )
            )
        ).also { outlines ->
            BLog.info(TAG, "loadStoryOutlineTemplates success, size = ${outlines.size}")
        }
    }

    override suspend fun loadStoryPlayTalkPre(
        playId: String,
        type: String,
    ): List<MessagePart>? {
        // A blank id or type throws IllegalArgumentException before any network call.
        require(playId.isNotBlank()) { "playId 不能为空" }
        require(type.isNotBlank()) { "type 不能为空" }
        return dataParser.parsePlayParts(
            json = dataFetchService.getStoryPlayDetailRaw(
                playId = playId,
                type = type,
            )
        )
    }

    override suspend fun loadDramaCasePage(
        count: Int,
        tabKey: String?,
        requestCount: Int
    ): DramaCasePage {
        // Both checks throw IllegalArgumentException before the cache or network is touched, so a
        // count of 0 or 51 is rejected.
        require(count in 1..50) { "count 必须在 1..50 范围内" }
        require(requestCount >= 1) { "requestCount 必须大于等于 1" }
        // Trimming and then mapping empty to null makes null, "" and "  " all mean the default
        // tab, which is sent to the service as an empty string through orEmpty.
        val normalizedTabKey = tabKey?.trim().takeUnless { it.isNullOrEmpty() }

        // The initial page is taken rather than read, so a hit is served at most once. If
        // takeInitialPage returns null, the code falls through to a fresh request.
        if (ShortDramaListStoryPlayCache.canUseInitialCache(normalizedTabKey, requestCount)) {
            ShortDramaListStoryPlayCache.takeInitialPage()?.let { cachedPage ->
                BLog.info(
                    TAG,
                    "loadDramaCasePage hit initial cache, selectedTabKey = " +
                        "${cachedPage.selectedTabKey}, itemCount = ${cachedPage.items.size}"
                )
                return cachedPage
            }
        }

        // The version is claimed before the request so that the cache can compare it with any
        // requests started while this one is in flight.
        val requestVersion = ShortDramaListStoryPlayCache.nextVersion()
        BLog.info(
            TAG,
            "loadDramaCasePage request, count = $count, tabKey = $normalizedTabKey, " +
                "requestCount = $requestCount, requestVersion = $requestVersion"
        )
        val rawResponse = dataFetchService.listStoryPlayRaw(
            count = count,
            tab = normalizedTabKey.orEmpty(),
            reqCount = requestCount,
        )
        // Parsing runs on the Default dispatcher. successfulRequestCount is then set to the
        // requestCount this page was fetched with, replacing whatever the parser produced.
        val parsedPage = withContext(Dispatchers.Default) {
            dataParser.parseCasePage(
                json = rawResponse,
                selectedTab = normalizedTabKey,
            )
        }.copy(successfulRequestCount = requestCount)
        // Drop responses that were superseded by a newer request
        val accepted = ShortDramaListStoryPlayCache.cachePage(
            version = requestVersion,
            page = parsedPage,
            requestLabel = "tabKey=$normalizedTabKey,requestCount=$requestCount",
        )
        // A CancellationException lets coroutine callers treat a stale page as a cancelled load
        // rather than as a failure.
        if (!accepted) {
            throw CancellationException("stale list_story_play response: $requestVersion")
        }
        BLog.info(
            TAG,
            "loadDramaCasePage success, selectedTabKey = ${parsedPage.selectedTabKey}, " +
                "tabCount = ${parsedPage.tabs.size}, itemCount = ${parsedPage.items.size}, " +
                "requestVersion = $requestVersion"
        )
        return parsedPage
    }

    companion object {
        private const val TAG = "ShortDramaRepository"
    }
}
